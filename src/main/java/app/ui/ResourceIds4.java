/*
 * Holds a flat table of 853 public static int fields, each initialized to the number spelled out
 * in its own name, with no methods or logic around them. All values lie between 2131099648 and
 * 2131100717, so any two differ by at most 1069, but they are declared in no numeric order. Other
 * code reads them directly by name, and the class offers no lookup from a value back to its field.
 * The static initializer assigns every field in declaration order the first time the class is
 * initialized, and since none is final, any code with access may later reassign one.
 */
package app.ui;

/**
 * Declared final, so no subclass can be made, but with no constructor written Java supplies a
 * public no-argument one, and an instance would carry no state because every member is static.
 * Reading any one field, for example resId2131099679, triggers initialization of the whole class,
 * which assigns all the fields together. After that, by the language's class-initialization rules,
 * every thread sees those initial values without further synchronization.
 */
public final class ResourceIds4 {

    /**
     * Until the static initializer reaches this line the field holds the default 0, which matters
     * only if code runs during this class's own initialization, such as a circular initialization
     * with another class. Afterwards it holds 2131099679. The field name repeats those same ten
     * digits, so changing only the value, or only the name, leaves the two disagreeing.
     */
    public static int resId2131099679 = 2131099679;

    /**
     * Declaration order is not numeric order: this value, 2131100233, follows 2131099679 with a
     * jump of 554, and the next field adds exactly 50 more. Code that needs the values sorted or
     * contiguous must sort them itself rather than depend on the order written here.
     */
    public static int resId2131100233 = 2131100233;

    public static int resId2131100283 = 2131100283;

    public static int resId2131100333 = 2131100333;

    public static int resId2131100583 = 2131100583;

    public static int resId2131100383 = 2131100383;

    public static int resId2131099731 = 2131099731;

    public static int resId2131099812 = 2131099812;

    public static int resId2131100083 = 2131100083;

    /**
     * Every value here fits in a signed 32-bit int with room to spare. Taking this one, 2147483647
     * minus 2131100656 leaves 16382991. Storing, passing or comparing these values therefore never
     * overflows, while sums of two of them do, as worked through further down.
     */
    public static int resId2131100656 = 2131100656;

    public static int resId2131100133 = 2131100133;

    public static int resId2131100483 = 2131100483;

    public static int resId2131100433 = 2131100433;

    public static int resId2131099863 = 2131099863;

    public static int resId2131100033 = 2131100033;

    public static int resId2131100183 = 2131100183;

    public static int resId2131100533 = 2131100533;

    /**
     * 2131099655 sits just 7 above the smallest value in the class, 2131099648, which is declared
     * further down. Subtracting that smallest value maps every field into the range 0 to 1069, and
     * the subtraction cannot overflow because both operands are positive and close together.
     */
    public static int resId2131099655 = 2131099655;

    public static int resId2131100210 = 2131100210;

    public static int resId2131100260 = 2131100260;

    public static int resId2131100310 = 2131100310;

    public static int resId2131100560 = 2131100560;

    public static int resId2131100360 = 2131100360;

    public static int resId2131099706 = 2131099706;

    public static int resId2131099786 = 2131099786;

    public static int resId2131100060 = 2131100060;

    public static int resId2131100610 = 2131100610;

    public static int resId2131100110 = 2131100110;

    public static int resId2131100460 = 2131100460;

    public static int resId2131100410 = 2131100410;

    public static int resId2131099839 = 2131099839;

    public static int resId2131100010 = 2131100010;

    public static int resId2131100160 = 2131100160;

    public static int resId2131100510 = 2131100510;

    /**
     * Because the field is not final, it is not a compile-time constant. Other classes read it
     * from this class at run time instead of copying 2131099681 into their own code, so a new
     * value assigned here, in source or at run time, is what they see. The same fact means it
     * cannot appear as a case label in a switch or as an annotation element value, because both
     * need constant expressions.
     */
    public static int resId2131099681 = 2131099681;

    public static int resId2131100235 = 2131100235;

    public static int resId2131100285 = 2131100285;

    public static int resId2131100335 = 2131100335;

    public static int resId2131100585 = 2131100585;

    public static int resId2131100385 = 2131100385;

    public static int resId2131099733 = 2131099733;

    public static int resId2131099814 = 2131099814;

    public static int resId2131100085 = 2131100085;

    public static int resId2131100673 = 2131100673;

    public static int resId2131100135 = 2131100135;

    public static int resId2131100485 = 2131100485;

    public static int resId2131100435 = 2131100435;

    public static int resId2131099866 = 2131099866;

    public static int resId2131100035 = 2131100035;

    public static int resId2131100185 = 2131100185;

    public static int resId2131100535 = 2131100535;

    /**
     * Integer.toString on 2131099690, or on any other initial value in this class, yields a
     * ten-character string with no sign, because all of them are positive and between 2131099648
     * and 2131100717. Code that formats these values to a fixed width can rely on that length for
     * the initial values, though a later reassignment could change it.
     */
    public static int resId2131099690 = 2131099690;

    public static int resId2131100244 = 2131100244;

    public static int resId2131100294 = 2131100294;

    public static int resId2131100344 = 2131100344;

    public static int resId2131100594 = 2131100594;

    public static int resId2131100394 = 2131100394;

    public static int resId2131099742 = 2131099742;

    public static int resId2131099823 = 2131099823;

    public static int resId2131100094 = 2131100094;

    public static int resId2131100694 = 2131100694;

    public static int resId2131100144 = 2131100144;

    public static int resId2131100494 = 2131100494;

    public static int resId2131100444 = 2131100444;

    public static int resId2131099984 = 2131099984;

    public static int resId2131100044 = 2131100044;

    public static int resId2131100194 = 2131100194;

    public static int resId2131100544 = 2131100544;

    /**
     * Adding two of these values overflows int. For example, 2131099683 plus 2131100237 is
     * 4262199920 mathematically, which is above 2147483647, so Java wraps it to 4262199920 minus
     * 4294967296, giving -32767376. Code that adds values must widen to long first, while
     * subtraction between two of them stays in range.
     */
    public static int resId2131099683 = 2131099683;

    public static int resId2131100237 = 2131100237;

    public static int resId2131100287 = 2131100287;

