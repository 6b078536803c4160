/*
 * Holds a flat table of int identifiers, named as fifty numbered groups, each a base entry
 * followed by numbered variants. The fields are public and static but not final, so any class can
 * read or reassign them while the app runs, and every later reader sees the new value. Since they
 * are not compile-time constants, readers fetch them from this class at run time, so a changed
 * literal here takes effect without rebuilding those readers.
 */
package app.ui;

// Raw resource identifiers, laid out in groups of a base id followed by its variants.
public final class ConsentResourceIds {

    /**
     * A group's base field comes first and its variants follow in increasing variant number. The
     * shared group number in the names is the only link between them; the values themselves are
     * not sorted by group.
     */
    public static int group01 = 2132082742;
    public static int group01Variant1 = 2132082832;
    public static int group01Variant2 = 2132082927;
    public static int group01Variant3 = 2132083443;
    public static int group01Variant4 = 2132083700;
    public static int group01Variant5 = 2132083023;
    public static int group01Variant6 = 2132083274;
    /**
     * Group 02 goes up to a seventh variant, as do groups 06, 08, 12, 16, 17, 19 through 23, 26
     * through 28, 30, 31, 33, 37, 41, 42, 44, 47, 49 and 50. Every other group stops at Variant6.
     */
    public static int group02 = 2132082713;
    public static int group02Variant1 = 2132082769;
    public static int group02Variant2 = 2132082904;
    public static int group02Variant3 = 2132083301;
    public static int group02Variant4 = 2132083677;
    public static int group02Variant5 = 2132082954;
    public static int group02Variant6 = 2132083174;
    public static int group02Variant7 = 2132083727;
    public static int group03 = 2132082744;
    public static int group03Variant1 = 2132082868;
    public static int group03Variant2 = 2132082929;
    public static int group03Variant3 = 2132083445;
    public static int group03Variant4 = 2132083702;
    public static int group03Variant5 = 2132083025;
    public static int group03Variant6 = 2132083276;
    public static int group04 = 2132082753;
    public static int group04Variant1 = 2132082888;
    public static int group04Variant2 = 2132082938;
    public static int group04Variant3 = 2132083540;
    public static int group04Variant4 = 2132083711;
    public static int group04Variant5 = 2132083153;
    public static int group04Variant6 = 2132083285;
    public static int group05 = 2132082746;
    public static int group05Variant1 = 2132082870;
    public static int group05Variant2 = 2132082931;
    public static int group05Variant3 = 2132083447;
    public static int group05Variant4 = 2132083704;
    public static int group05Variant5 = 2132083142;
    public static int group05Variant6 = 2132083278;
    public static int group06 = 2132082714;
    public static int group06Variant1 = 2132082776;
    public static int group06Variant2 = 2132082905;
    public static int group06Variant3 = 2132083304;
    public static int group06Variant4 = 2132083678;
    public static int group06Variant5 = 2132082955;
    public static int group06Variant6 = 2132083175;
    public static int group06Variant7 = 2132083728;
    public static int group07 = 2132082752;
    public static int group07Variant1 = 2132082883;
    public static int group07Variant2 = 2132082937;
    public static int group07Variant3 = 2132083539;
    public static int group07Variant4 = 2132083710;
    public static int group07Variant5 = 2132083152;
    public static int group07Variant6 = 2132083284;
    public static int group08 = 2132082715;
    public static int group08Variant1 = 2132082777;
    public static int group08Variant2 = 2132082906;
    public static int group08Variant3 = 2132083305;
    public static int group08Variant4 = 2132083679;
    public static int group08Variant5 = 2132082956;
    public static int group08Variant6 = 2132083176;
    public static int group08Variant7 = 2132083729;
    public static int group09 = 2132082741;
    public static int group09Variant1 = 2132082831;
    public static int group09Variant2 = 2132082926;
    public static int group09Variant3 = 2132083442;
    public static int group09Variant4 = 2132083699;
    public static int group09Variant5 = 2132083022;
    public static int group09Variant6 = 2132083273;
    /**
     * Group 10 follows the same layout: a base field and six variants.
     */
    public static int group10 = 2132082759;
    public static int group10Variant1 = 2132082894;
    public static int group10Variant2 = 2132082944;
    public static int group10Variant3 = 2132083667;
    public static int group10Variant4 = 2132083717;
    public static int group10Variant5 = 2132083164;
    public static int group10Variant6 = 2132083291;
    public static int group11 = 2132082738;
    public static int group11Variant1 = 2132082828;
    public static int group11Variant2 = 2132082923;
    public static int group11Variant3 = 2132083439;
    public static int group11Variant4 = 2132083696;
    public static int group11Variant5 = 2132083019;
    public static int group11Variant6 = 2132083270;
    public static int group12 = 2132082726;
    public static int group12Variant1 = 2132082782;
    public static int group12Variant2 = 2132082911;
    public static int group12Variant3 = 2132083422;
    public static int group12Variant4 = 2132083684;
    public static int group12Variant5 = 2132083006;
    public static int group12Variant6 = 2132083258;
    public static int group12Variant7 = 2132083734;
    public static int group13 = 2132082751;
    public static int group13Variant1 = 2132082882;
    public static int group13Variant2 = 2132082936;
    public static int group13Variant3 = 2132083538;
    public static int group13Variant4 = 2132083709;
    public static int group13Variant5 = 2132083151;
    public static int group13Variant6 = 2132083283;
    public static int group14 = 2132082748;
    public static int group14Variant1 = 2132082876;
    public static int group14Variant2 = 2132082933;
    public static int group14Variant3 = 2132083449;
    public static int group14Variant4 = 2132083706;
    public static int group14Variant5 = 2132083148;
    public static int group14Variant6 = 2132083280;
    public static int group15 = 2132082736;
    public static int group15Variant1 = 2132082792;
    public static int group15Variant2 = 2132082921;
    public static int group15Variant3 = 2132083437;
    public static int group15Variant4 = 2132083694;
    public static int group15Variant5 = 2132083017;
    public static int group15Variant6 = 2132083268;
    public static int group16 = 2132082716;
    public static int group16Variant1 = 2132082778;
    public static int group16Variant2 = 2132082907;
    public static int group16Variant3 = 2132083307;
    public static int group16Variant4 = 2132083680;
    public static int group16Variant5 = 2132082957;
    public static int group16Variant6 = 2132083254;
    public static int group16Variant7 = 2132083730;
    /**
     * Unlike every other group, group 17 has no base field and starts directly at Variant1. Code
     * that builds a group's field name from its number plus no suffix finds nothing for 17.
     */
    public static int group17Variant1 = 2132082761;
    public static int group17Variant2 = 2132082896;
    public static int group17Variant3 = 2132083293;
    public static int group17Variant4 = 2132083669;
    public static int group17Variant5 = 2132082946;
    public static int group17Variant6 = 2132083166;
    public static int group17Variant7 = 2132083719;
    public static int group18 = 2132082740;
    public static int group18Variant1 = 2132082830;
    public static int group18Variant2 = 2132082925;
    public static int group18Variant3 = 2132083441;
    public static int group18Variant4 = 2132083698;
    public static int group18Variant5 = 2132083021;
    public static int group18Variant6 = 2132083272;
    public static int group19 = 2132082730;
    public static int group19Variant1 = 2132082786;
    public static int group19Variant2 = 2132082915;
    public static int group19Variant3 = 2132083431;
    public static int group19Variant4 = 2132083688;
    public static int group19Variant5 = 2132083011;
    public static int group19Variant6 = 2132083262;
    public static int group19Variant7 = 2132083738;
    public static int group20 = 2132082688;
    public static int group20Variant1 = 2132082762;
    public static int group20Variant2 = 2132082897;
    public static int group20Variant3 = 2132083294;
    public static int group20Variant4 = 2132083670;
    public static int group20Variant5 = 2132082947;
    public static int group20Variant6 = 2132083167;
    public static int group20Variant7 = 2132083720;
    public static int group21 = 2132082689;
    public static int group21Variant1 = 2132082763;
    public static int group21Variant2 = 2132082898;
    public static int group21Variant3 = 2132083295;
    public static int group21Variant4 = 2132083671;
    public static int group21Variant5 = 2132082948;
    public static int group21Variant6 = 2132083168;
    public static int group21Variant7 = 2132083721;
    public static int group22 = 2132082703;
    public static int group22Variant1 = 2132082766;
    public static int group22Variant2 = 2132082901;
    public static int group22Variant3 = 2132083298;
    public static int group22Variant4 = 2132083674;
    public static int group22Variant5 = 2132082951;
    public static int group22Variant6 = 2132083171;
    public static int group22Variant7 = 2132083724;
    public static int group23 = 2132082727;
    public static int group23Variant1 = 2132082783;
    public static int group23Variant2 = 2132082912;
    public static int group23Variant3 = 2132083423;
    public static int group23Variant4 = 2132083685;
    public static int group23Variant5 = 2132083008;
    public static int group23Variant6 = 2132083259;
    public static int group23Variant7 = 2132083735;
    public static int group24 = 2132082749;
    public static int group24Variant1 = 2132082880;
    public static int group24Variant2 = 2132082934;
    public static int group24Variant3 = 2132083450;
    public static int group24Variant4 = 2132083707;
    public static int group24Variant5 = 2132083149;
    public static int group24Variant6 = 2132083281;
    public static int group25 = 2132082754;
    public static int group25Variant1 = 2132082889;
    public static int group25Variant2 = 2132082939;
    public static int group25Variant3 = 2132083541;
    public static int group25Variant4 = 2132083712;
    public static int group25Variant5 = 2132083154;
    public static int group25Variant6 = 2132083286;
    public static int group26 = 2132082711;
    public static int group26Variant1 = 2132082767;
    public static int group26Variant2 = 2132082902;
    public static int group26Variant3 = 2132083299;
    public static int group26Variant4 = 2132083675;
    public static int group26Variant5 = 2132082952;
    public static int group26Variant6 = 2132083172;
    public static int group26Variant7 = 2132083725;
    public static int group27 = 2132082734;
    public static int group27Variant1 = 2132082790;
    public static int group27Variant2 = 2132082919;
    public static int group27Variant3 = 2132083435;
    public static int group27Variant4 = 2132083692;
    public static int group27Variant5 = 2132083015;
    public static int group27Variant6 = 2132083266;
    /**
     * This field closes group 27 with its seventh variant. Its name follows the same pattern as
     * the seventh variants of the other groups.
     */
    public static int group27Variant7 = 2132084053;
    public static int group28 = 2132082721;
    public static int group28Variant1 = 2132082780;
    public static int group28Variant2 = 2132082909;
    public static int group28Variant3 = 2132083312;
    public static int group28Variant4 = 2132083682;
    public static int group28Variant5 = 2132083004;
    public static int group28Variant6 = 2132083256;
    public static int group28Variant7 = 2132083732;
    public static int group29 = 2132082745;
    public static int group29Variant1 = 2132082869;
    public static int group29Variant2 = 2132082930;
    public static int group29Variant3 = 2132083446;
    public static int group29Variant4 = 2132083703;
    public static int group29Variant5 = 2132083141;
    public static int group29Variant6 = 2132083277;
    public static int group30 = 2132082720;
    public static int group30Variant1 = 2132082779;
    public static int group30Variant2 = 2132082908;
    public static int group30Variant3 = 2132083310;
    public static int group30Variant4 = 2132083681;
    public static int group30Variant5 = 2132082958;
    public static int group30Variant6 = 2132083255;
    public static int group30Variant7 = 2132083731;
    public static int group31 = 2132082701;
    public static int group31Variant1 = 2132082764;
    public static int group31Variant2 = 2132082899;
    public static int group31Variant3 = 2132083296;
    public static int group31Variant4 = 2132083672;
    public static int group31Variant5 = 2132082949;
    public static int group31Variant6 = 2132083169;
    public static int group31Variant7 = 2132083722;
    public static int group32 = 2132082739;
    public static int group32Variant1 = 2132082829;
    public static int group32Variant2 = 2132082924;
    public static int group32Variant3 = 2132083440;
    public static int group32Variant4 = 2132083697;
    public static int group32Variant5 = 2132083020;
    public static int group32Variant6 = 2132083271;
    public static int group33 = 2132082702;
    public static int group33Variant1 = 2132082765;
    public static int group33Variant2 = 2132082900;
    public static int group33Variant3 = 2132083297;
    public static int group33Variant4 = 2132083673;
    public static int group33Variant5 = 2132082950;
    public static int group33Variant6 = 2132083170;
    public static int group33Variant7 = 2132083723;
    public static int group34 = 2132082743;
    public static int group34Variant1 = 2132082833;
    public static int group34Variant2 = 2132082928;
    public static int group34Variant3 = 2132083444;
    public static int group34Variant4 = 2132083701;
    public static int group34Variant5 = 2132083024;
    public static int group34Variant6 = 2132083275;
    public static int group35 = 2132082750;
    public static int group35Variant1 = 2132082881;
    public static int group35Variant2 = 2132082935;
    public static int group35Variant3 = 2132083537;
    public static int group35Variant4 = 2132083708;
    public static int group35Variant5 = 2132083150;
    public static int group35Variant6 = 2132083282;
    public static int group36 = 2132082735;
    public static int group36Variant1 = 2132082791;
    public static int group36Variant2 = 2132082920;
    public static int group36Variant3 = 2132083436;
    public static int group36Variant4 = 2132083693;
    public static int group36Variant5 = 2132083016;
    public static int group36Variant6 = 2132083267;
    public static int group37 = 2132082712;
    public static int group37Variant1 = 2132082768;
    public static int group37Variant2 = 2132082903;
    public static int group37Variant3 = 2132083300;
    public static int group37Variant4 = 2132083676;
    public static int group37Variant5 = 2132082953;
    public static int group37Variant6 = 2132083173;
    public static int group37Variant7 = 2132083726;
    public static int group38 = 2132082757;
    public static int group38Variant1 = 2132082892;
    public static int group38Variant2 = 2132082942;
    public static int group38Variant3 = 2132083544;
    public static int group38Variant4 = 2132083715;
    public static int group38Variant5 = 2132083162;
    public static int group38Variant6 = 2132083289;
    public static int group39 = 2132082747;
    public static int group39Variant1 = 2132082871;
    public static int group39Variant2 = 2132082932;
    public static int group39Variant3 = 2132083448;
    public static int group39Variant4 = 2132083705;
    public static int group39Variant5 = 2132083147;
    public static int group39Variant6 = 2132083279;
    public static int group40 = 2132082755;
    public static int group40Variant1 = 2132082890;
    public static int group40Variant2 = 2132082940;
    public static int group40Variant3 = 2132083542;
    public static int group40Variant4 = 2132083713;
    public static int group40Variant5 = 2132083160;
    public static int group40Variant6 = 2132083287;
    public static int group41 = 2132082733;
    public static int group41Variant1 = 2132082789;
    public static int group41Variant2 = 2132082918;
    public static int group41Variant3 = 2132083434;
    public static int group41Variant4 = 2132083691;
    public static int group41Variant5 = 2132083014;
    public static int group41Variant6 = 2132083265;
    public static int group41Variant7 = 2132083742;
    public static int group42 = 2132082725;
    public static int group42Variant1 = 2132082781;
    public static int group42Variant2 = 2132082910;
    public static int group42Variant3 = 2132083421;
    public static int group42Variant4 = 2132083683;
    public static int group42Variant5 = 2132083005;
    public static int group42Variant6 = 2132083257;
    public static int group42Variant7 = 2132083733;
    public static int group43 = 2132082756;
    public static int group43Variant1 = 2132082891;
    public static int group43Variant2 = 2132082941;
    public static int group43Variant3 = 2132083543;
    public static int group43Variant4 = 2132083714;
    public static int group43Variant5 = 2132083161;
    public static int group43Variant6 = 2132083288;
    public static int group44 = 2132082731;
    public static int group44Variant1 = 2132082787;
    public static int group44Variant2 = 2132082916;
    public static int group44Variant3 = 2132083432;
    public static int group44Variant4 = 2132083689;
    public static int group44Variant5 = 2132083012;
    public static int group44Variant6 = 2132083263;
    public static int group44Variant7 = 2132083739;
    public static int group45 = 2132082760;
    public static int group45Variant1 = 2132082895;
    public static int group45Variant2 = 2132082945;
    public static int group45Variant3 = 2132083668;
    public static int group45Variant4 = 2132083718;
    public static int group45Variant5 = 2132083165;
    public static int group45Variant6 = 2132083292;
    public static int group46 = 2132082737;
    public static int group46Variant1 = 2132082827;
    public static int group46Variant2 = 2132082922;
    public static int group46Variant3 = 2132083438;
    public static int group46Variant4 = 2132083695;
    public static int group46Variant5 = 2132083018;
    public static int group46Variant6 = 2132083269;
    public static int group47 = 2132082729;
    public static int group47Variant1 = 2132082785;
    public static int group47Variant2 = 2132082914;
    public static int group47Variant3 = 2132083430;
    public static int group47Variant4 = 2132083687;
    public static int group47Variant5 = 2132083010;
    public static int group47Variant6 = 2132083261;
    public static int group47Variant7 = 2132083737;
    public static int group48 = 2132082758;
    public static int group48Variant1 = 2132082893;
    public static int group48Variant2 = 2132082943;
    public static int group48Variant3 = 2132083545;
    public static int group48Variant4 = 2132083716;
    public static int group48Variant5 = 2132083163;
    public static int group48Variant6 = 2132083290;
    public static int group49 = 2132082732;
    public static int group49Variant1 = 2132082788;
    public static int group49Variant2 = 2132082917;
    public static int group49Variant3 = 2132083433;
    public static int group49Variant4 = 2132083690;
    public static int group49Variant5 = 2132083013;
    public static int group49Variant6 = 2132083264;
    public static int group49Variant7 = 2132083741;
    public static int group50 = 2132082728;
    public static int group50Variant1 = 2132082784;
    public static int group50Variant2 = 2132082913;
    public static int group50Variant3 = 2132083429;
    public static int group50Variant4 = 2132083686;
    public static int group50Variant5 = 2132083009;
    public static int group50Variant6 = 2132083260;
    /**
     * This is the last field in the table. Group 50 ends with its seventh variant, and any new
     * group would follow the same base-then-variants order after it.
     */
    public static int group50Variant7 = 2132083736;

}
