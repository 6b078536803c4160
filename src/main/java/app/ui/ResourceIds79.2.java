package app.ui;

/**
 * Holds int values as public static fields, one value per field, read through the class name. The
 * class is final, so it cannot be subclassed. Every field is static, so no instance is needed to
 * read any of them.
 */
public final class ResourceIds79 {
    /**
     * These fields are not final, so none of them is a compile-time constant. A reader gets the
     * value the field holds at run time, not a copy fixed when the reader was compiled. Any
     * assignment to a field is seen by every later read of that same field. Because they are not
     * constants, they cannot be used as case labels in a switch statement.
     */
    public static int resourceId2132020162 = 2132020162;
    /**
     * Each field name is resourceId followed by the exact digits of its starting value. Searching
     * for a number finds both the field and its value. If a value is changed and the name is not,
     * the two no longer match, and a search by number will miss it.
     */
    public static int resourceId2132018662 = 2132018662;
    public static int resourceId2132021162 = 2132021162;
    public static int resourceId2132019562 = 2132019562;
    public static int resourceId2132018512 = 2132018512;
    public static int resourceId2132021012 = 2132021012;
    public static int resourceId2132017912 = 2132017912;
    public static int resourceId2132020412 = 2132020412;
    public static int resourceId2132019162 = 2132019162;
    public static int resourceId2132019012 = 2132019012;
    public static int resourceId2132018412 = 2132018412;
    public static int resourceId2132020912 = 2132020912;
    public static int resourceId2132017712 = 2132017712;
    public static int resourceId2132020212 = 2132020212;
    public static int resourceId2132019662 = 2132019662;
    public static int resourceId2132018612 = 2132018612;
    public static int resourceId2132021112 = 2132021112;
    public static int resourceId2132018112 = 2132018112;
    public static int resourceId2132020612 = 2132020612;
    public static int resourceId2132017212 = 2132017212;
    public static int resourceId2132019712 = 2132019712;
    public static int resourceId2132017262 = 2132017262;
    public static int resourceId2132019762 = 2132019762;
    public static int resourceId2132017412 = 2132017412;
    public static int resourceId2132019912 = 2132019912;
    public static int resourceId2132017962 = 2132017962;
    public static int resourceId2132020462 = 2132020462;
    public static int resourceId2132019062 = 2132019062;
    public static int resourceId2132019312 = 2132019312;
    public static int resourceId2132017462 = 2132017462;
    public static int resourceId2132019962 = 2132019962;
    public static int resourceId2132018312 = 2132018312;
    public static int resourceId2132020812 = 2132020812;
    public static int resourceId2132017812 = 2132017812;
    public static int resourceId2132020312 = 2132020312;
    public static int resourceId2132018862 = 2132018862;
    public static int resourceId2132017762 = 2132017762;
    public static int resourceId2132020262 = 2132020262;
    public static int resourceId2132017312 = 2132017312;
    public static int resourceId2132019812 = 2132019812;
    public static int resourceId2132018562 = 2132018562;
    public static int resourceId2132021062 = 2132021062;
    public static int resourceId2132017362 = 2132017362;
    public static int resourceId2132019862 = 2132019862;
    public static int resourceId2132018762 = 2132018762;
    public static int resourceId2132021262 = 2132021262;
    public static int resourceId2132019112 = 2132019112;
    public static int resourceId2132018362 = 2132018362;
    public static int resourceId2132020862 = 2132020862;
    public static int resourceId2132017512 = 2132017512;
    public static int resourceId2132020012 = 2132020012;
    public static int resourceId2132019462 = 2132019462;
    public static int resourceId2132018962 = 2132018962;
    public static int resourceId2132019362 = 2132019362;
    public static int resourceId2132018262 = 2132018262;
    public static int resourceId2132020762 = 2132020762;
    public static int resourceId2132017862 = 2132017862;
    public static int resourceId2132020362 = 2132020362;
    public static int resourceId2132019412 = 2132019412;
    public static int resourceId2132018162 = 2132018162;
    public static int resourceId2132020662 = 2132020662;
    public static int resourceId2132019612 = 2132019612;
    public static int resourceId2132018462 = 2132018462;
    public static int resourceId2132020962 = 2132020962;
    public static int resourceId2132018062 = 2132018062;
    public static int resourceId2132020562 = 2132020562;
    public static int resourceId2132019512 = 2132019512;
    public static int resourceId2132018212 = 2132018212;
    public static int resourceId2132020712 = 2132020712;
    public static int resourceId2132018012 = 2132018012;
    public static int resourceId2132020512 = 2132020512;
    /**
     * From here the fields end in 01 or 51. Each of the later blocks uses its own pair of final
     * digits, which keeps related values together. Declaration order has no effect on any value,
     * because each field starts from its own literal and reads no other field. Moving a line
     * within the class, or between blocks, changes nothing a reader sees.
     */
    public static int resourceId2132018701 = 2132018701;
    public static int resourceId2132021201 = 2132021201;
    public static int resourceId2132017551 = 2132017551;
    public static int resourceId2132020051 = 2132020051;
    public static int resourceId2132018801 = 2132018801;
    public static int resourceId2132021301 = 2132021301;
    public static int resourceId2132019251 = 2132019251;
    public static int resourceId2132018901 = 2132018901;
    public static int resourceId2132017601 = 2132017601;
    public static int resourceId2132020101 = 2132020101;
    public static int resourceId2132019201 = 2132019201;
    public static int resourceId2132017651 = 2132017651;
    public static int resourceId2132020151 = 2132020151;
    public static int resourceId2132018651 = 2132018651;
    public static int resourceId2132021151 = 2132021151;
    public static int resourceId2132019551 = 2132019551;
    public static int resourceId2132018501 = 2132018501;
    public static int resourceId2132021001 = 2132021001;
    public static int resourceId2132017901 = 2132017901;
    public static int resourceId2132020401 = 2132020401;
    public static int resourceId2132019151 = 2132019151;
    public static int resourceId2132019001 = 2132019001;
    public static int resourceId2132018401 = 2132018401;
    public static int resourceId2132020901 = 2132020901;
    public static int resourceId2132017701 = 2132017701;
    public static int resourceId2132020201 = 2132020201;
    public static int resourceId2132019651 = 2132019651;
    public static int resourceId2132018601 = 2132018601;
    public static int resourceId2132021101 = 2132021101;
    public static int resourceId2132018101 = 2132018101;
    public static int resourceId2132020601 = 2132020601;
    public static int resourceId2132017201 = 2132017201;
    public static int resourceId2132019701 = 2132019701;
    public static int resourceId2132017251 = 2132017251;
    public static int resourceId2132019751 = 2132019751;
    public static int resourceId2132017401 = 2132017401;
    public static int resourceId2132019901 = 2132019901;
    public static int resourceId2132017951 = 2132017951;
    public static int resourceId2132020451 = 2132020451;
    public static int resourceId2132019051 = 2132019051;
    public static int resourceId2132019301 = 2132019301;
    public static int resourceId2132017451 = 2132017451;
    public static int resourceId2132019951 = 2132019951;
    public static int resourceId2132018301 = 2132018301;
    public static int resourceId2132020801 = 2132020801;
    public static int resourceId2132017801 = 2132017801;
    public static int resourceId2132020301 = 2132020301;
    public static int resourceId2132018851 = 2132018851;
    public static int resourceId2132017751 = 2132017751;
    public static int resourceId2132020251 = 2132020251;
    public static int resourceId2132017301 = 2132017301;
    public static int resourceId2132019801 = 2132019801;
    public static int resourceId2132018551 = 2132018551;
    public static int resourceId2132021051 = 2132021051;
    public static int resourceId2132017351 = 2132017351;
    public static int resourceId2132019851 = 2132019851;
    public static int resourceId2132018751 = 2132018751;
    public static int resourceId2132021251 = 2132021251;
    public static int resourceId2132019101 = 2132019101;
    public static int resourceId2132018351 = 2132018351;
    public static int resourceId2132020851 = 2132020851;
    public static int resourceId2132017501 = 2132017501;
    public static int resourceId2132020001 = 2132020001;
    public static int resourceId2132019451 = 2132019451;
    public static int resourceId2132018951 = 2132018951;
    public static int resourceId2132019351 = 2132019351;
    public static int resourceId2132018251 = 2132018251;
    public static int resourceId2132020751 = 2132020751;
    public static int resourceId2132017851 = 2132017851;
    public static int resourceId2132020351 = 2132020351;
    public static int resourceId2132019401 = 2132019401;
    public static int resourceId2132018151 = 2132018151;
    public static int resourceId2132020651 = 2132020651;
    public static int resourceId2132019601 = 2132019601;
    public static int resourceId2132018451 = 2132018451;
    public static int resourceId2132020951 = 2132020951;
    public static int resourceId2132018051 = 2132018051;
    public static int resourceId2132020551 = 2132020551;
    public static int resourceId2132019501 = 2132019501;
    public static int resourceId2132018201 = 2132018201;
    public static int resourceId2132020701 = 2132020701;
    public static int resourceId2132018001 = 2132018001;
    public static int resourceId2132020501 = 2132020501;
    /**
     * This block holds values ending in 80 or 30. Adding a field here or in any other block does
     * not shift existing values, because no field is computed from its position or from a
     * neighbour. A new field needs its own literal and a name spelled to match it.
     */
    public static int resourceId2132017180 = 2132017180;
    public static int resourceId2132018730 = 2132018730;
    public static int resourceId2132021230 = 2132021230;
    public static int resourceId2132017580 = 2132017580;
    public static int resourceId2132020080 = 2132020080;
    public static int resourceId2132018830 = 2132018830;
    /**
     * This is the largest value in the class, 2132021330. It is still below Integer.MAX_VALUE,
     * which is 2147483647, so it fits in an int without a long suffix. The gap is 2147483647 -
     * 2132021330 = 15462317. A literal larger than Integer.MAX_VALUE would be a compile error, not
     * a silent wrap-around.
     */
    public static int resourceId2132021330 = 2132021330;
    public static int resourceId2132019280 = 2132019280;
    public static int resourceId2132018930 = 2132018930;
    public static int resourceId2132017630 = 2132017630;
    public static int resourceId2132020130 = 2132020130;
    public static int resourceId2132019230 = 2132019230;
    public static int resourceId2132017680 = 2132017680;
    public static int resourceId2132020180 = 2132020180;
    public static int resourceId2132018680 = 2132018680;
    public static int resourceId2132021180 = 2132021180;
    public static int resourceId2132019580 = 2132019580;
    public static int resourceId2132018530 = 2132018530;
    public static int resourceId2132021030 = 2132021030;
    public static int resourceId2132017930 = 2132017930;
    public static int resourceId2132020430 = 2132020430;
    public static int resourceId2132019180 = 2132019180;
    public static int resourceId2132019030 = 2132019030;
    public static int resourceId2132018430 = 2132018430;
    public static int resourceId2132020930 = 2132020930;
    public static int resourceId2132017730 = 2132017730;
    public static int resourceId2132020230 = 2132020230;
    public static int resourceId2132019680 = 2132019680;
    public static int resourceId2132018630 = 2132018630;
    public static int resourceId2132021130 = 2132021130;
    public static int resourceId2132018130 = 2132018130;
    public static int resourceId2132020630 = 2132020630;
    public static int resourceId2132017230 = 2132017230;
    public static int resourceId2132019730 = 2132019730;
    public static int resourceId2132017280 = 2132017280;
    public static int resourceId2132019780 = 2132019780;
    public static int resourceId2132017430 = 2132017430;
    public static int resourceId2132019930 = 2132019930;
    public static int resourceId2132017980 = 2132017980;
    public static int resourceId2132020480 = 2132020480;
    public static int resourceId2132019080 = 2132019080;
    public static int resourceId2132019330 = 2132019330;
    public static int resourceId2132017480 = 2132017480;
    public static int resourceId2132019980 = 2132019980;
    public static int resourceId2132018330 = 2132018330;
    public static int resourceId2132020830 = 2132020830;
    public static int resourceId2132017830 = 2132017830;
    public static int resourceId2132020330 = 2132020330;
    public static int resourceId2132018880 = 2132018880;
    public static int resourceId2132017780 = 2132017780;
    public static int resourceId2132020280 = 2132020280;
    public static int resourceId2132017330 = 2132017330;
    public static int resourceId2132019830 = 2132019830;
    public static int resourceId2132018580 = 2132018580;
    public static int resourceId2132021080 = 2132021080;
    public static int resourceId2132017380 = 2132017380;
    public static int resourceId2132019880 = 2132019880;
    public static int resourceId2132018780 = 2132018780;
    public static int resourceId2132021280 = 2132021280;
    public static int resourceId2132019130 = 2132019130;
    public static int resourceId2132018380 = 2132018380;
    public static int resourceId2132020880 = 2132020880;
    public static int resourceId2132017530 = 2132017530;
    public static int resourceId2132020030 = 2132020030;
    public static int resourceId2132019480 = 2132019480;
    public static int resourceId2132018980 = 2132018980;
    public static int resourceId2132019380 = 2132019380;
    public static int resourceId2132018280 = 2132018280;
    public static int resourceId2132020780 = 2132020780;
    public static int resourceId2132017880 = 2132017880;
    public static int resourceId2132020380 = 2132020380;
    public static int resourceId2132019430 = 2132019430;
    public static int resourceId2132018180 = 2132018180;
    public static int resourceId2132020680 = 2132020680;
    public static int resourceId2132019630 = 2132019630;
    public static int resourceId2132018480 = 2132018480;
    public static int resourceId2132020980 = 2132020980;
    public static int resourceId2132018080 = 2132018080;
    public static int resourceId2132020580 = 2132020580;
    public static int resourceId2132019530 = 2132019530;
    public static int resourceId2132018230 = 2132018230;
    public static int resourceId2132020730 = 2132020730;
    public static int resourceId2132018030 = 2132018030;
    public static int resourceId2132020530 = 2132020530;
    /**
     * This block holds values ending in 70 or 20. Its middle digits repeat the sequence used by
     * the blocks above, so each value differs from its counterpart two blocks up only in the last
     * two digits.
     */
    public static int resourceId2132017170 = 2132017170;
    public static int resourceId2132018720 = 2132018720;
    public static int resourceId2132021220 = 2132021220;
    public static int resourceId2132017570 = 2132017570;
    public static int resourceId2132020070 = 2132020070;
    public static int resourceId2132018820 = 2132018820;
    public static int resourceId2132021320 = 2132021320;
    public static int resourceId2132019270 = 2132019270;
    public static int resourceId2132018920 = 2132018920;
    public static int resourceId2132017620 = 2132017620;
    public static int resourceId2132020120 = 2132020120;
    public static int resourceId2132019220 = 2132019220;
    public static int resourceId2132017670 = 2132017670;
    public static int resourceId2132020170 = 2132020170;
    public static int resourceId2132018670 = 2132018670;
    public static int resourceId2132021170 = 2132021170;
    public static int resourceId2132019570 = 2132019570;
    public static int resourceId2132018520 = 2132018520;
    public static int resourceId2132021020 = 2132021020;
    public static int resourceId2132017920 = 2132017920;
    public static int resourceId2132020420 = 2132020420;
    public static int resourceId2132019170 = 2132019170;
    public static int resourceId2132019020 = 2132019020;
    public static int resourceId2132018420 = 2132018420;
    public static int resourceId2132020920 = 2132020920;
    public static int resourceId2132017720 = 2132017720;
    public static int resourceId2132020220 = 2132020220;
    public static int resourceId2132019670 = 2132019670;
    public static int resourceId2132018620 = 2132018620;
    public static int resourceId2132021120 = 2132021120;
    public static int resourceId2132018120 = 2132018120;
    public static int resourceId2132020620 = 2132020620;
    public static int resourceId2132017220 = 2132017220;
    public static int resourceId2132019720 = 2132019720;
    public static int resourceId2132017270 = 2132017270;
    public static int resourceId2132019770 = 2132019770;
    public static int resourceId2132017420 = 2132017420;
    public static int resourceId2132019920 = 2132019920;
    public static int resourceId2132017970 = 2132017970;
    public static int resourceId2132020470 = 2132020470;
    public static int resourceId2132019070 = 2132019070;
    public static int resourceId2132019320 = 2132019320;
    public static int resourceId2132017470 = 2132017470;
    public static int resourceId2132019970 = 2132019970;
    public static int resourceId2132018320 = 2132018320;
    public static int resourceId2132020820 = 2132020820;
    public static int resourceId2132017820 = 2132017820;
    public static int resourceId2132020320 = 2132020320;
    public static int resourceId2132018870 = 2132018870;
    public static int resourceId2132017770 = 2132017770;
    public static int resourceId2132020270 = 2132020270;
    public static int resourceId2132017320 = 2132017320;
    public static int resourceId2132019820 = 2132019820;
    public static int resourceId2132018570 = 2132018570;
    public static int resourceId2132021070 = 2132021070;
    public static int resourceId2132017370 = 2132017370;
    public static int resourceId2132019870 = 2132019870;
    public static int resourceId2132018770 = 2132018770;
    public static int resourceId2132021270 = 2132021270;
    public static int resourceId2132019120 = 2132019120;
    public static int resourceId2132018370 = 2132018370;
    public static int resourceId2132020870 = 2132020870;
    public static int resourceId2132017520 = 2132017520;
    public static int resourceId2132020020 = 2132020020;
    public static int resourceId2132019470 = 2132019470;
    public static int resourceId2132018970 = 2132018970;
    public static int resourceId2132019370 = 2132019370;
    public static int resourceId2132018270 = 2132018270;
    public static int resourceId2132020770 = 2132020770;
    public static int resourceId2132017870 = 2132017870;
    public static int resourceId2132020370 = 2132020370;
    public static int resourceId2132019420 = 2132019420;
    public static int resourceId2132018170 = 2132018170;
    public static int resourceId2132020670 = 2132020670;
    public static int resourceId2132019620 = 2132019620;
    public static int resourceId2132018470 = 2132018470;
    public static int resourceId2132020970 = 2132020970;
    public static int resourceId2132018070 = 2132018070;
    public static int resourceId2132020570 = 2132020570;
    public static int resourceId2132019520 = 2132019520;
    public static int resourceId2132018220 = 2132018220;
    public static int resourceId2132020720 = 2132020720;
    public static int resourceId2132018020 = 2132018020;
    public static int resourceId2132020520 = 2132020520;
    /**
     * This is the smallest value in the class, 2132017152. All values therefore lie between
     * 2132017152 and 2132021330, a span of 4178. Every field is positive, so none can be mistaken
     * for zero or for a negative value that a caller might treat as "not set".
     */
    public static int resourceId2132017152 = 2132017152;
    public static int resourceId2132018702 = 2132018702;
    public static int resourceId2132021202 = 2132021202;
    public static int resourceId2132017552 = 2132017552;
    public static int resourceId2132020052 = 2132020052;
    public static int resourceId2132018802 = 2132018802;
    public static int resourceId2132021302 = 2132021302;
    public static int resourceId2132019252 = 2132019252;
    public static int resourceId2132018902 = 2132018902;
    public static int resourceId2132017602 = 2132017602;
    public static int resourceId2132020102 = 2132020102;
    public static int resourceId2132019202 = 2132019202;
    public static int resourceId2132017652 = 2132017652;
    public static int resourceId2132020152 = 2132020152;
    public static int resourceId2132018652 = 2132018652;
    public static int resourceId2132021152 = 2132021152;
    public static int resourceId2132019552 = 2132019552;
    public static int resourceId2132018502 = 2132018502;
    public static int resourceId2132021002 = 2132021002;
    public static int resourceId2132017902 = 2132017902;
    public static int resourceId2132020402 = 2132020402;
    public static int resourceId2132019152 = 2132019152;
    public static int resourceId2132019002 = 2132019002;
    public static int resourceId2132018402 = 2132018402;
    public static int resourceId2132020902 = 2132020902;
    public static int resourceId2132017702 = 2132017702;
    public static int resourceId2132020202 = 2132020202;
    public static int resourceId2132019652 = 2132019652;
    public static int resourceId2132018602 = 2132018602;
    public static int resourceId2132021102 = 2132021102;
    public static int resourceId2132018102 = 2132018102;
    public static int resourceId2132020602 = 2132020602;
    public static int resourceId2132017202 = 2132017202;
    public static int resourceId2132019702 = 2132019702;
    public static int resourceId2132017252 = 2132017252;
    public static int resourceId2132019752 = 2132019752;
    public static int resourceId2132017402 = 2132017402;
    public static int resourceId2132019902 = 2132019902;
    public static int resourceId2132017952 = 2132017952;
    public static int resourceId2132020452 = 2132020452;
    public static int resourceId2132019052 = 2132019052;
    public static int resourceId2132019302 = 2132019302;
    public static int resourceId2132017452 = 2132017452;
    public static int resourceId2132019952 = 2132019952;
    public static int resourceId2132018302 = 2132018302;
    public static int resourceId2132020802 = 2132020802;
    public static int resourceId2132017802 = 2132017802;
    public static int resourceId2132020302 = 2132020302;
    public static int resourceId2132018852 = 2132018852;
    public static int resourceId2132017752 = 2132017752;
    public static int resourceId2132020252 = 2132020252;
    public static int resourceId2132017302 = 2132017302;
    public static int resourceId2132019802 = 2132019802;
    public static int resourceId2132018552 = 2132018552;
    public static int resourceId2132021052 = 2132021052;
    public static int resourceId2132017352 = 2132017352;
    public static int resourceId2132019852 = 2132019852;
    public static int resourceId2132018752 = 2132018752;
    public static int resourceId2132021252 = 2132021252;
    public static int resourceId2132019102 = 2132019102;
    public static int resourceId2132018352 = 2132018352;
    public static int resourceId2132020852 = 2132020852;
    public static int resourceId2132017502 = 2132017502;
    public static int resourceId2132020002 = 2132020002;
    public static int resourceId2132019452 = 2132019452;
    public static int resourceId2132018952 = 2132018952;
    public static int resourceId2132019352 = 2132019352;
    public static int resourceId2132018252 = 2132018252;
    public static int resourceId2132020752 = 2132020752;
    public static int resourceId2132017852 = 2132017852;
    public static int resourceId2132020352 = 2132020352;
    public static int resourceId2132019402 = 2132019402;
    public static int resourceId2132018152 = 2132018152;
    public static int resourceId2132020652 = 2132020652;
    public static int resourceId2132019602 = 2132019602;
    public static int resourceId2132018452 = 2132018452;
    public static int resourceId2132020952 = 2132020952;
    public static int resourceId2132018052 = 2132018052;
    public static int resourceId2132020552 = 2132020552;
    public static int resourceId2132019502 = 2132019502;
    public static int resourceId2132018202 = 2132018202;
    public static int resourceId2132020702 = 2132020702;
    public static int resourceId2132018002 = 2132018002;
    public static int resourceId2132020502 = 2132020502;
    /**
     * This block holds values ending in 53 or 03 and stops partway through the middle-digit
     * sequence the other blocks follow. Its last field is 2132020153. Fields can be added to the
     * end of any block in any order, as long as each new name matches its own literal.
     */
    public static int resourceId2132017153 = 2132017153;
    public static int resourceId2132018703 = 2132018703;
    public static int resourceId2132021203 = 2132021203;
    public static int resourceId2132017553 = 2132017553;
    public static int resourceId2132020053 = 2132020053;
    public static int resourceId2132018803 = 2132018803;
    public static int resourceId2132021303 = 2132021303;
    public static int resourceId2132019253 = 2132019253;
    public static int resourceId2132018903 = 2132018903;
    public static int resourceId2132017603 = 2132017603;
    public static int resourceId2132020103 = 2132020103;
    public static int resourceId2132019203 = 2132019203;
    public static int resourceId2132017653 = 2132017653;
    public static int resourceId2132020153 = 2132020153;
}