    public static int resId2131100337 = 2131100337;

    public static int resId2131100587 = 2131100587;

    public static int resId2131100387 = 2131100387;

    public static int resId2131099735 = 2131099735;

    public static int resId2131099816 = 2131099816;

    public static int resId2131100087 = 2131100087;

    public static int resId2131100676 = 2131100676;

    public static int resId2131100137 = 2131100137;

    public static int resId2131100487 = 2131100487;

    public static int resId2131100437 = 2131100437;

    public static int resId2131099868 = 2131099868;

    public static int resId2131100037 = 2131100037;

    public static int resId2131100187 = 2131100187;

    public static int resId2131100537 = 2131100537;

    /**
     * The initial values are distinct. Each field name in one class is unique, as Java requires,
     * and each value, such as this 2131099656, repeats its name's digits, so no two fields start
     * out equal. This holds only for the initial state, because fields can be reassigned and two
     * of them may then hold the same number.
     */
    public static int resId2131099656 = 2131099656;

    public static int resId2131100211 = 2131100211;

    public static int resId2131100261 = 2131100261;

    public static int resId2131100311 = 2131100311;

    public static int resId2131100561 = 2131100561;

    public static int resId2131100361 = 2131100361;

    public static int resId2131099707 = 2131099707;

    public static int resId2131099787 = 2131099787;

    public static int resId2131100061 = 2131100061;

    public static int resId2131100611 = 2131100611;

    public static int resId2131100111 = 2131100111;

    public static int resId2131100461 = 2131100461;

    public static int resId2131100411 = 2131100411;

    public static int resId2131099840 = 2131099840;

    public static int resId2131100011 = 2131100011;

    public static int resId2131100161 = 2131100161;

    public static int resId2131100511 = 2131100511;

    /**
     * Boxing this value, for instance when it goes into a List<Integer> or becomes a Map key, does
     * not draw from the Integer cache, whose default range is -128 to 127. Two separate boxings of
     * 2131099689 may therefore be different objects, so boxed copies must be compared with equals,
     * or unboxed, rather than with ==.
     */
    public static int resId2131099689 = 2131099689;

    public static int resId2131100243 = 2131100243;

    public static int resId2131100293 = 2131100293;

    public static int resId2131100343 = 2131100343;

    public static int resId2131100593 = 2131100593;

    public static int resId2131100393 = 2131100393;

    public static int resId2131099741 = 2131099741;

    public static int resId2131099822 = 2131099822;

    public static int resId2131100093 = 2131100093;

    public static int resId2131100693 = 2131100693;

    public static int resId2131100143 = 2131100143;

    public static int resId2131100493 = 2131100493;

    public static int resId2131100443 = 2131100443;

    public static int resId2131099980 = 2131099980;

    public static int resId2131100043 = 2131100043;

    public static int resId2131100193 = 2131100193;

    public static int resId2131100543 = 2131100543;

    public static int resId2131099657 = 2131099657;

    public static int resId2131100212 = 2131100212;

    public static int resId2131100262 = 2131100262;

    public static int resId2131100312 = 2131100312;

    public static int resId2131100562 = 2131100562;

    public static int resId2131100362 = 2131100362;

    public static int resId2131099708 = 2131099708;

    public static int resId2131099788 = 2131099788;

    public static int resId2131100062 = 2131100062;

    public static int resId2131100612 = 2131100612;

    public static int resId2131100112 = 2131100112;

    public static int resId2131100462 = 2131100462;

    public static int resId2131100412 = 2131100412;

    public static int resId2131099841 = 2131099841;

    public static int resId2131100012 = 2131100012;

    public static int resId2131100162 = 2131100162;

    public static int resId2131100512 = 2131100512;

    /**
     * Converting to float loses exactness at this size, because a float keeps 24 significant bits
     * and near two billion adjacent floats are 128 apart. 2131099678 is 30 above 2131099648, a
     * multiple of 128, and 98 below the next one, so it rounds to 2131099648. The neighbouring
     * 2131099679 rounds to the same float, so values used as keys or compared must stay int, long
     * or double.
     */
    public static int resId2131099678 = 2131099678;

    public static int resId2131100232 = 2131100232;

    public static int resId2131100282 = 2131100282;

    public static int resId2131100332 = 2131100332;

    public static int resId2131100582 = 2131100582;

    public static int resId2131100382 = 2131100382;

    public static int resId2131099730 = 2131099730;

    public static int resId2131099811 = 2131099811;

    public static int resId2131100082 = 2131100082;

    public static int resId2131100655 = 2131100655;

    public static int resId2131100132 = 2131100132;

    public static int resId2131100482 = 2131100482;

    public static int resId2131100432 = 2131100432;

    public static int resId2131099862 = 2131099862;

    public static int resId2131100032 = 2131100032;

    public static int resId2131100182 = 2131100182;

    public static int resId2131100532 = 2131100532;

    public static int resId2131099696 = 2131099696;

    public static int resId2131100250 = 2131100250;

    public static int resId2131100300 = 2131100300;

    public static int resId2131100350 = 2131100350;

    public static int resId2131100600 = 2131100600;

    public static int resId2131100400 = 2131100400;

    public static int resId2131099751 = 2131099751;

    public static int resId2131099829 = 2131099829;

    public static int resId2131100100 = 2131100100;

    public static int resId2131100700 = 2131100700;

    public static int resId2131100150 = 2131100150;

    public static int resId2131100500 = 2131100500;

    public static int resId2131100450 = 2131100450;

    public static int resId2131100000 = 2131100000;

    public static int resId2131100050 = 2131100050;

    public static int resId2131100200 = 2131100200;

    public static int resId2131100550 = 2131100550;

    /**
     * Widening to long or to double keeps this value, 2131099675, exact, because long holds 64
     * bits and double carries 53 significant bits, far more than the 31 needed here. Either
     * widening lets code do arithmetic on several of these values without overflow or rounding.
     */
    public static int resId2131099675 = 2131099675;

    public static int resId2131100229 = 2131100229;

    public static int resId2131100279 = 2131100279;

    public static int resId2131100329 = 2131100329;

    public static int resId2131100579 = 2131100579;

    public static int resId2131100379 = 2131100379;

    public static int resId2131099725 = 2131099725;

