Button btnfehrest فهرست
Button btnsearch جستجو
Button button1 علاقه‌مندی‌ها
Button btnsettings تنظیمات
Button btnabout درباره برنامه
Button btnexit خروج
