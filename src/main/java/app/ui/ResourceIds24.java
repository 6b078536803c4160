/*
 * Holds eighty fixed int ids in public static fields named resourceId01 to resourceId80, and has
 * no methods. All eighty literals are distinct, and the field numbering does not follow the order
 * of the values.
 */
package app.ui;

/**
 * The fields are static but not final, so they are not compile-time constants. Any code can
 * reassign them while the program runs, and every read sees the current value rather than a copy
 * inlined at compile time. They also cannot serve as case labels in a switch.
 */
public final class ResourceIds24 {

	/**
	 * The literals fall into three numeric groups that are interleaved through the list rather
	 * than kept together. For example, resourceId01 and resourceId02 differ by 23, while
	 * resourceId03 is several thousand higher. An id can only be picked by field name; nothing
	 * here maps a number back to its field.
	 */
	public static int resourceId01 = 2131361837;
	public static int resourceId02 = 2131361814;
	public static int resourceId03 = 2131365941;
	public static int resourceId04 = 2131361839;
	public static int resourceId05 = 2131362598;
	public static int resourceId06 = 2131361856;
	public static int resourceId07 = 2131361815;
	public static int resourceId08 = 2131365942;
	public static int resourceId09 = 2131362558;
	public static int resourceId10 = 2131361816;
	public static int resourceId11 = 2131366030;
	public static int resourceId12 = 2131361836;
	public static int resourceId13 = 2131366297;
	public static int resourceId14 = 2131362824;
	public static int resourceId15 = 2131361833;
	public static int resourceId16 = 2131366210;
	public static int resourceId17 = 2131361821;
	public static int resourceId18 = 2131366157;
	public static int resourceId19 = 2131362539;
	public static int resourceId20 = 2131362504;
	public static int resourceId21 = 2131361831;
	public static int resourceId22 = 2131366170;
	public static int resourceId23 = 2131361817;
	public static int resourceId24 = 2131366031;
	public static int resourceId25 = 2131362831;
	public static int resourceId26 = 2131361835;
	public static int resourceId27 = 2131366274;
	public static int resourceId28 = 2131361825;
	public static int resourceId29 = 2131366161;
	public static int resourceId30 = 2131361807;
	public static int resourceId31 = 2131365767;
	public static int resourceId32 = 2131361808;
	public static int resourceId33 = 2131365775;
	public static int resourceId34 = 2131361811;
	public static int resourceId35 = 2131365819;
	public static int resourceId36 = 2131361822;
	public static int resourceId37 = 2131366158;
	public static int resourceId38 = 2131362506;
	public static int resourceId39 = 2131362614;
	public static int resourceId40 = 2131361812;
	public static int resourceId41 = 2131365938;
	public static int resourceId42 = 2131361829;
	public static int resourceId43 = 2131366165;
	public static int resourceId44 = 2131361819;
	public static int resourceId45 = 2131366155;
	public static int resourceId46 = 2131361854;
	public static int resourceId47 = 2131361818;
	public static int resourceId48 = 2131366154;
	public static int resourceId49 = 2131361809;
	public static int resourceId50 = 2131365795;
	public static int resourceId51 = 2131361834;
	public static int resourceId52 = 2131366214;
	public static int resourceId53 = 2131361810;
	public static int resourceId54 = 2131365818;
	public static int resourceId55 = 2131361838;
	public static int resourceId56 = 2131362526;
	public static int resourceId57 = 2131361830;
	public static int resourceId58 = 2131366166;
	public static int resourceId59 = 2131361813;
	public static int resourceId60 = 2131365940;
	public static int resourceId61 = 2131362674;
	public static int resourceId62 = 2131362489;
	public static int resourceId63 = 2131362620;
	public static int resourceId64 = 2131361828;
	public static int resourceId65 = 2131366164;
	public static int resourceId66 = 2131361820;
	public static int resourceId67 = 2131366156;
	public static int resourceId68 = 2131362629;
	public static int resourceId69 = 2131361826;
	public static int resourceId70 = 2131366162;
	public static int resourceId71 = 2131362830;
	public static int resourceId72 = 2131361832;
	public static int resourceId73 = 2131366171;
	public static int resourceId74 = 2131361824;
	public static int resourceId75 = 2131366160;
	public static int resourceId76 = 2131362762;
	public static int resourceId77 = 2131361827;
	public static int resourceId78 = 2131366163;
	public static int resourceId79 = 2131361823;
	public static int resourceId80 = 2131366159;
}