    public static int resId2131099808 = 2131099808;

    public static int resId2131100079 = 2131100079;

    public static int resId2131100651 = 2131100651;

    public static int resId2131100129 = 2131100129;

    public static int resId2131100479 = 2131100479;

    public static int resId2131100429 = 2131100429;

    public static int resId2131099859 = 2131099859;

    public static int resId2131100029 = 2131100029;

    public static int resId2131100179 = 2131100179;

    public static int resId2131100529 = 2131100529;

    public static int resId2131099662 = 2131099662;

    public static int resId2131100217 = 2131100217;

    public static int resId2131100267 = 2131100267;

    public static int resId2131100317 = 2131100317;

    public static int resId2131100567 = 2131100567;

    public static int resId2131100367 = 2131100367;

    public static int resId2131099713 = 2131099713;

    public static int resId2131099793 = 2131099793;

    public static int resId2131100067 = 2131100067;

    public static int resId2131100617 = 2131100617;

    public static int resId2131100117 = 2131100117;

    public static int resId2131100467 = 2131100467;

    public static int resId2131100417 = 2131100417;

    public static int resId2131099846 = 2131099846;

    public static int resId2131100017 = 2131100017;

    public static int resId2131100167 = 2131100167;

    public static int resId2131100517 = 2131100517;

    /**
     * Integer.hashCode of this value is the value itself, 2131099688, so in a HashMap keyed by
     * these ints the map's own hash spreading decides how they scatter across buckets. Because the
     * initial values differ, two fields never map to the same key unless one is reassigned to
     * match another.
     */
    public static int resId2131099688 = 2131099688;

    public static int resId2131100242 = 2131100242;

    public static int resId2131100292 = 2131100292;

    public static int resId2131100342 = 2131100342;

    public static int resId2131100592 = 2131100592;

    public static int resId2131100392 = 2131100392;

    public static int resId2131099740 = 2131099740;

    public static int resId2131099821 = 2131099821;

    public static int resId2131100092 = 2131100092;

    public static int resId2131100692 = 2131100692;

    public static int resId2131100142 = 2131100142;

    public static int resId2131100492 = 2131100492;

    public static int resId2131100442 = 2131100442;

    public static int resId2131099979 = 2131099979;

    public static int resId2131100042 = 2131100042;

    public static int resId2131100192 = 2131100192;

    public static int resId2131100542 = 2131100542;

    public static int resId2131099685 = 2131099685;

    public static int resId2131100239 = 2131100239;

    public static int resId2131100289 = 2131100289;

    public static int resId2131100339 = 2131100339;

    public static int resId2131100589 = 2131100589;

    public static int resId2131100389 = 2131100389;

    public static int resId2131099737 = 2131099737;

    public static int resId2131099818 = 2131099818;

    public static int resId2131100089 = 2131100089;

    public static int resId2131100678 = 2131100678;

    public static int resId2131100139 = 2131100139;

    public static int resId2131100489 = 2131100489;

    public static int resId2131100439 = 2131100439;

    public static int resId2131099870 = 2131099870;

    public static int resId2131100039 = 2131100039;

    public static int resId2131100189 = 2131100189;

    public static int resId2131100539 = 2131100539;

    /**
     * A comparator that returns a minus b also works on these initial values, because any
     * difference lies between -1069 and 1069. For example, 2131099673 minus 2131100227 is -554,
     * correctly negative. It gives wrong signs once a field is reassigned to a far-off number,
     * whereas Integer.compare or a plain < does not.
     */
    public static int resId2131099673 = 2131099673;

    public static int resId2131100227 = 2131100227;

    public static int resId2131100277 = 2131100277;

    public static int resId2131100327 = 2131100327;

    public static int resId2131100577 = 2131100577;

    public static int resId2131100377 = 2131100377;

    public static int resId2131099723 = 2131099723;

    public static int resId2131099806 = 2131099806;

    public static int resId2131100077 = 2131100077;

    public static int resId2131100649 = 2131100649;

    public static int resId2131100127 = 2131100127;

    public static int resId2131100477 = 2131100477;

    public static int resId2131100427 = 2131100427;

    public static int resId2131099857 = 2131099857;

    public static int resId2131100027 = 2131100027;

    public static int resId2131100177 = 2131100177;

    public static int resId2131100527 = 2131100527;

    public static int resId2131099658 = 2131099658;

    public static int resId2131100213 = 2131100213;

    public static int resId2131100263 = 2131100263;

    public static int resId2131100313 = 2131100313;

    public static int resId2131100563 = 2131100563;

    public static int resId2131100363 = 2131100363;

    public static int resId2131099709 = 2131099709;

    public static int resId2131099789 = 2131099789;

    public static int resId2131100063 = 2131100063;

    public static int resId2131100613 = 2131100613;

    public static int resId2131100113 = 2131100113;

    public static int resId2131100463 = 2131100463;

    public static int resId2131100413 = 2131100413;

    public static int resId2131099842 = 2131099842;

    public static int resId2131100013 = 2131100013;

    public static int resId2131100163 = 2131100163;

    public static int resId2131100513 = 2131100513;

    /**
     * No value is checked anywhere in this class. If code reassigns this field, which starts at
     * 2131100202, to 0, a negative number or any other int, the assignment succeeds silently and
     * every later reader sees the new number.
     */
    public static int resId2131100202 = 2131100202;

    public static int resId2131100252 = 2131100252;

    public static int resId2131100302 = 2131100302;

    public static int resId2131100552 = 2131100552;

    public static int resId2131100352 = 2131100352;

    public static int resId2131099698 = 2131099698;

    public static int resId2131099753 = 2131099753;

    public static int resId2131100052 = 2131100052;

    public static int resId2131100602 = 2131100602;

    public static int resId2131100102 = 2131100102;

    public static int resId2131100452 = 2131100452;

    public static int resId2131100402 = 2131100402;

    public static int resId2131099831 = 2131099831;

    public static int resId2131100002 = 2131100002;

    public static int resId2131100152 = 2131100152;

    public static int resId2131100502 = 2131100502;

    public static int resId2131100710 = 2131100710;

    /**
     * Static fields belong to the class, not to instances, so Java serialization of any object
     * never writes or restores them. In a new process this field is 2131099677 again from the
     * initializer, whatever it was reassigned to before.
     */
    public static int resId2131099677 = 2131099677;

