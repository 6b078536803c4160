/*
 * Holds a fixed table of int resource ids as public static fields of a final class, grouped into
 * fifty rows numbered 01 to 50, each with lettered variants from A to J. Nothing here computes or
 * looks anything up: callers read a field by name and pass the int on. The fields get their values
 * in the class's static initializer, in textual order, the first time the class is actively used.
 * The grid is not complete: thirty rows have a C variant and twenty do not, and row 17 has no
 * unlettered field at all.
 */
package icons;

/**
 * Resource ids, one row of variants per image.
 */
public final class IconResources {
    /**
     * Unlettered field of row 01; the lettered fields below share its 01 prefix. The field is
     * static but not final, so it is not a compile-time constant: each read goes through the field
     * at run time, and an assignment to it anywhere in the program changes what later reads see.
     */
    public static int resourceId01 = 2131230984;
    /**
     * A values form one band, from 2131231600 (row 17) up to 2131231664 (row 45), and no other
     * letter's value falls inside it. Given only an id, its letter can therefore be told from the
     * band it lands in.
     */
    public static int resourceId01A = 2131231643;
    /**
     * B values run from 2131231665 (row 17) to 2131231715 (row 45). That band starts one above the
     * highest A value and ends one below the lowest C value, so A, B and C sit in adjacent ranges.
     */
    public static int resourceId01B = 2131231697;
    /**
     * Row 01 goes from B straight to D. There is no resourceId01C, so any reference to that name
     * fails to compile. D values run from 2131231003 (row 17) to 2131231105 (row 45), just above
     * the highest unlettered value.
     */
    public static int resourceId01D = 2131231041;
    /**
     * E has the widest band, from 2131231106 (row 17) to 2131231342 (row 45), and it leaves gaps
     * between rows: 02E is 2131231114 and 06E is 2131231124, with no field in between.
     */
    public static int resourceId01E = 2131231254;
    /**
     * Ordered by value, the bands run: unlettered, D, E, H, I, F, G, J, A, B, C. That is not
     * alphabetical. Row 01 traced in ascending order is 2131230984, then D 2131231041, E
     * 2131231254, H 2131231374, I 2131231426, F 2131231477, G 2131231528, J 2131231581, A
     * 2131231643, B 2131231697.
     */
    public static int resourceId01F = 2131231477;
    /**
     * G values run from 2131231496 (row 17) to 2131231546 (row 45), directly after the F band,
     * which ends at 2131231495.
     */
    public static int resourceId01G = 2131231528;
    /**
     * H values run from 2131231343 (row 17) to 2131231393 (row 45), directly after the E band's
     * top value of 2131231342.
     */
    public static int resourceId01H = 2131231374;
    public static int resourceId01I = 2131231426;
    /**
     * J values run from 2131231547 (row 17) to 2131231599 (row 45), ending one below the first A
     * value.
     */
    public static int resourceId01J = 2131231581;

    /**
     * Row 02 is the first row with a C variant, so it has eleven fields where row 01 has ten. Ids
     * do not follow row numbers: resourceId02 is 2131230961, which is 23 less than resourceId01 at
     * 2131230984. Subtracting one row's id from another's gives no usable step.
     */
    public static int resourceId02 = 2131230961;
    public static int resourceId02A = 2131231608;
    public static int resourceId02B = 2131231673;
    /**
     * Most C values lie between 2131231716 (row 17) and 2131231748 (row 46), above every B value
     * in the table. Rows 11, 18 and 32 stand apart, at 2131231779, 2131231787 and 2131231786.
     */
    public static int resourceId02C = 2131231724;
    public static int resourceId02D = 2131231011;
    public static int resourceId02E = 2131231114;
    public static int resourceId02F = 2131231453;
    public static int resourceId02G = 2131231505;
    public static int resourceId02H = 2131231351;
    public static int resourceId02I = 2131231402;
    public static int resourceId02J = 2131231555;

    /**
     * Row 03, like row 01, has no C variant. Rows 04, 05, 07, 09, 10, 13 and 14 also lack one, so
     * not every row has the same set of letters.
     */
    public static int resourceId03 = 2131230986;
    public static int resourceId03A = 2131231645;
    public static int resourceId03B = 2131231699;
    public static int resourceId03D = 2131231074;
    public static int resourceId03E = 2131231256;
    public static int resourceId03F = 2131231479;
    public static int resourceId03G = 2131231530;
    public static int resourceId03H = 2131231376;
    public static int resourceId03I = 2131231428;
    public static int resourceId03J = 2131231583;

