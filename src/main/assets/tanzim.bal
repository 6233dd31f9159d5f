Panel ptanzim
Label lnf نوع قلم
Spinner nfont
Label lns اندازه قلم
SeekBar sfont
Label lrf رنگ متن
Button br1 مشکی
Button br2 زرد
Button br3 قرمز
Button br4 آبی
Button br5 بنفش
Label lrp رنگ زمینه
Button bp1 سفید
Button bp2 زرد
Button bp3 قرمز
Button bp4 آبی
Button bp5 بنفش
Label ltest نمونه متن
Button ok تایید
Button pishfarz پیش‌فرض
EditText txtnf
EditText brtxt
EditText bptxt