    public static int resId2131100231 = 2131100231;

    public static int resId2131100281 = 2131100281;

    public static int resId2131100331 = 2131100331;

    public static int resId2131100581 = 2131100581;

    public static int resId2131100381 = 2131100381;

    public static int resId2131099727 = 2131099727;

    public static int resId2131099810 = 2131099810;

    public static int resId2131100081 = 2131100081;

    public static int resId2131100654 = 2131100654;

    public static int resId2131100131 = 2131100131;

    public static int resId2131100481 = 2131100481;

    public static int resId2131100431 = 2131100431;

    public static int resId2131099861 = 2131099861;

    public static int resId2131100031 = 2131100031;

    public static int resId2131100181 = 2131100181;

    public static int resId2131100531 = 2131100531;

    public static int resId2131099666 = 2131099666;

    public static int resId2131100221 = 2131100221;

    public static int resId2131100271 = 2131100271;

    public static int resId2131100321 = 2131100321;

    public static int resId2131100571 = 2131100571;

    public static int resId2131100371 = 2131100371;

    public static int resId2131099717 = 2131099717;

    public static int resId2131099800 = 2131099800;

    public static int resId2131100071 = 2131100071;

    public static int resId2131100621 = 2131100621;

    public static int resId2131100121 = 2131100121;

    public static int resId2131100471 = 2131100471;

    public static int resId2131100421 = 2131100421;

    public static int resId2131099851 = 2131099851;

    public static int resId2131100021 = 2131100021;

    public static int resId2131100171 = 2131100171;

    public static int resId2131100521 = 2131100521;

    /**
     * Holds the smallest value in the class, 2131099648, while the largest, 2131100717, is
     * declared further down. Their difference, 1069, bounds the distance between any two initial
     * values, so an array indexed by value minus 2131099648 needs 1070 slots to cover all of them.
     */
    public static int resId2131099648 = 2131099648;

    public static int resId2131100203 = 2131100203;

    public static int resId2131100253 = 2131100253;

    public static int resId2131100303 = 2131100303;

    public static int resId2131100553 = 2131100553;

    public static int resId2131100353 = 2131100353;

    public static int resId2131099699 = 2131099699;

    public static int resId2131099754 = 2131099754;

    public static int resId2131100053 = 2131100053;

    public static int resId2131100603 = 2131100603;

    public static int resId2131100103 = 2131100103;

    public static int resId2131100453 = 2131100453;

    public static int resId2131100403 = 2131100403;

    public static int resId2131099832 = 2131099832;

    public static int resId2131100003 = 2131100003;

    public static int resId2131100153 = 2131100153;

    public static int resId2131100503 = 2131100503;

    public static int resId2131100713 = 2131100713;

    /**
     * A write to this or any other field after class initialization is a plain, non-volatile
     * write. Another thread is only guaranteed to see it when some synchronization orders the two,
     * such as a shared lock, a volatile variable, or thread start or join; without that, a reader
     * may keep seeing 2131099649.
     */
    public static int resId2131099649 = 2131099649;

    public static int resId2131100204 = 2131100204;

    public static int resId2131100254 = 2131100254;

    public static int resId2131100304 = 2131100304;

    public static int resId2131100554 = 2131100554;

    public static int resId2131100354 = 2131100354;

    public static int resId2131099700 = 2131099700;

    public static int resId2131099755 = 2131099755;

    public static int resId2131100054 = 2131100054;

    public static int resId2131100604 = 2131100604;

    public static int resId2131100104 = 2131100104;

    public static int resId2131100454 = 2131100454;

    public static int resId2131100404 = 2131100404;

    public static int resId2131099833 = 2131099833;

    public static int resId2131100004 = 2131100004;

    public static int resId2131100154 = 2131100154;

    public static int resId2131100504 = 2131100504;

    public static int resId2131100714 = 2131100714;

    public static int resId2131099652 = 2131099652;

    public static int resId2131100207 = 2131100207;

    public static int resId2131100257 = 2131100257;

    public static int resId2131100307 = 2131100307;

    public static int resId2131100557 = 2131100557;

    public static int resId2131100357 = 2131100357;

    public static int resId2131099703 = 2131099703;

    public static int resId2131099758 = 2131099758;

    public static int resId2131100057 = 2131100057;

    public static int resId2131100607 = 2131100607;

    public static int resId2131100107 = 2131100107;

    public static int resId2131100457 = 2131100457;

    public static int resId2131100407 = 2131100407;

    public static int resId2131099836 = 2131099836;

    public static int resId2131100007 = 2131100007;

    public static int resId2131100157 = 2131100157;

    public static int resId2131100507 = 2131100507;

    public static int resId2131099663 = 2131099663;

    /**
     * Reading a field by reflection, for example Field.getInt(null) on resId2131100218, gives the
     * current value, and Field.setInt can change it because the field is not final.
     * Class.getDeclaredFields does not promise any particular order, so code that walks the fields
     * that way cannot rely on getting them in the order written here.
     */
    public static int resId2131100218 = 2131100218;

    public static int resId2131100268 = 2131100268;

    public static int resId2131100318 = 2131100318;

    public static int resId2131100568 = 2131100568;

    public static int resId2131100368 = 2131100368;

    public static int resId2131099714 = 2131099714;

    public static int resId2131099794 = 2131099794;

    public static int resId2131100068 = 2131100068;

    public static int resId2131100618 = 2131100618;

    public static int resId2131100118 = 2131100118;

    public static int resId2131100468 = 2131100468;

    public static int resId2131100418 = 2131100418;

    public static int resId2131099847 = 2131099847;

    public static int resId2131100018 = 2131100018;

    public static int resId2131100168 = 2131100168;

    public static int resId2131100518 = 2131100518;

    public static int resId2131099686 = 2131099686;

    public static int resId2131100240 = 2131100240;

    public static int resId2131100290 = 2131100290;

    public static int resId2131100340 = 2131100340;

    public static int resId2131100590 = 2131100590;

    public static int resId2131100390 = 2131100390;

    public static int resId2131099738 = 2131099738;

    public static int resId2131099819 = 2131099819;

    public static int resId2131100090 = 2131100090;