    public static int resourceId04 = 2131230995;
    public static int resourceId04A = 2131231657;
    public static int resourceId04B = 2131231708;
    public static int resourceId04D = 2131231098;
    public static int resourceId04E = 2131231335;
    public static int resourceId04F = 2131231488;
    public static int resourceId04G = 2131231539;
    public static int resourceId04H = 2131231385;
    public static int resourceId04I = 2131231437;
    public static int resourceId04J = 2131231592;

    public static int resourceId05 = 2131230988;
    public static int resourceId05A = 2131231647;
    public static int resourceId05B = 2131231701;
    public static int resourceId05D = 2131231076;
    public static int resourceId05E = 2131231270;
    public static int resourceId05F = 2131231481;
    public static int resourceId05G = 2131231532;
    public static int resourceId05H = 2131231378;
    public static int resourceId05I = 2131231430;
    public static int resourceId05J = 2131231585;

    /**
     * Row 06 has a C variant. Its unlettered value 2131230962 is one above row 02's 2131230961,
     * although the two rows are four numbers apart.
     */
    public static int resourceId06 = 2131230962;
    public static int resourceId06A = 2131231609;
    public static int resourceId06B = 2131231674;
    public static int resourceId06C = 2131231725;
    public static int resourceId06D = 2131231012;
    public static int resourceId06E = 2131231124;
    public static int resourceId06F = 2131231454;
    public static int resourceId06G = 2131231506;
    public static int resourceId06H = 2131231352;
    public static int resourceId06I = 2131231403;
    public static int resourceId06J = 2131231556;

    public static int resourceId07 = 2131230994;
    public static int resourceId07A = 2131231655;
    public static int resourceId07B = 2131231707;
    public static int resourceId07D = 2131231097;
    public static int resourceId07E = 2131231334;
    public static int resourceId07F = 2131231487;
    public static int resourceId07G = 2131231538;
    public static int resourceId07H = 2131231384;
    public static int resourceId07I = 2131231436;
    public static int resourceId07J = 2131231591;

    public static int resourceId08 = 2131230963;
    public static int resourceId08A = 2131231610;
    public static int resourceId08B = 2131231675;
    public static int resourceId08C = 2131231726;
    public static int resourceId08D = 2131231013;
    public static int resourceId08E = 2131231125;
    public static int resourceId08F = 2131231455;
    public static int resourceId08G = 2131231507;
    public static int resourceId08H = 2131231353;
    public static int resourceId08I = 2131231405;
    public static int resourceId08J = 2131231557;

    /**
     * Row 09's unlettered value, 2131230983, is one below row 01's 2131230984, and its lettered
     * values sit just below row 01's in most bands: A is 2131231642 against 2131231643, for
     * example.
     */
    public static int resourceId09 = 2131230983;
    public static int resourceId09A = 2131231642;
    public static int resourceId09B = 2131231696;
    public static int resourceId09D = 2131231040;
    public static int resourceId09E = 2131231250;
    public static int resourceId09F = 2131231476;
    public static int resourceId09G = 2131231527;
    public static int resourceId09H = 2131231373;
    public static int resourceId09I = 2131231425;
    public static int resourceId09J = 2131231580;

    /**
     * Row 10 is second highest in nearly every band: its unlettered value 2131231001 is one below
     * row 45's 2131231002, and its A value 2131231663 is one below row 45's 2131231664.
     */
    public static int resourceId10 = 2131231001;
    public static int resourceId10A = 2131231663;
    public static int resourceId10B = 2131231714;
    public static int resourceId10D = 2131231104;
    public static int resourceId10E = 2131231341;
    public static int resourceId10F = 2131231494;
    public static int resourceId10G = 2131231545;
    public static int resourceId10H = 2131231392;
    public static int resourceId10I = 2131231443;
    public static int resourceId10J = 2131231598;

