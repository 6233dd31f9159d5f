Button button1 حکایت
Button button2 سخن بزرگان
Button button3 شعر
Button button4 داستان کوتاه