    public static int resId2131100681 = 2131100681;

    public static int resId2131100140 = 2131100140;

    public static int resId2131100490 = 2131100490;

    public static int resId2131100440 = 2131100440;

    public static int resId2131099977 = 2131099977;

    public static int resId2131100040 = 2131100040;

    public static int resId2131100190 = 2131100190;

    public static int resId2131100540 = 2131100540;

    /**
     * Because all initial values are positive, signed and unsigned comparisons agree on them, and
     * Integer.compareUnsigned and a plain < order 2131099691 and its neighbours the same way. A
     * field reassigned to a negative value would sort last under the unsigned rule and first under
     * the signed one.
     */
    public static int resId2131099691 = 2131099691;

    public static int resId2131100245 = 2131100245;

    public static int resId2131100295 = 2131100295;

    public static int resId2131100345 = 2131100345;

    public static int resId2131100595 = 2131100595;

    public static int resId2131100395 = 2131100395;

    public static int resId2131099743 = 2131099743;

    public static int resId2131099824 = 2131099824;

    public static int resId2131100095 = 2131100095;

    public static int resId2131100695 = 2131100695;

    public static int resId2131100145 = 2131100145;

    public static int resId2131100495 = 2131100495;

    public static int resId2131100445 = 2131100445;

    public static int resId2131099985 = 2131099985;

    public static int resId2131100045 = 2131100045;

    public static int resId2131100195 = 2131100195;

    public static int resId2131100545 = 2131100545;

    public static int resId2131099653 = 2131099653;

    public static int resId2131100208 = 2131100208;

    public static int resId2131100258 = 2131100258;

    public static int resId2131100308 = 2131100308;

    public static int resId2131100558 = 2131100558;

    public static int resId2131100358 = 2131100358;

    public static int resId2131099704 = 2131099704;

    public static int resId2131099784 = 2131099784;

    public static int resId2131100058 = 2131100058;

    public static int resId2131100608 = 2131100608;

    public static int resId2131100108 = 2131100108;

    public static int resId2131100458 = 2131100458;

    public static int resId2131100408 = 2131100408;

    public static int resId2131099837 = 2131099837;

    public static int resId2131100008 = 2131100008;

    public static int resId2131100158 = 2131100158;

    public static int resId2131100508 = 2131100508;

    /**
     * Negation and Math.abs are exact for these values: negating 2131099671 gives -2131099671,
     * which is in range, because only Integer.MIN_VALUE has no positive counterpart in int.
     */
    public static int resId2131099671 = 2131099671;

    public static int resId2131100225 = 2131100225;

    public static int resId2131100275 = 2131100275;

    public static int resId2131100325 = 2131100325;

    public static int resId2131100575 = 2131100575;

    public static int resId2131100375 = 2131100375;

    public static int resId2131099721 = 2131099721;

    public static int resId2131099804 = 2131099804;

    public static int resId2131100075 = 2131100075;

    public static int resId2131100632 = 2131100632;

    public static int resId2131100125 = 2131100125;

    public static int resId2131100475 = 2131100475;

    public static int resId2131100425 = 2131100425;

    public static int resId2131099855 = 2131099855;

    public static int resId2131100025 = 2131100025;

    public static int resId2131100175 = 2131100175;

    public static int resId2131100525 = 2131100525;

    public static int resId2131099660 = 2131099660;

    public static int resId2131100215 = 2131100215;

    public static int resId2131100265 = 2131100265;

    public static int resId2131100315 = 2131100315;

    public static int resId2131100565 = 2131100565;

    public static int resId2131100365 = 2131100365;

    public static int resId2131099711 = 2131099711;

    public static int resId2131099791 = 2131099791;

    public static int resId2131100065 = 2131100065;

    public static int resId2131100615 = 2131100615;

    public static int resId2131100115 = 2131100115;

    public static int resId2131100465 = 2131100465;

    public static int resId2131100415 = 2131100415;

    public static int resId2131099844 = 2131099844;

    public static int resId2131100015 = 2131100015;

    public static int resId2131100165 = 2131100165;

    public static int resId2131100515 = 2131100515;

    /**
     * Multiplying overflows as readily as adding. 2131099682 times 2 is 4262199364, above
     * 2147483647, so int arithmetic wraps it to -32767932. Math.multiplyExact or Math.addExact
     * throw ArithmeticException in such cases instead of wrapping.
     */
    public static int resId2131099682 = 2131099682;

    public static int resId2131100236 = 2131100236;

    public static int resId2131100286 = 2131100286;

    public static int resId2131100336 = 2131100336;

    public static int resId2131100586 = 2131100586;

    public static int resId2131100386 = 2131100386;

    public static int resId2131099734 = 2131099734;

    public static int resId2131099815 = 2131099815;

    public static int resId2131100086 = 2131100086;

    public static int resId2131100675 = 2131100675;

    public static int resId2131100136 = 2131100136;

    public static int resId2131100486 = 2131100486;

    public static int resId2131100436 = 2131100436;

    public static int resId2131099867 = 2131099867;

    public static int resId2131100036 = 2131100036;

    public static int resId2131100186 = 2131100186;

    public static int resId2131100536 = 2131100536;

    public static int resId2131099659 = 2131099659;

    public static int resId2131100214 = 2131100214;

    public static int resId2131100264 = 2131100264;

    public static int resId2131100314 = 2131100314;

    public static int resId2131100564 = 2131100564;

    public static int resId2131100364 = 2131100364;

    public static int resId2131099710 = 2131099710;

    public static int resId2131099790 = 2131099790;

    public static int resId2131100064 = 2131100064;

    public static int resId2131100614 = 2131100614;

    public static int resId2131100114 = 2131100114;

    public static int resId2131100464 = 2131100464;

    public static int resId2131100414 = 2131100414;

    public static int resId2131099843 = 2131099843;

    public static int resId2131100014 = 2131100014;

    public static int resId2131100164 = 2131100164;

    public static int resId2131100514 = 2131100514;

    public static int resId2131099650 = 2131099650;

    public static int resId2131100205 = 2131100205;

    public static int resId2131100255 = 2131100255;

    public static int resId2131100305 = 2131100305;

    public static int resId2131100555 = 2131100555;

    public static int resId2131100355 = 2131100355;