    /**
     * Row 11's C value, 2131231779, lies well above the main C cluster, which ends at 2131231748.
     * Any code that treats C ids as one narrow range has to allow for this row and for rows 18 and
     * 32.
     */
    public static int resourceId11 = 2131230980;
    public static int resourceId11A = 2131231637;
    public static int resourceId11B = 2131231693;
    public static int resourceId11C = 2131231779;
    public static int resourceId11D = 2131231030;
    public static int resourceId11E = 2131231237;
    public static int resourceId11F = 2131231473;
    public static int resourceId11G = 2131231524;
    public static int resourceId11H = 2131231370;
    public static int resourceId11I = 2131231422;
    public static int resourceId11J = 2131231577;

    public static int resourceId12 = 2131230968;
    public static int resourceId12A = 2131231621;
    public static int resourceId12B = 2131231680;
    public static int resourceId12C = 2131231737;
    public static int resourceId12D = 2131231018;
    public static int resourceId12E = 2131231159;
    public static int resourceId12F = 2131231460;
    public static int resourceId12G = 2131231512;
    public static int resourceId12H = 2131231358;
    public static int resourceId12I = 2131231410;
    public static int resourceId12J = 2131231565;

    public static int resourceId13 = 2131230993;
    public static int resourceId13A = 2131231654;
    public static int resourceId13B = 2131231706;
    public static int resourceId13D = 2131231096;
    public static int resourceId13E = 2131231333;
    public static int resourceId13F = 2131231486;
    public static int resourceId13G = 2131231537;
    public static int resourceId13H = 2131231383;
    public static int resourceId13I = 2131231435;
    public static int resourceId13J = 2131231590;

    public static int resourceId14 = 2131230990;
    public static int resourceId14A = 2131231651;
    public static int resourceId14B = 2131231703;
    public static int resourceId14D = 2131231078;
    public static int resourceId14E = 2131231273;
    public static int resourceId14F = 2131231483;
    public static int resourceId14G = 2131231534;
    public static int resourceId14H = 2131231380;
    public static int resourceId14I = 2131231432;
    public static int resourceId14J = 2131231587;

    public static int resourceId15 = 2131230978;
    public static int resourceId15A = 2131231635;
    public static int resourceId15B = 2131231691;
    public static int resourceId15C = 2131231747;
    public static int resourceId15D = 2131231028;
    public static int resourceId15E = 2131231196;
    public static int resourceId15F = 2131231470;
    public static int resourceId15G = 2131231522;
    public static int resourceId15H = 2131231368;
    public static int resourceId15I = 2131231420;
    public static int resourceId15J = 2131231575;

    public static int resourceId16 = 2131230964;
    public static int resourceId16A = 2131231611;
    public static int resourceId16B = 2131231676;
    public static int resourceId16C = 2131231727;
    public static int resourceId16D = 2131231014;
    public static int resourceId16E = 2131231126;
    public static int resourceId16F = 2131231456;
    public static int resourceId16G = 2131231508;
    public static int resourceId16H = 2131231354;
    public static int resourceId16I = 2131231406;
    public static int resourceId16J = 2131231559;

    /**
     * Row 17 starts at A: there is no resourceId17 field, so a reference to that name fails to
     * compile. In each lettered band, A through J, row 17 holds the lowest value; 17D, for
     * example, is 2131231003, the bottom of the D band.
     */
    public static int resourceId17A = 2131231600;
    public static int resourceId17B = 2131231665;
    public static int resourceId17C = 2131231716;
    public static int resourceId17D = 2131231003;
    public static int resourceId17E = 2131231106;
    public static int resourceId17F = 2131231445;
    public static int resourceId17G = 2131231496;
    public static int resourceId17H = 2131231343;
    public static int resourceId17I = 2131231394;
    public static int resourceId17J = 2131231547;

    /**
     * Row 18 has the highest value in the table, its C variant at 2131231787.
     */
    public static int resourceId18 = 2131230982;
    public static int resourceId18A = 2131231641;
    public static int resourceId18B = 2131231695;
    /**
     * At 2131231787 this is the largest int here. It stays below Integer.MAX_VALUE (2147483647) by
     * 16251860, so int arithmetic on these ids overflows only if that margin is exceeded.
     */
    public static int resourceId18C = 2131231787;
    public static int resourceId18D = 2131231032;
    public static int resourceId18E = 2131231249;
    public static int resourceId18F = 2131231475;
    public static int resourceId18G = 2131231526;
    public static int resourceId18H = 2131231372;
    public static int resourceId18I = 2131231424;
    public static int resourceId18J = 2131231579;

