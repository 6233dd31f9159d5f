Panel psearch
EditText ese
Button bsearch جستجو
RadioButton radiobutton1
Label label1 در عنوان‌ها
RadioButton radiobutton2
Label label2 در متن‌ها
ListView listview1