    public static int resId2131099701 = 2131099701;

    public static int resId2131099756 = 2131099756;

    public static int resId2131100055 = 2131100055;

    public static int resId2131100605 = 2131100605;

    public static int resId2131100105 = 2131100105;

    public static int resId2131100455 = 2131100455;

    public static int resId2131100405 = 2131100405;

    public static int resId2131099834 = 2131099834;

    public static int resId2131100005 = 2131100005;

    public static int resId2131100155 = 2131100155;

    public static int resId2131100505 = 2131100505;

    /**
     * The largest value declared, 2131100717. The midpoint of the range, computed as low + (high -
     * low) / 2, is 2131099648 + 534 = 2131100182, whereas (low + high) / 2 in int arithmetic would
     * overflow before the division because the sum, 4262200365, exceeds 2147483647.
     */
    public static int resId2131100717 = 2131100717;

    public static int resId2131099676 = 2131099676;

    public static int resId2131100230 = 2131100230;

    public static int resId2131100280 = 2131100280;

    public static int resId2131100330 = 2131100330;

    public static int resId2131100580 = 2131100580;

    public static int resId2131100380 = 2131100380;

    public static int resId2131099726 = 2131099726;

    public static int resId2131099809 = 2131099809;

    public static int resId2131100080 = 2131100080;

    public static int resId2131100653 = 2131100653;

    public static int resId2131100130 = 2131100130;

    public static int resId2131100480 = 2131100480;

    public static int resId2131100430 = 2131100430;

    public static int resId2131099860 = 2131099860;

    public static int resId2131100030 = 2131100030;

    public static int resId2131100180 = 2131100180;

    public static int resId2131100530 = 2131100530;

    public static int resId2131099651 = 2131099651;

    public static int resId2131100206 = 2131100206;

    /**
     * Narrowing casts drop high bits. (byte) keeps only the low 8 bits, so 2131100000 and this
     * 2131100256, which are 256 apart, cast to the same byte. (short) keeps 16 bits, and because
     * the initial values span only 1069, they stay distinct under that cast, though none equals
     * its original.
     */
    public static int resId2131100256 = 2131100256;

    public static int resId2131100306 = 2131100306;

    public static int resId2131100556 = 2131100556;

    public static int resId2131100356 = 2131100356;

    public static int resId2131099702 = 2131099702;

    public static int resId2131099757 = 2131099757;

    public static int resId2131100056 = 2131100056;

    public static int resId2131100606 = 2131100606;

    public static int resId2131100106 = 2131100106;

    public static int resId2131100456 = 2131100456;

    public static int resId2131100406 = 2131100406;

    public static int resId2131099835 = 2131099835;

    public static int resId2131100006 = 2131100006;

    public static int resId2131100156 = 2131100156;

    public static int resId2131100506 = 2131100506;

    /**
     * Integer.parseInt on the text "2131099680" succeeds because the number is below 2147483647.
     * Parsing the text form of the true sum of two of these values would throw
     * NumberFormatException, while Long.parseLong would accept it.
     */
    public static int resId2131099680 = 2131099680;

    public static int resId2131100234 = 2131100234;

    public static int resId2131100284 = 2131100284;

    public static int resId2131100334 = 2131100334;

    public static int resId2131100584 = 2131100584;

    public static int resId2131100384 = 2131100384;

    public static int resId2131099732 = 2131099732;

    public static int resId2131099813 = 2131099813;

    public static int resId2131100084 = 2131100084;

    public static int resId2131100672 = 2131100672;

    public static int resId2131100134 = 2131100134;

    public static int resId2131100484 = 2131100484;

    public static int resId2131100434 = 2131100434;

    public static int resId2131099864 = 2131099864;

    public static int resId2131100034 = 2131100034;

    public static int resId2131100184 = 2131100184;

    public static int resId2131100534 = 2131100534;

    public static int resId2131099687 = 2131099687;

    public static int resId2131100241 = 2131100241;

    public static int resId2131100291 = 2131100291;

    public static int resId2131100341 = 2131100341;

    public static int resId2131100591 = 2131100591;

    public static int resId2131100391 = 2131100391;

    public static int resId2131099739 = 2131099739;

    public static int resId2131099820 = 2131099820;

    public static int resId2131100091 = 2131100091;

    public static int resId2131100682 = 2131100682;

    public static int resId2131100141 = 2131100141;

    public static int resId2131100491 = 2131100491;

    public static int resId2131100441 = 2131100441;

    public static int resId2131099978 = 2131099978;

    public static int resId2131100041 = 2131100041;

    public static int resId2131100191 = 2131100191;

    public static int resId2131100541 = 2131100541;

    /**
     * An int field compared with a long by == is promoted first, so resId2131099672 == 2131099672L
     * is true after initialization. Primitive comparison promotes across widths, but the boxed
     * comparisons described below do not.
     */
    public static int resId2131099672 = 2131099672;

    public static int resId2131100226 = 2131100226;

    public static int resId2131100276 = 2131100276;

    public static int resId2131100326 = 2131100326;

    public static int resId2131100576 = 2131100576;

    public static int resId2131100376 = 2131100376;

    public static int resId2131099722 = 2131099722;

    public static int resId2131099805 = 2131099805;

    public static int resId2131100076 = 2131100076;

    public static int resId2131100648 = 2131100648;

    public static int resId2131100126 = 2131100126;

    public static int resId2131100476 = 2131100476;

    public static int resId2131100426 = 2131100426;

    public static int resId2131099856 = 2131099856;

    public static int resId2131100026 = 2131100026;

    public static int resId2131100176 = 2131100176;

    public static int resId2131100526 = 2131100526;

    public static int resId2131099654 = 2131099654;

    public static int resId2131100209 = 2131100209;

    public static int resId2131100259 = 2131100259;

    public static int resId2131100309 = 2131100309;

    public static int resId2131100559 = 2131100559;

    public static int resId2131100359 = 2131100359;

    public static int resId2131099705 = 2131099705;

    public static int resId2131099785 = 2131099785;

    public static int resId2131100059 = 2131100059;

    public static int resId2131100609 = 2131100609;

    public static int resId2131100109 = 2131100109;

    public static int resId2131100459 = 2131100459;

    public static int resId2131100409 = 2131100409;