    public static int resourceId19 = 2131230972;
    public static int resourceId19A = 2131231626;
    public static int resourceId19B = 2131231685;
    public static int resourceId19C = 2131231741;
    public static int resourceId19D = 2131231022;
    public static int resourceId19E = 2131231185;
    public static int resourceId19F = 2131231464;
    public static int resourceId19G = 2131231516;
    public static int resourceId19H = 2131231362;
    public static int resourceId19I = 2131231414;
    public static int resourceId19J = 2131231569;

    /**
     * Row 20's unlettered value, 2131230954, is the lowest in the table. The next few lowest
     * belong to rows 21, 31 and 33, at 2131230955, 2131230956 and 2131230957, so the unlettered
     * values follow neither row order nor any order shown in this class.
     */
    public static int resourceId20 = 2131230954;
    public static int resourceId20A = 2131231601;
    public static int resourceId20B = 2131231666;
    public static int resourceId20C = 2131231717;
    public static int resourceId20D = 2131231004;
    public static int resourceId20E = 2131231107;
    public static int resourceId20F = 2131231446;
    public static int resourceId20G = 2131231497;
    public static int resourceId20H = 2131231344;
    public static int resourceId20I = 2131231395;
    public static int resourceId20J = 2131231548;

    /**
     * Row 21's G value is 2131231499, while row 20's is 2131231497. No field in the G band holds
     * 2131231498, so the bands are not filled without gaps.
     */
    public static int resourceId21 = 2131230955;
    public static int resourceId21A = 2131231602;
    public static int resourceId21B = 2131231667;
    public static int resourceId21C = 2131231718;
    public static int resourceId21D = 2131231005;
    public static int resourceId21E = 2131231108;
    public static int resourceId21F = 2131231447;
    public static int resourceId21G = 2131231499;
    public static int resourceId21H = 2131231345;
    public static int resourceId21I = 2131231396;
    public static int resourceId21J = 2131231549;

    public static int resourceId22 = 2131230958;
    public static int resourceId22A = 2131231605;
    public static int resourceId22B = 2131231670;
    public static int resourceId22C = 2131231721;
    public static int resourceId22D = 2131231008;
    public static int resourceId22E = 2131231111;
    public static int resourceId22F = 2131231450;
    public static int resourceId22G = 2131231502;
    public static int resourceId22H = 2131231348;
    public static int resourceId22I = 2131231399;
    public static int resourceId22J = 2131231552;

    public static int resourceId23 = 2131230969;
    public static int resourceId23A = 2131231622;
    public static int resourceId23B = 2131231682;
    public static int resourceId23C = 2131231738;
    public static int resourceId23D = 2131231019;
    public static int resourceId23E = 2131231160;
    public static int resourceId23F = 2131231461;
    public static int resourceId23G = 2131231513;
    public static int resourceId23H = 2131231359;
    public static int resourceId23I = 2131231411;
    public static int resourceId23J = 2131231566;

    /**
     * Row 24 has no C variant. Its E value, 2131231284, falls in a long stretch of the E band that
     * no other row's E value occupies.
     */
    public static int resourceId24 = 2131230991;
    public static int resourceId24A = 2131231652;
    public static int resourceId24B = 2131231704;
    public static int resourceId24D = 2131231079;
    public static int resourceId24E = 2131231284;
    public static int resourceId24F = 2131231484;
    public static int resourceId24G = 2131231535;
    public static int resourceId24H = 2131231381;
    public static int resourceId24I = 2131231433;
    public static int resourceId24J = 2131231588;

    public static int resourceId25 = 2131230996;
    public static int resourceId25A = 2131231658;
    public static int resourceId25B = 2131231709;
    public static int resourceId25D = 2131231099;
    public static int resourceId25E = 2131231336;
    public static int resourceId25F = 2131231489;
    public static int resourceId25G = 2131231540;
    public static int resourceId25H = 2131231386;
    public static int resourceId25I = 2131231438;
    public static int resourceId25J = 2131231593;

