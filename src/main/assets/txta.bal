Label ltxt1
Label ltxt2