    public static int resId2131099838 = 2131099838;

    public static int resId2131100009 = 2131100009;

    public static int resId2131100159 = 2131100159;

    public static int resId2131100509 = 2131100509;

    /**
     * Storing values in an int[] or a collection copies the number at that moment. A later
     * reassignment of resId2131099694 does not reach values already copied out, so code that
     * caches them must re-read the field if it expects changes.
     */
    public static int resId2131099694 = 2131099694;

    public static int resId2131100248 = 2131100248;

    public static int resId2131100298 = 2131100298;

    public static int resId2131100348 = 2131100348;

    public static int resId2131100598 = 2131100598;

    public static int resId2131100398 = 2131100398;

    public static int resId2131099746 = 2131099746;

    public static int resId2131099827 = 2131099827;

    public static int resId2131100098 = 2131100098;

    public static int resId2131100698 = 2131100698;

    public static int resId2131100148 = 2131100148;

    public static int resId2131100498 = 2131100498;

    public static int resId2131100448 = 2131100448;

    public static int resId2131099994 = 2131099994;

    public static int resId2131100048 = 2131100048;

    public static int resId2131100198 = 2131100198;

    public static int resId2131100548 = 2131100548;

    public static int resId2131099684 = 2131099684;

    public static int resId2131100238 = 2131100238;

    public static int resId2131100288 = 2131100288;

    public static int resId2131100338 = 2131100338;

    public static int resId2131100588 = 2131100588;

    public static int resId2131100388 = 2131100388;

    public static int resId2131099736 = 2131099736;

    public static int resId2131099817 = 2131099817;

    public static int resId2131100088 = 2131100088;

    public static int resId2131100677 = 2131100677;

    public static int resId2131100138 = 2131100138;

    public static int resId2131100488 = 2131100488;

    public static int resId2131100438 = 2131100438;

    public static int resId2131099869 = 2131099869;

    public static int resId2131100038 = 2131100038;

    public static int resId2131100188 = 2131100188;

    public static int resId2131100538 = 2131100538;

    /**
     * Using a value directly as an array index would need an array of more than two billion
     * elements: index 2131099692 requires length 2131099693. Value-indexed tables instead subtract
     * the minimum, 2131099648, giving index 44 here.
     */
    public static int resId2131099692 = 2131099692;

    public static int resId2131100246 = 2131100246;

    public static int resId2131100296 = 2131100296;

    public static int resId2131100346 = 2131100346;

    public static int resId2131100596 = 2131100596;

    public static int resId2131100396 = 2131100396;

    public static int resId2131099744 = 2131099744;

    public static int resId2131099825 = 2131099825;

    public static int resId2131100096 = 2131100096;

    public static int resId2131100696 = 2131100696;

    public static int resId2131100146 = 2131100146;

    public static int resId2131100496 = 2131100496;

    public static int resId2131100446 = 2131100446;

    public static int resId2131099988 = 2131099988;

    public static int resId2131100046 = 2131100046;

    public static int resId2131100196 = 2131100196;

    public static int resId2131100546 = 2131100546;

    public static int resId2131099669 = 2131099669;

    public static int resId2131100224 = 2131100224;

    public static int resId2131100274 = 2131100274;

    public static int resId2131100324 = 2131100324;

    public static int resId2131100574 = 2131100574;

    public static int resId2131100374 = 2131100374;

    public static int resId2131099720 = 2131099720;

    public static int resId2131099803 = 2131099803;

    public static int resId2131100074 = 2131100074;

    public static int resId2131100629 = 2131100629;

    public static int resId2131100124 = 2131100124;

    public static int resId2131100474 = 2131100474;

    public static int resId2131100424 = 2131100424;

    public static int resId2131099854 = 2131099854;

    public static int resId2131100024 = 2131100024;

    public static int resId2131100174 = 2131100174;

    public static int resId2131100524 = 2131100524;

    /**
     * Long.valueOf(2131099661).equals(Integer.valueOf(2131099661)) is false, because equals checks
     * the box class as well as the number. Collections that mix widths of these values must use a
     * single box type for lookups to match.
     */
    public static int resId2131099661 = 2131099661;

    public static int resId2131100216 = 2131100216;

    public static int resId2131100266 = 2131100266;

    public static int resId2131100316 = 2131100316;

    public static int resId2131100566 = 2131100566;

    public static int resId2131100366 = 2131100366;

    public static int resId2131099712 = 2131099712;

    public static int resId2131099792 = 2131099792;

    public static int resId2131100066 = 2131100066;

    public static int resId2131100616 = 2131100616;

    public static int resId2131100116 = 2131100116;

    public static int resId2131100466 = 2131100466;

    public static int resId2131100416 = 2131100416;

    public static int resId2131099845 = 2131099845;

    public static int resId2131100016 = 2131100016;

    public static int resId2131100166 = 2131100166;

    public static int resId2131100516 = 2131100516;

    public static int resId2131099693 = 2131099693;

    public static int resId2131100247 = 2131100247;

    public static int resId2131100297 = 2131100297;

    public static int resId2131100347 = 2131100347;

    public static int resId2131100597 = 2131100597;

    public static int resId2131100397 = 2131100397;

    public static int resId2131099745 = 2131099745;

    public static int resId2131099826 = 2131099826;

    public static int resId2131100097 = 2131100097;

    public static int resId2131100697 = 2131100697;

    public static int resId2131100147 = 2131100147;

    public static int resId2131100497 = 2131100497;

    public static int resId2131100447 = 2131100447;

    public static int resId2131099989 = 2131099989;

    public static int resId2131100047 = 2131100047;

    public static int resId2131100197 = 2131100197;

    public static int resId2131100547 = 2131100547;

    /**
     * Operator types decide where overflow happens. resId2131099667 * 1000L promotes to long first
     * and gives 2131099667000 exactly, while resId2131099667 * 1000 multiplies in int and wraps to
     * an unrelated number.
     */
    public static int resId2131099667 = 2131099667;

    public static int resId2131100222 = 2131100222;

    public static int resId2131100272 = 2131100272;

    public static int resId2131100322 = 2131100322;

    public static int resId2131100572 = 2131100572;

    public static int resId2131100372 = 2131100372;

    public static int resId2131099718 = 2131099718;