    public static int resourceId26 = 2131230959;
    public static int resourceId26A = 2131231606;
    public static int resourceId26B = 2131231671;
    public static int resourceId26C = 2131231722;
    public static int resourceId26D = 2131231009;
    public static int resourceId26E = 2131231112;
    public static int resourceId26F = 2131231451;
    public static int resourceId26G = 2131231503;
    public static int resourceId26H = 2131231349;
    public static int resourceId26I = 2131231400;
    public static int resourceId26J = 2131231553;

    public static int resourceId27 = 2131230976;
    public static int resourceId27A = 2131231632;
    public static int resourceId27B = 2131231689;
    public static int resourceId27C = 2131231745;
    public static int resourceId27D = 2131231026;
    public static int resourceId27E = 2131231189;
    public static int resourceId27F = 2131231468;
    public static int resourceId27G = 2131231520;
    public static int resourceId27H = 2131231366;
    public static int resourceId27I = 2131231418;
    public static int resourceId27J = 2131231573;

    public static int resourceId28 = 2131230966;
    public static int resourceId28A = 2131231619;
    public static int resourceId28B = 2131231678;
    public static int resourceId28C = 2131231729;
    public static int resourceId28D = 2131231016;
    public static int resourceId28E = 2131231128;
    public static int resourceId28F = 2131231458;
    public static int resourceId28G = 2131231510;
    public static int resourceId28H = 2131231356;
    public static int resourceId28I = 2131231408;
    public static int resourceId28J = 2131231563;

    public static int resourceId29 = 2131230987;
    public static int resourceId29A = 2131231646;
    public static int resourceId29B = 2131231700;
    public static int resourceId29D = 2131231075;
    public static int resourceId29E = 2131231257;
    public static int resourceId29F = 2131231480;
    public static int resourceId29G = 2131231531;
    public static int resourceId29H = 2131231377;
    public static int resourceId29I = 2131231429;
    public static int resourceId29J = 2131231584;

    public static int resourceId30 = 2131230965;
    public static int resourceId30A = 2131231612;
    public static int resourceId30B = 2131231677;
    public static int resourceId30C = 2131231728;
    public static int resourceId30D = 2131231015;
    public static int resourceId30E = 2131231127;
    public static int resourceId30F = 2131231457;
    public static int resourceId30G = 2131231509;
    public static int resourceId30H = 2131231355;
    public static int resourceId30I = 2131231407;
    public static int resourceId30J = 2131231560;

    public static int resourceId31 = 2131230956;
    public static int resourceId31A = 2131231603;
    public static int resourceId31B = 2131231668;
    public static int resourceId31C = 2131231719;
    public static int resourceId31D = 2131231006;
    public static int resourceId31E = 2131231109;
    public static int resourceId31F = 2131231448;
    public static int resourceId31G = 2131231500;
    public static int resourceId31H = 2131231346;
    public static int resourceId31I = 2131231397;
    public static int resourceId31J = 2131231550;

    /**
     * Row 32's C value, 2131231786, is one below row 18's 2131231787, at the top of the C band and
     * apart from the main cluster.
     */
    public static int resourceId32 = 2131230981;
    public static int resourceId32A = 2131231640;
    public static int resourceId32B = 2131231694;
    public static int resourceId32C = 2131231786;
    public static int resourceId32D = 2131231031;
    public static int resourceId32E = 2131231248;
    public static int resourceId32F = 2131231474;
    public static int resourceId32G = 2131231525;
    public static int resourceId32H = 2131231371;
    public static int resourceId32I = 2131231423;
    public static int resourceId32J = 2131231578;

    public static int resourceId33 = 2131230957;
    public static int resourceId33A = 2131231604;
    public static int resourceId33B = 2131231669;
    public static int resourceId33C = 2131231720;
    public static int resourceId33D = 2131231007;
    public static int resourceId33E = 2131231110;
    public static int resourceId33F = 2131231449;
    public static int resourceId33G = 2131231501;
    public static int resourceId33H = 2131231347;
    public static int resourceId33I = 2131231398;
    public static int resourceId33J = 2131231551;

    public static int resourceId34 = 2131230985;
    public static int resourceId34A = 2131231644;
    public static int resourceId34B = 2131231698;
    public static int resourceId34D = 2131231073;
    public static int resourceId34E = 2131231255;
    public static int resourceId34F = 2131231478;
    public static int resourceId34G = 2131231529;
    public static int resourceId34H = 2131231375;
    public static int resourceId34I = 2131231427;
    public static int resourceId34J = 2131231582;

