/*
 * Holds integer resource ids from the 0x7f0d block as public static fields. Each value is
 * 0x7f0d0000 plus the low hex part of the field's name, and the fields are listed in no numeric
 * order. The fields are not final, so they are not compile-time constants: code that reads them
 * gets the current value at run time instead of an inlined number.
 */
package app.ui;

// Resource ids of type 0x7f0d, each named after its own value.
public final class ResourceIds70 {
 /**
  * 0x7f0d0000 is 2131558400; adding 0x29, which is 41, gives 2131558441.
  */
 public static int res_7f0d0029 = 2131558441;
 /**
  * 0x149 is 329, so 2131558400 + 329 = 2131558729.
  */
 public static int res_7f0d0149 = 2131558729;
 public static int res_7f0d0007 = 2131558407;
 public static int res_7f0d0132 = 2131558706;
 public static int res_7f0d016b = 2131558763;
 public static int res_7f0d002b = 2131558443;
 public static int res_7f0d014b = 2131558731;
 public static int res_7f0d0038 = 2131558456;
 public static int res_7f0d0154 = 2131558740;
 public static int res_7f0d0030 = 2131558448;
 public static int res_7f0d014d = 2131558733;
 /**
  * Low part 8 gives 2131558408; a single-digit low part simply adds to the base.
  */
 public static int res_7f0d0008 = 2131558408;
 public static int res_7f0d0133 = 2131558707;
 public static int res_7f0d016f = 2131558767;
 public static int res_7f0d0037 = 2131558455;
 public static int res_7f0d0153 = 2131558739;
 public static int res_7f0d0009 = 2131558409;
 public static int res_7f0d0134 = 2131558708;
 public static int res_7f0d0170 = 2131558768;
 public static int res_7f0d0028 = 2131558440;
 public static int res_7f0d0148 = 2131558728;
 public static int res_7f0d003e = 2131558462;
 public static int res_7f0d015a = 2131558746;
 public static int res_7f0d001a = 2131558426;
 public static int res_7f0d0145 = 2131558725;
 /**
  * 0x0e is 14, so the value is 2131558414.
  */
 public static int res_7f0d000e = 2131558414;
 public static int res_7f0d0139 = 2131558713;
 public static int res_7f0d0036 = 2131558454;
 public static int res_7f0d0152 = 2131558738;
 public static int res_7f0d0033 = 2131558451;
 public static int res_7f0d014f = 2131558735;
 public static int res_7f0d0018 = 2131558424;
 public static int res_7f0d0143 = 2131558723;
 public static int res_7f0d000a = 2131558410;
 public static int res_7f0d0135 = 2131558709;
 /**
  * 0x19c is 412; 2131558400 + 412 = 2131558812.
  */
 public static int res_7f0d019c = 2131558812;
 public static int res_7f0d0040 = 2131558464;
 public static int res_7f0d015c = 2131558748;
 public static int res_7f0d0027 = 2131558439;
 public static int res_7f0d0147 = 2131558727;
 public static int res_7f0d0012 = 2131558418;
 public static int res_7f0d013d = 2131558717;
 /**
  * Low part 0 gives the base itself, 2131558400, the smallest value in this class.
  */
 public static int res_7f0d0000 = 2131558400;
 /**
  * 0x42, which is 66, gives 2131558466 and is the highest low part in the lower group; no field
  * here has a low part between 0x42 and 0x11b.
  */
 public static int res_7f0d0042 = 2131558466;
 public static int res_7f0d015d = 2131558749;
 public static int res_7f0d0001 = 2131558401;
 /**
  * 0x11b is 283, giving 2131558683, the smallest value in the upper group.
  */
 public static int res_7f0d011b = 2131558683;
 public static int res_7f0d015e = 2131558750;
 public static int res_7f0d0004 = 2131558404;
 public static int res_7f0d012f = 2131558703;
 public static int res_7f0d0161 = 2131558753;
 public static int res_7f0d000f = 2131558415;
 public static int res_7f0d013a = 2131558714;
 public static int res_7f0d0034 = 2131558452;
 public static int res_7f0d0150 = 2131558736;
 public static int res_7f0d0039 = 2131558457;
 public static int res_7f0d0155 = 2131558741;
 public static int res_7f0d0005 = 2131558405;
 public static int res_7f0d0130 = 2131558704;
 public static int res_7f0d0162 = 2131558754;
 public static int res_7f0d0016 = 2131558422;
 public static int res_7f0d0141 = 2131558721;
 public static int res_7f0d000c = 2131558412;
 public static int res_7f0d0137 = 2131558711;
 /**
  * 0x19e is 414; 2131558400 + 414 = 2131558814.
  */
 public static int res_7f0d019e = 2131558814;
 public static int res_7f0d002c = 2131558444;
 public static int res_7f0d014c = 2131558732;
 public static int res_7f0d000b = 2131558411;
 public static int res_7f0d0136 = 2131558710;
 public static int res_7f0d019d = 2131558813;
 public static int res_7f0d0002 = 2131558402;
 public static int res_7f0d011c = 2131558684;
 public static int res_7f0d015f = 2131558751;
 public static int res_7f0d001b = 2131558427;
 public static int res_7f0d0146 = 2131558726;
 public static int res_7f0d0003 = 2131558403;
 public static int res_7f0d012e = 2131558702;
 public static int res_7f0d0160 = 2131558752;
 public static int res_7f0d002a = 2131558442;
 public static int res_7f0d014a = 2131558730;
 public static int res_7f0d0035 = 2131558453;
 public static int res_7f0d0151 = 2131558737;
 public static int res_7f0d0017 = 2131558423;
 public static int res_7f0d0142 = 2131558722;
 public static int res_7f0d0006 = 2131558406;
 public static int res_7f0d0131 = 2131558705;
 public static int res_7f0d016a = 2131558762;
 public static int res_7f0d003c = 2131558460;
 public static int res_7f0d0158 = 2131558744;
 public static int res_7f0d0032 = 2131558450;
 public static int res_7f0d014e = 2131558734;
 public static int res_7f0d003a = 2131558458;
 public static int res_7f0d0156 = 2131558742;
 public static int res_7f0d0015 = 2131558421;
 public static int res_7f0d0140 = 2131558720;
 public static int res_7f0d000d = 2131558413;
 public static int res_7f0d0138 = 2131558712;
 /**
  * 0x1a1 is 417, giving 2131558817, the largest value in this class.
  */
 public static int res_7f0d01a1 = 2131558817;
 public static int res_7f0d003b = 2131558459;
 public static int res_7f0d0157 = 2131558743;
 public static int res_7f0d0013 = 2131558419;
 public static int res_7f0d013e = 2131558718;
 public static int res_7f0d003f = 2131558463;
 public static int res_7f0d015b = 2131558747;
 public static int res_7f0d0019 = 2131558425;
 public static int res_7f0d0144 = 2131558724;
 public static int res_7f0d0011 = 2131558417;
 public static int res_7f0d013c = 2131558716;
 public static int res_7f0d003d = 2131558461;
 public static int res_7f0d0159 = 2131558745;
 public static int res_7f0d0014 = 2131558420;
 public static int res_7f0d013f = 2131558719;
 public static int res_7f0d0010 = 2131558416;
 /**
  * 0x13b is 315; 2131558400 + 315 = 2131558715.
  */
 public static int res_7f0d013b = 2131558715;
}
