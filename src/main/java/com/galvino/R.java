package com.galvino;

public final class R {
	public static final class attr {
	}
	public static final class drawable {
        
		public final static int icon=0x7f020000;
    }
	public static final class xml {
		public final static int res=0x7f030000;
	}
}