    public static int resourceId35 = 2131230992;
    public static int resourceId35A = 2131231653;
    public static int resourceId35B = 2131231705;
    public static int resourceId35D = 2131231080;
    public static int resourceId35E = 2131231332;
    public static int resourceId35F = 2131231485;
    public static int resourceId35G = 2131231536;
    public static int resourceId35H = 2131231382;
    public static int resourceId35I = 2131231434;
    public static int resourceId35J = 2131231589;

    /**
     * Row 36 has a C variant, 2131231746. Rows 15 and 46 hold the values on either side of it,
     * 2131231747 and 2131231748.
     */
    public static int resourceId36 = 2131230977;
    public static int resourceId36A = 2131231634;
    public static int resourceId36B = 2131231690;
    public static int resourceId36C = 2131231746;
    public static int resourceId36D = 2131231027;
    public static int resourceId36E = 2131231190;
    public static int resourceId36F = 2131231469;
    public static int resourceId36G = 2131231521;
    public static int resourceId36H = 2131231367;
    public static int resourceId36I = 2131231419;
    public static int resourceId36J = 2131231574;

    public static int resourceId37 = 2131230960;
    public static int resourceId37A = 2131231607;
    public static int resourceId37B = 2131231672;
    public static int resourceId37C = 2131231723;
    public static int resourceId37D = 2131231010;
    public static int resourceId37E = 2131231113;
    public static int resourceId37F = 2131231452;
    public static int resourceId37G = 2131231504;
    public static int resourceId37H = 2131231350;
    public static int resourceId37I = 2131231401;
    public static int resourceId37J = 2131231554;

    /**
     * Row 38 has no C variant. Its values sit just below row 10's in the upper bands, for example
     * A 2131231661 against 2131231663.
     */
    public static int resourceId38 = 2131230999;
    public static int resourceId38A = 2131231661;
    public static int resourceId38B = 2131231712;
    public static int resourceId38D = 2131231102;
    public static int resourceId38E = 2131231339;
    public static int resourceId38F = 2131231492;
    public static int resourceId38G = 2131231543;
    public static int resourceId38H = 2131231390;
    public static int resourceId38I = 2131231441;
    public static int resourceId38J = 2131231596;

    public static int resourceId39 = 2131230989;
    public static int resourceId39A = 2131231648;
    public static int resourceId39B = 2131231702;
    public static int resourceId39D = 2131231077;
    public static int resourceId39E = 2131231272;
    public static int resourceId39F = 2131231482;
    public static int resourceId39G = 2131231533;
    public static int resourceId39H = 2131231379;
    public static int resourceId39I = 2131231431;
    public static int resourceId39J = 2131231586;

    public static int resourceId40 = 2131230997;
    public static int resourceId40A = 2131231659;
    public static int resourceId40B = 2131231710;
    public static int resourceId40D = 2131231100;
    public static int resourceId40E = 2131231337;
    public static int resourceId40F = 2131231490;
    public static int resourceId40G = 2131231541;
    public static int resourceId40H = 2131231387;
    public static int resourceId40I = 2131231439;
    public static int resourceId40J = 2131231594;

    public static int resourceId41 = 2131230975;
    public static int resourceId41A = 2131231631;
    public static int resourceId41B = 2131231688;
    public static int resourceId41C = 2131231744;
    public static int resourceId41D = 2131231025;
    public static int resourceId41E = 2131231188;
    public static int resourceId41F = 2131231467;
    public static int resourceId41G = 2131231519;
    public static int resourceId41H = 2131231365;
    public static int resourceId41I = 2131231417;
    public static int resourceId41J = 2131231572;

    public static int resourceId42 = 2131230967;
    public static int resourceId42A = 2131231620;
    public static int resourceId42B = 2131231679;
    public static int resourceId42C = 2131231736;
    public static int resourceId42D = 2131231017;
    public static int resourceId42E = 2131231140;
    public static int resourceId42F = 2131231459;
    public static int resourceId42G = 2131231511;
    public static int resourceId42H = 2131231357;
    public static int resourceId42I = 2131231409;
    public static int resourceId42J = 2131231564;

