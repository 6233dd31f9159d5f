Panel ptxt
ScrollView stxt
Button fav علاقه‌مندی
Button bsting تنظیمات