    public static int resId2131099801 = 2131099801;

    public static int resId2131100072 = 2131100072;

    public static int resId2131100622 = 2131100622;

    public static int resId2131100122 = 2131100122;

    public static int resId2131100472 = 2131100472;

    public static int resId2131100422 = 2131100422;

    public static int resId2131099852 = 2131099852;

    public static int resId2131100022 = 2131100022;

    public static int resId2131100172 = 2131100172;

    public static int resId2131100522 = 2131100522;

    public static int resId2131099697 = 2131099697;

    public static int resId2131100251 = 2131100251;

    public static int resId2131100301 = 2131100301;

    public static int resId2131100351 = 2131100351;

    public static int resId2131100601 = 2131100601;

    public static int resId2131100401 = 2131100401;

    public static int resId2131099752 = 2131099752;

    public static int resId2131099830 = 2131099830;

    public static int resId2131100101 = 2131100101;

    public static int resId2131100709 = 2131100709;

    public static int resId2131100151 = 2131100151;

    public static int resId2131100501 = 2131100501;

    public static int resId2131100451 = 2131100451;

    public static int resId2131100001 = 2131100001;

    public static int resId2131100051 = 2131100051;

    public static int resId2131100201 = 2131100201;

    public static int resId2131100551 = 2131100551;

    /**
     * % and Math.floorMod agree on these values because they are positive. 2131099674 % 1000 is
     * 674, the last three digits. For a reassigned negative value, % would give a negative
     * remainder while floorMod would not.
     */
    public static int resId2131099674 = 2131099674;

    public static int resId2131100228 = 2131100228;

    public static int resId2131100278 = 2131100278;

    public static int resId2131100328 = 2131100328;

    public static int resId2131100578 = 2131100578;

    public static int resId2131100378 = 2131100378;

    public static int resId2131099724 = 2131099724;

    public static int resId2131099807 = 2131099807;

    public static int resId2131100078 = 2131100078;

    public static int resId2131100650 = 2131100650;

    public static int resId2131100128 = 2131100128;

    public static int resId2131100478 = 2131100478;

    public static int resId2131100428 = 2131100428;

    public static int resId2131099858 = 2131099858;

    public static int resId2131100028 = 2131100028;

    public static int resId2131100178 = 2131100178;

    public static int resId2131100528 = 2131100528;

    public static int resId2131099665 = 2131099665;

    public static int resId2131100220 = 2131100220;

    public static int resId2131100270 = 2131100270;

    public static int resId2131100320 = 2131100320;

    public static int resId2131100570 = 2131100570;

    public static int resId2131100370 = 2131100370;

    public static int resId2131099716 = 2131099716;

    public static int resId2131099799 = 2131099799;

    public static int resId2131100070 = 2131100070;

    public static int resId2131100620 = 2131100620;

    public static int resId2131100120 = 2131100120;

    public static int resId2131100470 = 2131100470;

    public static int resId2131100420 = 2131100420;

    public static int resId2131099850 = 2131099850;

    public static int resId2131100020 = 2131100020;

    public static int resId2131100170 = 2131100170;

    public static int resId2131100520 = 2131100520;

    /**
     * Shifting right by one halves the value, rounding down: 2131099695 >> 1 is 1065549847, and
     * >>> gives the same result because the sign bit is clear. Shifting left by one pushes a bit
     * into the sign position and yields -32767906, the wrapped value of 2 times 2131099695.
     */
    public static int resId2131099695 = 2131099695;

    public static int resId2131100249 = 2131100249;

    public static int resId2131100299 = 2131100299;

    public static int resId2131100349 = 2131100349;

    public static int resId2131100599 = 2131100599;

    public static int resId2131100399 = 2131100399;

    public static int resId2131099747 = 2131099747;

    public static int resId2131099828 = 2131099828;

    public static int resId2131100099 = 2131100099;

    public static int resId2131100699 = 2131100699;

    public static int resId2131100149 = 2131100149;

    public static int resId2131100499 = 2131100499;

    public static int resId2131100449 = 2131100449;

    public static int resId2131099995 = 2131099995;

    public static int resId2131100049 = 2131100049;

    public static int resId2131100199 = 2131100199;

    public static int resId2131100549 = 2131100549;

    public static int resId2131099668 = 2131099668;

    public static int resId2131100223 = 2131100223;

    public static int resId2131100273 = 2131100273;

    public static int resId2131100323 = 2131100323;

    public static int resId2131100573 = 2131100573;

    public static int resId2131100373 = 2131100373;

    public static int resId2131099719 = 2131099719;

    public static int resId2131099802 = 2131099802;

    public static int resId2131100073 = 2131100073;

    public static int resId2131100623 = 2131100623;

    public static int resId2131100123 = 2131100123;

    public static int resId2131100473 = 2131100473;

    public static int resId2131100423 = 2131100423;

    public static int resId2131099853 = 2131099853;

    public static int resId2131100023 = 2131100023;

    public static int resId2131100173 = 2131100173;

    public static int resId2131100523 = 2131100523;

    /**
     * The static initializer assigns fields top to bottom. Each right-hand side is a literal, so
     * no field depends on another having been set, and 2131099664 is assigned the same way
     * whatever happens to earlier fields. Reordering declarations changes only the assignment
     * order, not any value.
     */
    public static int resId2131099664 = 2131099664;

    public static int resId2131100219 = 2131100219;

    public static int resId2131100269 = 2131100269;

    public static int resId2131100319 = 2131100319;

    public static int resId2131100569 = 2131100569;

    public static int resId2131100369 = 2131100369;

    public static int resId2131099715 = 2131099715;

    public static int resId2131099795 = 2131099795;

    public static int resId2131100069 = 2131100069;

    public static int resId2131100619 = 2131100619;

    public static int resId2131100119 = 2131100119;

    public static int resId2131100469 = 2131100469;

    public static int resId2131100419 = 2131100419;

    public static int resId2131099848 = 2131099848;

    public static int resId2131100019 = 2131100019;

    public static int resId2131100169 = 2131100169;

    /**
     * The last field declared, 2131100519. The class ends here with no static block, methods or
     * nested types, so once this assignment runs, class initialization is complete and all 853
     * fields hold their literal values.
     */
    public static int resId2131100519 = 2131100519;
}