    public static int resourceId43 = 2131230998;
    public static int resourceId43A = 2131231660;
    public static int resourceId43B = 2131231711;
    public static int resourceId43D = 2131231101;
    public static int resourceId43E = 2131231338;
    public static int resourceId43F = 2131231491;
    public static int resourceId43G = 2131231542;
    public static int resourceId43H = 2131231389;
    public static int resourceId43I = 2131231440;
    public static int resourceId43J = 2131231595;

    public static int resourceId44 = 2131230973;
    public static int resourceId44A = 2131231627;
    public static int resourceId44B = 2131231686;
    public static int resourceId44C = 2131231742;
    public static int resourceId44D = 2131231023;
    public static int resourceId44E = 2131231186;
    public static int resourceId44F = 2131231465;
    public static int resourceId44G = 2131231517;
    public static int resourceId44H = 2131231363;
    public static int resourceId44I = 2131231415;
    public static int resourceId44J = 2131231570;

    /**
     * Row 45 holds the highest value in the unlettered band (2131231002) and in each band from D
     * through B; in the C band it has no field. Row 17 marks the low end of the lettered bands,
     * and row 45 marks the high end.
     */
    public static int resourceId45 = 2131231002;
    public static int resourceId45A = 2131231664;
    public static int resourceId45B = 2131231715;
    public static int resourceId45D = 2131231105;
    public static int resourceId45E = 2131231342;
    public static int resourceId45F = 2131231495;
    public static int resourceId45G = 2131231546;
    public static int resourceId45H = 2131231393;
    public static int resourceId45I = 2131231444;
    public static int resourceId45J = 2131231599;

    public static int resourceId46 = 2131230979;
    public static int resourceId46A = 2131231636;
    public static int resourceId46B = 2131231692;
    public static int resourceId46C = 2131231748;
    public static int resourceId46D = 2131231029;
    public static int resourceId46E = 2131231197;
    public static int resourceId46F = 2131231471;
    public static int resourceId46G = 2131231523;
    public static int resourceId46H = 2131231369;
    public static int resourceId46I = 2131231421;
    public static int resourceId46J = 2131231576;

    public static int resourceId47 = 2131230971;
    public static int resourceId47A = 2131231624;
    public static int resourceId47B = 2131231684;
    public static int resourceId47C = 2131231740;
    public static int resourceId47D = 2131231021;
    public static int resourceId47E = 2131231172;
    public static int resourceId47F = 2131231463;
    public static int resourceId47G = 2131231515;
    public static int resourceId47H = 2131231361;
    public static int resourceId47I = 2131231413;
    public static int resourceId47J = 2131231568;

    /**
     * Row 48 has no C variant. In most bands its values lie between row 38's and row 10's; its
     * unlettered value 2131231000 falls between 2131230999 and 2131231001.
     */
    public static int resourceId48 = 2131231000;
    public static int resourceId48A = 2131231662;
    public static int resourceId48B = 2131231713;
    public static int resourceId48D = 2131231103;
    public static int resourceId48E = 2131231340;
    public static int resourceId48F = 2131231493;
    public static int resourceId48G = 2131231544;
    public static int resourceId48H = 2131231391;
    public static int resourceId48I = 2131231442;
    public static int resourceId48J = 2131231597;

    public static int resourceId49 = 2131230974;
    public static int resourceId49A = 2131231628;
    public static int resourceId49B = 2131231687;
    public static int resourceId49C = 2131231743;
    public static int resourceId49D = 2131231024;
    public static int resourceId49E = 2131231187;
    public static int resourceId49F = 2131231466;
    public static int resourceId49G = 2131231518;
    public static int resourceId49H = 2131231364;
    public static int resourceId49I = 2131231416;
    public static int resourceId49J = 2131231571;

    /**
     * Row 50 is the last row and has a C variant, 2131231739. No methods follow, so the class
     * exposes nothing beyond these fields and the implicit public constructor that Java gives a
     * class with no declared constructor.
     */
    public static int resourceId50 = 2131230970;
    public static int resourceId50A = 2131231623;
    public static int resourceId50B = 2131231683;
    public static int resourceId50C = 2131231739;
    public static int resourceId50D = 2131231020;
    public static int resourceId50E = 2131231163;
    public static int resourceId50F = 2131231462;
    public static int resourceId50G = 2131231514;
    public static int resourceId50H = 2131231360;
    public static int resourceId50I = 2131231412;
    public static int resourceId50J = 2131231567;
}
