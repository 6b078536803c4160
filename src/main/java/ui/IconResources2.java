/*
 * Declares 835 public static int fields on a final class, each initialized to exactly the number
 * that ends its name. The class has no methods, so other code reads or writes these fields
 * directly by name. There is no call order to respect: the first access to any of the fields runs
 * the single class initializer that assigns all of them. The class declares no constructor, so
 * Java supplies a public no-argument one, and an instance carries no state of its own because
 * every field is static.
 */
package ui;

/**
 * Resource identifier constants.
 */
public final class IconResources2
{
	
	/**
	 * Every initializer is an int literal, so the order in which the declarations run during class
	 * initialization cannot change any value. The JVM runs that initialization once, on the first
	 * read or write of any static field here, and afterwards each field holds the number in its
	 * name.
	 */
	public static int resourceId2131230984 = 2131230984;
	/**
	 * Declaration order does not follow numeric order. For example, 2131230984 is followed by
	 * 2131231384, a jump of 400. A field's position in the list therefore says nothing about where
	 * its value ranks, and code that needs the next or previous value cannot rely on the adjacent
	 * declaration.
	 */
	public static int resourceId2131231384 = 2131231384;
	/**
	 * These fields are static but not final, so none of them is a constant variable. Another class
	 * that reads one gets the value at run time rather than a copy inlined when it was compiled.
	 * For the same reason, none can appear as a case label in a switch statement or as an
	 * annotation element value, since both require compile-time constants.
	 */
	public static int resourceId2131231434 = 2131231434;
	public static int resourceId2131231484 = 2131231484;
	public static int resourceId2131231734 = 2131231734;
	public static int resourceId2131231534 = 2131231534;
	public static int resourceId2131231034 = 2131231034;
	public static int resourceId2131231084 = 2131231084;
	public static int resourceId2131231234 = 2131231234;
	public static int resourceId2131231784 = 2131231784;
	public static int resourceId2131231284 = 2131231284;
	public static int resourceId2131231634 = 2131231634;
	public static int resourceId2131231584 = 2131231584;
	public static int resourceId2131231134 = 2131231134;
	public static int resourceId2131231184 = 2131231184;
	public static int resourceId2131231334 = 2131231334;
	public static int resourceId2131231684 = 2131231684;
	public static int resourceId2131230961 = 2131230961;
	public static int resourceId2131231361 = 2131231361;
	public static int resourceId2131231411 = 2131231411;
	public static int resourceId2131231461 = 2131231461;
	public static int resourceId2131231711 = 2131231711;
	public static int resourceId2131231511 = 2131231511;
	public static int resourceId2131231011 = 2131231011;
	public static int resourceId2131231061 = 2131231061;
	public static int resourceId2131231211 = 2131231211;
	public static int resourceId2131231761 = 2131231761;
	public static int resourceId2131231261 = 2131231261;
	public static int resourceId2131231611 = 2131231611;
	public static int resourceId2131231561 = 2131231561;
	public static int resourceId2131231111 = 2131231111;
	public static int resourceId2131231161 = 2131231161;
	public static int resourceId2131231311 = 2131231311;
	public static int resourceId2131231661 = 2131231661;
	public static int resourceId2131230986 = 2131230986;
	public static int resourceId2131231386 = 2131231386;
	public static int resourceId2131231436 = 2131231436;
	public static int resourceId2131231486 = 2131231486;
	public static int resourceId2131231736 = 2131231736;
	public static int resourceId2131231536 = 2131231536;
	public static int resourceId2131231036 = 2131231036;
	public static int resourceId2131231086 = 2131231086;
	public static int resourceId2131231236 = 2131231236;
	public static int resourceId2131231786 = 2131231786;
	public static int resourceId2131231286 = 2131231286;
	public static int resourceId2131231636 = 2131231636;
	public static int resourceId2131231586 = 2131231586;
	public static int resourceId2131231136 = 2131231136;
	public static int resourceId2131231186 = 2131231186;
	public static int resourceId2131231336 = 2131231336;
	public static int resourceId2131231686 = 2131231686;
	public static int resourceId2131230995 = 2131230995;
	public static int resourceId2131231395 = 2131231395;
	public static int resourceId2131231445 = 2131231445;
	public static int resourceId2131231495 = 2131231495;
	public static int resourceId2131231745 = 2131231745;
	public static int resourceId2131231545 = 2131231545;
	public static int resourceId2131231045 = 2131231045;
	public static int resourceId2131231095 = 2131231095;
	public static int resourceId2131231245 = 2131231245;
	public static int resourceId2131231295 = 2131231295;
	public static int resourceId2131231645 = 2131231645;
	public static int resourceId2131231595 = 2131231595;
	public static int resourceId2131231145 = 2131231145;
	public static int resourceId2131231195 = 2131231195;
	public static int resourceId2131231345 = 2131231345;
	public static int resourceId2131231695 = 2131231695;
	public static int resourceId2131230988 = 2131230988;
	public static int resourceId2131231388 = 2131231388;
	public static int resourceId2131231438 = 2131231438;
	public static int resourceId2131231488 = 2131231488;
	public static int resourceId2131231738 = 2131231738;
	public static int resourceId2131231538 = 2131231538;
	public static int resourceId2131231038 = 2131231038;
	public static int resourceId2131231088 = 2131231088;
	public static int resourceId2131231238 = 2131231238;
	/**
	 * This is the largest value declared, 2131231788. It sits 16251859 below Integer.MAX_VALUE,
	 * which is 2147483647. Arithmetic that adds more than that to it wraps around to a negative
	 * int instead of failing.
	 */
	public static int resourceId2131231788 = 2131231788;
	public static int resourceId2131231288 = 2131231288;
	public static int resourceId2131231638 = 2131231638;
	public static int resourceId2131231588 = 2131231588;
	public static int resourceId2131231138 = 2131231138;
	public static int resourceId2131231188 = 2131231188;
	public static int resourceId2131231338 = 2131231338;
	public static int resourceId2131231688 = 2131231688;
	public static int resourceId2131230962 = 2131230962;
	public static int resourceId2131231362 = 2131231362;
	public static int resourceId2131231412 = 2131231412;
	public static int resourceId2131231462 = 2131231462;
	public static int resourceId2131231712 = 2131231712;
	public static int resourceId2131231512 = 2131231512;
	public static int resourceId2131231012 = 2131231012;
	public static int resourceId2131231062 = 2131231062;
	public static int resourceId2131231212 = 2131231212;
	public static int resourceId2131231762 = 2131231762;
	public static int resourceId2131231262 = 2131231262;
	public static int resourceId2131231612 = 2131231612;
	public static int resourceId2131231562 = 2131231562;
	public static int resourceId2131231112 = 2131231112;
	public static int resourceId2131231162 = 2131231162;
	public static int resourceId2131231312 = 2131231312;
	public static int resourceId2131231662 = 2131231662;
	public static int resourceId2131230994 = 2131230994;
	public static int resourceId2131231394 = 2131231394;
	public static int resourceId2131231444 = 2131231444;
	public static int resourceId2131231494 = 2131231494;
	public static int resourceId2131231744 = 2131231744;
	public static int resourceId2131231544 = 2131231544;
	public static int resourceId2131231044 = 2131231044;
	public static int resourceId2131231094 = 2131231094;
	public static int resourceId2131231244 = 2131231244;
	public static int resourceId2131231294 = 2131231294;
	public static int resourceId2131231644 = 2131231644;
	public static int resourceId2131231594 = 2131231594;
	public static int resourceId2131231144 = 2131231144;
	public static int resourceId2131231194 = 2131231194;
	public static int resourceId2131231344 = 2131231344;
	public static int resourceId2131231694 = 2131231694;
	public static int resourceId2131230963 = 2131230963;
	public static int resourceId2131231363 = 2131231363;
	public static int resourceId2131231413 = 2131231413;
	public static int resourceId2131231463 = 2131231463;
	public static int resourceId2131231713 = 2131231713;
	public static int resourceId2131231513 = 2131231513;
	public static int resourceId2131231013 = 2131231013;
	public static int resourceId2131231063 = 2131231063;
	public static int resourceId2131231213 = 2131231213;
	public static int resourceId2131231763 = 2131231763;
	public static int resourceId2131231263 = 2131231263;
	public static int resourceId2131231613 = 2131231613;
	public static int resourceId2131231563 = 2131231563;
	public static int resourceId2131231113 = 2131231113;
	public static int resourceId2131231163 = 2131231163;
	public static int resourceId2131231313 = 2131231313;
	public static int resourceId2131231663 = 2131231663;
	public static int resourceId2131230983 = 2131230983;
	public static int resourceId2131231383 = 2131231383;
	public static int resourceId2131231433 = 2131231433;
	public static int resourceId2131231483 = 2131231483;
	public static int resourceId2131231733 = 2131231733;
	public static int resourceId2131231533 = 2131231533;
	public static int resourceId2131231033 = 2131231033;
	public static int resourceId2131231083 = 2131231083;
	public static int resourceId2131231233 = 2131231233;
	public static int resourceId2131231783 = 2131231783;
	public static int resourceId2131231283 = 2131231283;
	public static int resourceId2131231633 = 2131231633;
	public static int resourceId2131231583 = 2131231583;
	public static int resourceId2131231133 = 2131231133;
	public static int resourceId2131231183 = 2131231183;
	public static int resourceId2131231333 = 2131231333;
	public static int resourceId2131231683 = 2131231683;
	public static int resourceId2131231001 = 2131231001;
	public static int resourceId2131231401 = 2131231401;
	public static int resourceId2131231451 = 2131231451;
	public static int resourceId2131231501 = 2131231501;
	public static int resourceId2131231751 = 2131231751;
	public static int resourceId2131231551 = 2131231551;
	public static int resourceId2131231051 = 2131231051;
	public static int resourceId2131231101 = 2131231101;
	public static int resourceId2131231251 = 2131231251;
	public static int resourceId2131231301 = 2131231301;
	public static int resourceId2131231651 = 2131231651;
	public static int resourceId2131231601 = 2131231601;
	public static int resourceId2131231151 = 2131231151;
	public static int resourceId2131231201 = 2131231201;
	public static int resourceId2131231351 = 2131231351;
	public static int resourceId2131231701 = 2131231701;
	public static int resourceId2131230980 = 2131230980;
	public static int resourceId2131231380 = 2131231380;
	public static int resourceId2131231430 = 2131231430;
	public static int resourceId2131231480 = 2131231480;
	public static int resourceId2131231730 = 2131231730;
	public static int resourceId2131231530 = 2131231530;
	public static int resourceId2131231030 = 2131231030;
	public static int resourceId2131231080 = 2131231080;
	public static int resourceId2131231230 = 2131231230;
	public static int resourceId2131231780 = 2131231780;
	public static int resourceId2131231280 = 2131231280;
	public static int resourceId2131231630 = 2131231630;
	public static int resourceId2131231580 = 2131231580;
	public static int resourceId2131231130 = 2131231130;
	public static int resourceId2131231180 = 2131231180;
	public static int resourceId2131231330 = 2131231330;
	public static int resourceId2131231680 = 2131231680;
	public static int resourceId2131230968 = 2131230968;
	public static int resourceId2131231368 = 2131231368;
	public static int resourceId2131231418 = 2131231418;
	public static int resourceId2131231468 = 2131231468;
	public static int resourceId2131231718 = 2131231718;
	public static int resourceId2131231518 = 2131231518;
	public static int resourceId2131231018 = 2131231018;
	public static int resourceId2131231068 = 2131231068;
	public static int resourceId2131231218 = 2131231218;
	public static int resourceId2131231768 = 2131231768;
	public static int resourceId2131231268 = 2131231268;
	public static int resourceId2131231618 = 2131231618;
	public static int resourceId2131231568 = 2131231568;
	public static int resourceId2131231118 = 2131231118;
	public static int resourceId2131231168 = 2131231168;
	public static int resourceId2131231318 = 2131231318;
	public static int resourceId2131231668 = 2131231668;
	public static int resourceId2131230993 = 2131230993;
	public static int resourceId2131231393 = 2131231393;
	public static int resourceId2131231443 = 2131231443;
	public static int resourceId2131231493 = 2131231493;
	public static int resourceId2131231743 = 2131231743;
	public static int resourceId2131231543 = 2131231543;
	public static int resourceId2131231043 = 2131231043;
	public static int resourceId2131231093 = 2131231093;
	public static int resourceId2131231243 = 2131231243;
	public static int resourceId2131231293 = 2131231293;
	public static int resourceId2131231643 = 2131231643;
	public static int resourceId2131231593 = 2131231593;
	public static int resourceId2131231143 = 2131231143;
	public static int resourceId2131231193 = 2131231193;
	public static int resourceId2131231343 = 2131231343;
	public static int resourceId2131231693 = 2131231693;
	public static int resourceId2131230990 = 2131230990;
	public static int resourceId2131231390 = 2131231390;
	public static int resourceId2131231440 = 2131231440;
	public static int resourceId2131231490 = 2131231490;
	public static int resourceId2131231740 = 2131231740;
	public static int resourceId2131231540 = 2131231540;
	public static int resourceId2131231040 = 2131231040;
	public static int resourceId2131231090 = 2131231090;
	public static int resourceId2131231240 = 2131231240;
	public static int resourceId2131231290 = 2131231290;
	public static int resourceId2131231640 = 2131231640;
	public static int resourceId2131231590 = 2131231590;
	public static int resourceId2131231140 = 2131231140;
	public static int resourceId2131231190 = 2131231190;
	public static int resourceId2131231340 = 2131231340;
	public static int resourceId2131231690 = 2131231690;
	public static int resourceId2131230978 = 2131230978;
	public static int resourceId2131231378 = 2131231378;
	public static int resourceId2131231428 = 2131231428;
	public static int resourceId2131231478 = 2131231478;
	public static int resourceId2131231728 = 2131231728;
	public static int resourceId2131231528 = 2131231528;
	public static int resourceId2131231028 = 2131231028;
	public static int resourceId2131231078 = 2131231078;
	public static int resourceId2131231228 = 2131231228;
	public static int resourceId2131231778 = 2131231778;
	public static int resourceId2131231278 = 2131231278;
	public static int resourceId2131231628 = 2131231628;
	public static int resourceId2131231578 = 2131231578;
	public static int resourceId2131231128 = 2131231128;
	public static int resourceId2131231178 = 2131231178;
	public static int resourceId2131231328 = 2131231328;
	public static int resourceId2131231678 = 2131231678;
	public static int resourceId2131230964 = 2131230964;
	public static int resourceId2131231364 = 2131231364;
	public static int resourceId2131231414 = 2131231414;
	public static int resourceId2131231464 = 2131231464;
	public static int resourceId2131231714 = 2131231714;
	public static int resourceId2131231514 = 2131231514;
	public static int resourceId2131231014 = 2131231014;
	public static int resourceId2131231064 = 2131231064;
	public static int resourceId2131231214 = 2131231214;
	public static int resourceId2131231764 = 2131231764;
	public static int resourceId2131231264 = 2131231264;
	public static int resourceId2131231614 = 2131231614;
	public static int resourceId2131231564 = 2131231564;
	public static int resourceId2131231114 = 2131231114;
	public static int resourceId2131231164 = 2131231164;
	public static int resourceId2131231314 = 2131231314;
	public static int resourceId2131231664 = 2131231664;
	public static int resourceId2131231353 = 2131231353;
	public static int resourceId2131231403 = 2131231403;
	public static int resourceId2131231453 = 2131231453;
	public static int resourceId2131231703 = 2131231703;
	public static int resourceId2131231503 = 2131231503;
	public static int resourceId2131231003 = 2131231003;
	public static int resourceId2131231053 = 2131231053;
	public static int resourceId2131231203 = 2131231203;
	public static int resourceId2131231753 = 2131231753;
	public static int resourceId2131231253 = 2131231253;
	public static int resourceId2131231603 = 2131231603;
	public static int resourceId2131231553 = 2131231553;
	public static int resourceId2131231103 = 2131231103;
	public static int resourceId2131231153 = 2131231153;
	public static int resourceId2131231303 = 2131231303;
	public static int resourceId2131231653 = 2131231653;
	public static int resourceId2131230982 = 2131230982;
	public static int resourceId2131231382 = 2131231382;
	public static int resourceId2131231432 = 2131231432;
	public static int resourceId2131231482 = 2131231482;
	public static int resourceId2131231732 = 2131231732;
	public static int resourceId2131231532 = 2131231532;
	public static int resourceId2131231032 = 2131231032;
	public static int resourceId2131231082 = 2131231082;
	public static int resourceId2131231232 = 2131231232;
	public static int resourceId2131231782 = 2131231782;
	public static int resourceId2131231282 = 2131231282;
	public static int resourceId2131231632 = 2131231632;
	public static int resourceId2131231582 = 2131231582;
	public static int resourceId2131231132 = 2131231132;
	public static int resourceId2131231182 = 2131231182;
	public static int resourceId2131231332 = 2131231332;
	public static int resourceId2131231682 = 2131231682;
	public static int resourceId2131230972 = 2131230972;
	public static int resourceId2131231372 = 2131231372;
	public static int resourceId2131231422 = 2131231422;
	public static int resourceId2131231472 = 2131231472;
	public static int resourceId2131231722 = 2131231722;
	public static int resourceId2131231522 = 2131231522;
	public static int resourceId2131231022 = 2131231022;
	public static int resourceId2131231072 = 2131231072;
	public static int resourceId2131231222 = 2131231222;
	public static int resourceId2131231772 = 2131231772;
	public static int resourceId2131231272 = 2131231272;
	public static int resourceId2131231622 = 2131231622;
	public static int resourceId2131231572 = 2131231572;
	public static int resourceId2131231122 = 2131231122;
	public static int resourceId2131231172 = 2131231172;
	public static int resourceId2131231322 = 2131231322;
	public static int resourceId2131231672 = 2131231672;
	/**
	 * This is the smallest value declared, 2131230954. From here to the largest, 2131231788, there
	 * are exactly 835 integers. The class has 835 fields with distinct values, so together they
	 * take every integer in that range exactly once.
	 */
	public static int resourceId2131230954 = 2131230954;
	public static int resourceId2131231354 = 2131231354;
	public static int resourceId2131231404 = 2131231404;
	public static int resourceId2131231454 = 2131231454;
	public static int resourceId2131231704 = 2131231704;
	public static int resourceId2131231504 = 2131231504;
	public static int resourceId2131231004 = 2131231004;
	public static int resourceId2131231054 = 2131231054;
	public static int resourceId2131231204 = 2131231204;
	public static int resourceId2131231754 = 2131231754;
	public static int resourceId2131231254 = 2131231254;
	public static int resourceId2131231604 = 2131231604;
	public static int resourceId2131231554 = 2131231554;
	public static int resourceId2131231104 = 2131231104;
	public static int resourceId2131231154 = 2131231154;
	public static int resourceId2131231304 = 2131231304;
	public static int resourceId2131231654 = 2131231654;
	public static int resourceId2131230955 = 2131230955;
	public static int resourceId2131231355 = 2131231355;
	public static int resourceId2131231405 = 2131231405;
	public static int resourceId2131231455 = 2131231455;
	public static int resourceId2131231705 = 2131231705;
	public static int resourceId2131231505 = 2131231505;
	public static int resourceId2131231005 = 2131231005;
	public static int resourceId2131231055 = 2131231055;
	public static int resourceId2131231205 = 2131231205;
	public static int resourceId2131231755 = 2131231755;
	public static int resourceId2131231255 = 2131231255;
	public static int resourceId2131231605 = 2131231605;
	public static int resourceId2131231555 = 2131231555;
	public static int resourceId2131231105 = 2131231105;
	public static int resourceId2131231155 = 2131231155;
	public static int resourceId2131231305 = 2131231305;
	public static int resourceId2131231655 = 2131231655;
	public static int resourceId2131230958 = 2131230958;
	public static int resourceId2131231358 = 2131231358;
	public static int resourceId2131231408 = 2131231408;
	public static int resourceId2131231458 = 2131231458;
	public static int resourceId2131231708 = 2131231708;
	public static int resourceId2131231508 = 2131231508;
	public static int resourceId2131231008 = 2131231008;
	public static int resourceId2131231058 = 2131231058;
	public static int resourceId2131231208 = 2131231208;
	public static int resourceId2131231758 = 2131231758;
	public static int resourceId2131231258 = 2131231258;
	public static int resourceId2131231608 = 2131231608;
	public static int resourceId2131231558 = 2131231558;
	public static int resourceId2131231108 = 2131231108;
	public static int resourceId2131231158 = 2131231158;
	public static int resourceId2131231308 = 2131231308;
	public static int resourceId2131231658 = 2131231658;
	public static int resourceId2131230969 = 2131230969;
	public static int resourceId2131231369 = 2131231369;
	public static int resourceId2131231419 = 2131231419;
	public static int resourceId2131231469 = 2131231469;
	public static int resourceId2131231719 = 2131231719;
	public static int resourceId2131231519 = 2131231519;
	public static int resourceId2131231019 = 2131231019;
	public static int resourceId2131231069 = 2131231069;
	public static int resourceId2131231219 = 2131231219;
	public static int resourceId2131231769 = 2131231769;
	public static int resourceId2131231269 = 2131231269;
	public static int resourceId2131231619 = 2131231619;
	public static int resourceId2131231569 = 2131231569;
	public static int resourceId2131231119 = 2131231119;
	public static int resourceId2131231169 = 2131231169;
	public static int resourceId2131231319 = 2131231319;
	public static int resourceId2131231669 = 2131231669;
	public static int resourceId2131230991 = 2131230991;
	public static int resourceId2131231391 = 2131231391;
	public static int resourceId2131231441 = 2131231441;
	public static int resourceId2131231491 = 2131231491;
	public static int resourceId2131231741 = 2131231741;
	/**
	 * Java rejects two fields with the same name in one class. Each value equals the digits in its
	 * field's name, so no two fields start with the same value. Adding a field whose name already
	 * exists stops compilation rather than producing a second copy.
	 */
	public static int resourceId2131231541 = 2131231541;
	public static int resourceId2131231041 = 2131231041;
	public static int resourceId2131231091 = 2131231091;
	public static int resourceId2131231241 = 2131231241;
	public static int resourceId2131231291 = 2131231291;
	public static int resourceId2131231641 = 2131231641;
	public static int resourceId2131231591 = 2131231591;
	public static int resourceId2131231141 = 2131231141;
	public static int resourceId2131231191 = 2131231191;
	public static int resourceId2131231341 = 2131231341;
	public static int resourceId2131231691 = 2131231691;
	public static int resourceId2131230996 = 2131230996;
	public static int resourceId2131231396 = 2131231396;
	public static int resourceId2131231446 = 2131231446;
	public static int resourceId2131231496 = 2131231496;
	public static int resourceId2131231746 = 2131231746;
	public static int resourceId2131231546 = 2131231546;
	public static int resourceId2131231046 = 2131231046;
	public static int resourceId2131231096 = 2131231096;
	public static int resourceId2131231246 = 2131231246;
	public static int resourceId2131231296 = 2131231296;
	public static int resourceId2131231646 = 2131231646;
	public static int resourceId2131231596 = 2131231596;
	public static int resourceId2131231146 = 2131231146;
	public static int resourceId2131231196 = 2131231196;
	public static int resourceId2131231346 = 2131231346;
	public static int resourceId2131231696 = 2131231696;
	public static int resourceId2131230959 = 2131230959;
	public static int resourceId2131231359 = 2131231359;
	public static int resourceId2131231409 = 2131231409;
	public static int resourceId2131231459 = 2131231459;
	public static int resourceId2131231709 = 2131231709;
	public static int resourceId2131231509 = 2131231509;
	public static int resourceId2131231009 = 2131231009;
	public static int resourceId2131231059 = 2131231059;
	public static int resourceId2131231209 = 2131231209;
	public static int resourceId2131231759 = 2131231759;
	public static int resourceId2131231259 = 2131231259;
	public static int resourceId2131231609 = 2131231609;
	public static int resourceId2131231559 = 2131231559;
	public static int resourceId2131231109 = 2131231109;
	public static int resourceId2131231159 = 2131231159;
	public static int resourceId2131231309 = 2131231309;
	public static int resourceId2131231659 = 2131231659;
	public static int resourceId2131230976 = 2131230976;
	public static int resourceId2131231376 = 2131231376;
	public static int resourceId2131231426 = 2131231426;
	public static int resourceId2131231476 = 2131231476;
	public static int resourceId2131231726 = 2131231726;
	public static int resourceId2131231526 = 2131231526;
	public static int resourceId2131231026 = 2131231026;
	public static int resourceId2131231076 = 2131231076;
	public static int resourceId2131231226 = 2131231226;
	public static int resourceId2131231776 = 2131231776;
	public static int resourceId2131231276 = 2131231276;
	public static int resourceId2131231626 = 2131231626;
	public static int resourceId2131231576 = 2131231576;
	public static int resourceId2131231126 = 2131231126;
	public static int resourceId2131231176 = 2131231176;
	public static int resourceId2131231326 = 2131231326;
	public static int resourceId2131231676 = 2131231676;
	public static int resourceId2131230966 = 2131230966;
	public static int resourceId2131231366 = 2131231366;
	public static int resourceId2131231416 = 2131231416;
	public static int resourceId2131231466 = 2131231466;
	public static int resourceId2131231716 = 2131231716;
	public static int resourceId2131231516 = 2131231516;
	public static int resourceId2131231016 = 2131231016;
	public static int resourceId2131231066 = 2131231066;
	public static int resourceId2131231216 = 2131231216;
	public static int resourceId2131231766 = 2131231766;
	public static int resourceId2131231266 = 2131231266;
	public static int resourceId2131231616 = 2131231616;
	public static int resourceId2131231566 = 2131231566;
	public static int resourceId2131231116 = 2131231116;
	public static int resourceId2131231166 = 2131231166;
	public static int resourceId2131231316 = 2131231316;
	public static int resourceId2131231666 = 2131231666;
	public static int resourceId2131230987 = 2131230987;
	public static int resourceId2131231387 = 2131231387;
	public static int resourceId2131231437 = 2131231437;
	public static int resourceId2131231487 = 2131231487;
	public static int resourceId2131231737 = 2131231737;
	public static int resourceId2131231537 = 2131231537;
	public static int resourceId2131231037 = 2131231037;
	public static int resourceId2131231087 = 2131231087;
	public static int resourceId2131231237 = 2131231237;
	public static int resourceId2131231787 = 2131231787;
	public static int resourceId2131231287 = 2131231287;
	public static int resourceId2131231637 = 2131231637;
	public static int resourceId2131231587 = 2131231587;
	public static int resourceId2131231137 = 2131231137;
	public static int resourceId2131231187 = 2131231187;
	public static int resourceId2131231337 = 2131231337;
	public static int resourceId2131231687 = 2131231687;
	public static int resourceId2131230965 = 2131230965;
	public static int resourceId2131231365 = 2131231365;
	public static int resourceId2131231415 = 2131231415;
	public static int resourceId2131231465 = 2131231465;
	public static int resourceId2131231715 = 2131231715;
	/**
	 * A field keeps the number in its name only until some code assigns it. Because the fields are
	 * public and not final, an assignment from anywhere in the program changes what every later
	 * reader of that field sees, and nothing here restores it.
	 */
	public static int resourceId2131231515 = 2131231515;
	public static int resourceId2131231015 = 2131231015;
	public static int resourceId2131231065 = 2131231065;
	public static int resourceId2131231215 = 2131231215;
	public static int resourceId2131231765 = 2131231765;
	public static int resourceId2131231265 = 2131231265;
	public static int resourceId2131231615 = 2131231615;
	public static int resourceId2131231565 = 2131231565;
	public static int resourceId2131231115 = 2131231115;
	public static int resourceId2131231165 = 2131231165;
	public static int resourceId2131231315 = 2131231315;
	public static int resourceId2131231665 = 2131231665;
	public static int resourceId2131230956 = 2131230956;
	public static int resourceId2131231356 = 2131231356;
	public static int resourceId2131231406 = 2131231406;
	public static int resourceId2131231456 = 2131231456;
	public static int resourceId2131231706 = 2131231706;
	public static int resourceId2131231506 = 2131231506;
	public static int resourceId2131231006 = 2131231006;
	public static int resourceId2131231056 = 2131231056;
	public static int resourceId2131231206 = 2131231206;
	public static int resourceId2131231756 = 2131231756;
	public static int resourceId2131231256 = 2131231256;
	public static int resourceId2131231606 = 2131231606;
	public static int resourceId2131231556 = 2131231556;
	public static int resourceId2131231106 = 2131231106;
	public static int resourceId2131231156 = 2131231156;
	public static int resourceId2131231306 = 2131231306;
	public static int resourceId2131231656 = 2131231656;
	public static int resourceId2131230981 = 2131230981;
	public static int resourceId2131231381 = 2131231381;
	public static int resourceId2131231431 = 2131231431;
	public static int resourceId2131231481 = 2131231481;
	public static int resourceId2131231731 = 2131231731;
	public static int resourceId2131231531 = 2131231531;
	public static int resourceId2131231031 = 2131231031;
	public static int resourceId2131231081 = 2131231081;
	public static int resourceId2131231231 = 2131231231;
	public static int resourceId2131231781 = 2131231781;
	public static int resourceId2131231281 = 2131231281;
	public static int resourceId2131231631 = 2131231631;
	public static int resourceId2131231581 = 2131231581;
	public static int resourceId2131231131 = 2131231131;
	public static int resourceId2131231181 = 2131231181;
	public static int resourceId2131231331 = 2131231331;
	public static int resourceId2131231681 = 2131231681;
	public static int resourceId2131230957 = 2131230957;
	public static int resourceId2131231357 = 2131231357;
	public static int resourceId2131231407 = 2131231407;
	public static int resourceId2131231457 = 2131231457;
	public static int resourceId2131231707 = 2131231707;
	public static int resourceId2131231507 = 2131231507;
	public static int resourceId2131231007 = 2131231007;
	public static int resourceId2131231057 = 2131231057;
	public static int resourceId2131231207 = 2131231207;
	public static int resourceId2131231757 = 2131231757;
	public static int resourceId2131231257 = 2131231257;
	public static int resourceId2131231607 = 2131231607;
	public static int resourceId2131231557 = 2131231557;
	public static int resourceId2131231107 = 2131231107;
	public static int resourceId2131231157 = 2131231157;
	public static int resourceId2131231307 = 2131231307;
	public static int resourceId2131231657 = 2131231657;
	public static int resourceId2131230985 = 2131230985;
	public static int resourceId2131231385 = 2131231385;
	public static int resourceId2131231435 = 2131231435;
	public static int resourceId2131231485 = 2131231485;
	public static int resourceId2131231735 = 2131231735;
	public static int resourceId2131231535 = 2131231535;
	public static int resourceId2131231035 = 2131231035;
	public static int resourceId2131231085 = 2131231085;
	public static int resourceId2131231235 = 2131231235;
	public static int resourceId2131231785 = 2131231785;
	public static int resourceId2131231285 = 2131231285;
	public static int resourceId2131231635 = 2131231635;
	public static int resourceId2131231585 = 2131231585;
	public static int resourceId2131231135 = 2131231135;
	public static int resourceId2131231185 = 2131231185;
	public static int resourceId2131231335 = 2131231335;
	public static int resourceId2131231685 = 2131231685;
	public static int resourceId2131230992 = 2131230992;
	public static int resourceId2131231392 = 2131231392;
	public static int resourceId2131231442 = 2131231442;
	public static int resourceId2131231492 = 2131231492;
	public static int resourceId2131231742 = 2131231742;
	public static int resourceId2131231542 = 2131231542;
	public static int resourceId2131231042 = 2131231042;
	public static int resourceId2131231092 = 2131231092;
	public static int resourceId2131231242 = 2131231242;
	public static int resourceId2131231292 = 2131231292;
	public static int resourceId2131231642 = 2131231642;
	public static int resourceId2131231592 = 2131231592;
	public static int resourceId2131231142 = 2131231142;
	public static int resourceId2131231192 = 2131231192;
	public static int resourceId2131231342 = 2131231342;
	public static int resourceId2131231692 = 2131231692;
	public static int resourceId2131230977 = 2131230977;
	public static int resourceId2131231377 = 2131231377;
	public static int resourceId2131231427 = 2131231427;
	public static int resourceId2131231477 = 2131231477;
	/**
	 * No method maps a value back to its field. Code that needs that mapping has to enumerate the
	 * fields, for example through Class.getDeclaredFields. The array that call returns is not
	 * guaranteed to follow declaration order, so a caller that wants an order has to sort by name
	 * or value itself.
	 */
	public static int resourceId2131231727 = 2131231727;
	public static int resourceId2131231527 = 2131231527;
	public static int resourceId2131231027 = 2131231027;
	public static int resourceId2131231077 = 2131231077;
	public static int resourceId2131231227 = 2131231227;
	public static int resourceId2131231777 = 2131231777;
	public static int resourceId2131231277 = 2131231277;
	public static int resourceId2131231627 = 2131231627;
	public static int resourceId2131231577 = 2131231577;
	public static int resourceId2131231127 = 2131231127;
	public static int resourceId2131231177 = 2131231177;
	public static int resourceId2131231327 = 2131231327;
	public static int resourceId2131231677 = 2131231677;
	public static int resourceId2131230960 = 2131230960;
	public static int resourceId2131231360 = 2131231360;
	public static int resourceId2131231410 = 2131231410;
	public static int resourceId2131231460 = 2131231460;
	public static int resourceId2131231710 = 2131231710;
	public static int resourceId2131231510 = 2131231510;
	public static int resourceId2131231010 = 2131231010;
	public static int resourceId2131231060 = 2131231060;
	public static int resourceId2131231210 = 2131231210;
	public static int resourceId2131231760 = 2131231760;
	public static int resourceId2131231260 = 2131231260;
	public static int resourceId2131231610 = 2131231610;
	public static int resourceId2131231560 = 2131231560;
	public static int resourceId2131231110 = 2131231110;
	public static int resourceId2131231160 = 2131231160;
	public static int resourceId2131231310 = 2131231310;
	public static int resourceId2131231660 = 2131231660;
	public static int resourceId2131230999 = 2131230999;
	public static int resourceId2131231399 = 2131231399;
	public static int resourceId2131231449 = 2131231449;
	public static int resourceId2131231499 = 2131231499;
	public static int resourceId2131231749 = 2131231749;
	public static int resourceId2131231549 = 2131231549;
	public static int resourceId2131231049 = 2131231049;
	public static int resourceId2131231099 = 2131231099;
	public static int resourceId2131231249 = 2131231249;
	public static int resourceId2131231299 = 2131231299;
	public static int resourceId2131231649 = 2131231649;
	public static int resourceId2131231599 = 2131231599;
	public static int resourceId2131231149 = 2131231149;
	public static int resourceId2131231199 = 2131231199;
	public static int resourceId2131231349 = 2131231349;
	public static int resourceId2131231699 = 2131231699;
	public static int resourceId2131230989 = 2131230989;
	public static int resourceId2131231389 = 2131231389;
	public static int resourceId2131231439 = 2131231439;
	public static int resourceId2131231489 = 2131231489;
	public static int resourceId2131231739 = 2131231739;
	public static int resourceId2131231539 = 2131231539;
	public static int resourceId2131231039 = 2131231039;
	public static int resourceId2131231089 = 2131231089;
	public static int resourceId2131231239 = 2131231239;
	public static int resourceId2131231289 = 2131231289;
	public static int resourceId2131231639 = 2131231639;
	public static int resourceId2131231589 = 2131231589;
	public static int resourceId2131231139 = 2131231139;
	public static int resourceId2131231189 = 2131231189;
	public static int resourceId2131231339 = 2131231339;
	public static int resourceId2131231689 = 2131231689;
	public static int resourceId2131230997 = 2131230997;
	public static int resourceId2131231397 = 2131231397;
	public static int resourceId2131231447 = 2131231447;
	public static int resourceId2131231497 = 2131231497;
	public static int resourceId2131231747 = 2131231747;
	public static int resourceId2131231547 = 2131231547;
	public static int resourceId2131231047 = 2131231047;
	public static int resourceId2131231097 = 2131231097;
	public static int resourceId2131231247 = 2131231247;
	public static int resourceId2131231297 = 2131231297;
	public static int resourceId2131231647 = 2131231647;
	public static int resourceId2131231597 = 2131231597;
	public static int resourceId2131231147 = 2131231147;
	public static int resourceId2131231197 = 2131231197;
	public static int resourceId2131231347 = 2131231347;
	public static int resourceId2131231697 = 2131231697;
	public static int resourceId2131230975 = 2131230975;
	public static int resourceId2131231375 = 2131231375;
	public static int resourceId2131231425 = 2131231425;
	public static int resourceId2131231475 = 2131231475;
	public static int resourceId2131231725 = 2131231725;
	public static int resourceId2131231525 = 2131231525;
	public static int resourceId2131231025 = 2131231025;
	public static int resourceId2131231075 = 2131231075;
	public static int resourceId2131231225 = 2131231225;
	public static int resourceId2131231775 = 2131231775;
	public static int resourceId2131231275 = 2131231275;
	public static int resourceId2131231625 = 2131231625;
	public static int resourceId2131231575 = 2131231575;
	public static int resourceId2131231125 = 2131231125;
	public static int resourceId2131231175 = 2131231175;
	public static int resourceId2131231325 = 2131231325;
	public static int resourceId2131231675 = 2131231675;
	public static int resourceId2131230967 = 2131230967;
	public static int resourceId2131231367 = 2131231367;
	public static int resourceId2131231417 = 2131231417;
	public static int resourceId2131231467 = 2131231467;
	public static int resourceId2131231717 = 2131231717;
	/**
	 * Each field is a primitive int, so reading it never yields null. Once class initialization
	 * has finished, no field reads as zero unless some code has assigned zero to it.
	 */
	public static int resourceId2131231517 = 2131231517;
	public static int resourceId2131231017 = 2131231017;
	public static int resourceId2131231067 = 2131231067;
	public static int resourceId2131231217 = 2131231217;
	public static int resourceId2131231767 = 2131231767;
	public static int resourceId2131231267 = 2131231267;
	public static int resourceId2131231617 = 2131231617;
	public static int resourceId2131231567 = 2131231567;
	public static int resourceId2131231117 = 2131231117;
	public static int resourceId2131231167 = 2131231167;
	public static int resourceId2131231317 = 2131231317;
	public static int resourceId2131231667 = 2131231667;
	public static int resourceId2131230998 = 2131230998;
	public static int resourceId2131231398 = 2131231398;
	public static int resourceId2131231448 = 2131231448;
	public static int resourceId2131231498 = 2131231498;
	public static int resourceId2131231748 = 2131231748;
	public static int resourceId2131231548 = 2131231548;
	public static int resourceId2131231048 = 2131231048;
	public static int resourceId2131231098 = 2131231098;
	public static int resourceId2131231248 = 2131231248;
	public static int resourceId2131231298 = 2131231298;
	public static int resourceId2131231648 = 2131231648;
	public static int resourceId2131231598 = 2131231598;
	public static int resourceId2131231148 = 2131231148;
	public static int resourceId2131231198 = 2131231198;
	public static int resourceId2131231348 = 2131231348;
	public static int resourceId2131231698 = 2131231698;
	public static int resourceId2131230973 = 2131230973;
	public static int resourceId2131231373 = 2131231373;
	public static int resourceId2131231423 = 2131231423;
	public static int resourceId2131231473 = 2131231473;
	public static int resourceId2131231723 = 2131231723;
	public static int resourceId2131231523 = 2131231523;
	public static int resourceId2131231023 = 2131231023;
	public static int resourceId2131231073 = 2131231073;
	public static int resourceId2131231223 = 2131231223;
	public static int resourceId2131231773 = 2131231773;
	public static int resourceId2131231273 = 2131231273;
	public static int resourceId2131231623 = 2131231623;
	public static int resourceId2131231573 = 2131231573;
	public static int resourceId2131231123 = 2131231123;
	public static int resourceId2131231173 = 2131231173;
	public static int resourceId2131231323 = 2131231323;
	public static int resourceId2131231673 = 2131231673;
	public static int resourceId2131231002 = 2131231002;
	public static int resourceId2131231402 = 2131231402;
	public static int resourceId2131231452 = 2131231452;
	public static int resourceId2131231502 = 2131231502;
	public static int resourceId2131231752 = 2131231752;
	public static int resourceId2131231552 = 2131231552;
	public static int resourceId2131231052 = 2131231052;
	public static int resourceId2131231102 = 2131231102;
	public static int resourceId2131231252 = 2131231252;
	public static int resourceId2131231302 = 2131231302;
	public static int resourceId2131231652 = 2131231652;
	public static int resourceId2131231602 = 2131231602;
	public static int resourceId2131231152 = 2131231152;
	public static int resourceId2131231202 = 2131231202;
	public static int resourceId2131231352 = 2131231352;
	public static int resourceId2131231702 = 2131231702;
	public static int resourceId2131230979 = 2131230979;
	public static int resourceId2131231379 = 2131231379;
	public static int resourceId2131231429 = 2131231429;
	public static int resourceId2131231479 = 2131231479;
	public static int resourceId2131231729 = 2131231729;
	public static int resourceId2131231529 = 2131231529;
	public static int resourceId2131231029 = 2131231029;
	public static int resourceId2131231079 = 2131231079;
	public static int resourceId2131231229 = 2131231229;
	public static int resourceId2131231779 = 2131231779;
	public static int resourceId2131231279 = 2131231279;
	public static int resourceId2131231629 = 2131231629;
	public static int resourceId2131231579 = 2131231579;
	public static int resourceId2131231129 = 2131231129;
	public static int resourceId2131231179 = 2131231179;
	public static int resourceId2131231329 = 2131231329;
	public static int resourceId2131231679 = 2131231679;
	public static int resourceId2131230971 = 2131230971;
	public static int resourceId2131231371 = 2131231371;
	public static int resourceId2131231421 = 2131231421;
	public static int resourceId2131231471 = 2131231471;
	public static int resourceId2131231721 = 2131231721;
	public static int resourceId2131231521 = 2131231521;
	public static int resourceId2131231021 = 2131231021;
	public static int resourceId2131231071 = 2131231071;
	public static int resourceId2131231221 = 2131231221;
	public static int resourceId2131231771 = 2131231771;
	public static int resourceId2131231271 = 2131231271;
	public static int resourceId2131231621 = 2131231621;
	public static int resourceId2131231571 = 2131231571;
	public static int resourceId2131231121 = 2131231121;
	public static int resourceId2131231171 = 2131231171;
	public static int resourceId2131231321 = 2131231321;
	public static int resourceId2131231671 = 2131231671;
	public static int resourceId2131231000 = 2131231000;
	public static int resourceId2131231400 = 2131231400;
	public static int resourceId2131231450 = 2131231450;
	public static int resourceId2131231500 = 2131231500;
	public static int resourceId2131231750 = 2131231750;
	public static int resourceId2131231550 = 2131231550;
	public static int resourceId2131231050 = 2131231050;
	public static int resourceId2131231100 = 2131231100;
	public static int resourceId2131231250 = 2131231250;
	public static int resourceId2131231300 = 2131231300;
	public static int resourceId2131231650 = 2131231650;
	public static int resourceId2131231600 = 2131231600;
	public static int resourceId2131231150 = 2131231150;
	public static int resourceId2131231200 = 2131231200;
	public static int resourceId2131231350 = 2131231350;
	public static int resourceId2131231700 = 2131231700;
	public static int resourceId2131230974 = 2131230974;
	public static int resourceId2131231374 = 2131231374;
	public static int resourceId2131231424 = 2131231424;
	public static int resourceId2131231474 = 2131231474;
	public static int resourceId2131231724 = 2131231724;
	public static int resourceId2131231524 = 2131231524;
	public static int resourceId2131231024 = 2131231024;
	public static int resourceId2131231074 = 2131231074;
	public static int resourceId2131231224 = 2131231224;
	public static int resourceId2131231774 = 2131231774;
	public static int resourceId2131231274 = 2131231274;
	public static int resourceId2131231624 = 2131231624;
	public static int resourceId2131231574 = 2131231574;
	public static int resourceId2131231124 = 2131231124;
	public static int resourceId2131231174 = 2131231174;
	public static int resourceId2131231324 = 2131231324;
	public static int resourceId2131231674 = 2131231674;
	public static int resourceId2131230970 = 2131230970;
	public static int resourceId2131231370 = 2131231370;
	public static int resourceId2131231420 = 2131231420;
	public static int resourceId2131231470 = 2131231470;
	public static int resourceId2131231720 = 2131231720;
	public static int resourceId2131231520 = 2131231520;
	public static int resourceId2131231020 = 2131231020;
	public static int resourceId2131231070 = 2131231070;
	public static int resourceId2131231220 = 2131231220;
	public static int resourceId2131231770 = 2131231770;
	public static int resourceId2131231270 = 2131231270;
	public static int resourceId2131231620 = 2131231620;
	public static int resourceId2131231570 = 2131231570;
	public static int resourceId2131231120 = 2131231120;
	public static int resourceId2131231170 = 2131231170;
	public static int resourceId2131231320 = 2131231320;
	/**
	 * This is the last declaration. A new field whose value lies between 2131230954 and 2131231788
	 * would repeat an existing value, because that range is already fully taken. A value outside
	 * the range widens it instead.
	 */
	public static int resourceId2131231670 = 2131231670;
	
}
