/*
 * Holds integer resource ids in public static int fields that the rest of the program reads by
 * name; the class has no methods, so the fields themselves are all the state it shares. Most
 * fields named resourceId followed by a number are set to that same number, a single statement
 * declares ID_01 to ID_17 with literal values, and the remaining fields copy values from two
 * ResourceIds79 fields and from R.string members. Java runs these initializers once, in
 * declaration order, the first time the class is initialized. None of the fields is final, so any
 * code can reassign one and every later read sees the new value.
 */
package app.ui;

// Table of resource ids, kept as mutable static fields.
public final class StringIds {
    /**
     * In each literal-initialized resourceId field the name repeats its value:
     * resourceId2132017182 holds 2132017182. Keep the two in step when editing, since code that
     * searches for a raw number relies on it. Values in this first run end in 82 or 32, stepping
     * through the thousands and hundreds (2132017182, 2132018732, 2132021232, ...) in no sorted
     * order. Because the fields are not final, they are not compile-time constants: they cannot be
     * used as switch case labels or annotation values, and callers read the current field value at
     * run time rather than a copy fixed at build time.
     */
    public static int resourceId2132017182 = 2132017182;
    public static int resourceId2132018732 = 2132018732;
    public static int resourceId2132021232 = 2132021232;
    public static int resourceId2132017582 = 2132017582;
    public static int resourceId2132020082 = 2132020082;
    public static int resourceId2132018832 = 2132018832;
    public static int resourceId2132021332 = 2132021332;
    public static int resourceId2132019282 = 2132019282;
    public static int resourceId2132018932 = 2132018932;
    public static int resourceId2132017632 = 2132017632;
    public static int resourceId2132020132 = 2132020132;
    public static int resourceId2132019232 = 2132019232;
    public static int resourceId2132017682 = 2132017682;
    public static int resourceId2132020182 = 2132020182;
    public static int resourceId2132018682 = 2132018682;
    public static int resourceId2132021182 = 2132021182;
    public static int resourceId2132019582 = 2132019582;
    public static int resourceId2132018532 = 2132018532;
    public static int resourceId2132021032 = 2132021032;
    public static int resourceId2132017932 = 2132017932;
    public static int resourceId2132020432 = 2132020432;
    public static int resourceId2132019182 = 2132019182;
    public static int resourceId2132019032 = 2132019032;
    public static int resourceId2132018432 = 2132018432;
    public static int resourceId2132020932 = 2132020932;
    public static int resourceId2132017732 = 2132017732;
    public static int resourceId2132020232 = 2132020232;
    public static int resourceId2132019682 = 2132019682;
    public static int resourceId2132018632 = 2132018632;
    public static int resourceId2132021132 = 2132021132;
    public static int resourceId2132018132 = 2132018132;
    public static int resourceId2132020632 = 2132020632;
    public static int resourceId2132017232 = 2132017232;
    public static int resourceId2132019732 = 2132019732;
    public static int resourceId2132017282 = 2132017282;
    public static int resourceId2132019782 = 2132019782;
    public static int resourceId2132017432 = 2132017432;
    public static int resourceId2132019932 = 2132019932;
    public static int resourceId2132017982 = 2132017982;
    public static int resourceId2132020482 = 2132020482;
    public static int resourceId2132019082 = 2132019082;
    public static int resourceId2132019332 = 2132019332;
    public static int resourceId2132017482 = 2132017482;
    public static int resourceId2132019982 = 2132019982;
    public static int resourceId2132018332 = 2132018332;
    public static int resourceId2132020832 = 2132020832;
    public static int resourceId2132017832 = 2132017832;
    public static int resourceId2132020332 = 2132020332;
    public static int resourceId2132018882 = 2132018882;
    public static int resourceId2132017782 = 2132017782;
    public static int resourceId2132020282 = 2132020282;
    public static int resourceId2132017332 = 2132017332;
    public static int resourceId2132019832 = 2132019832;
    public static int resourceId2132018582 = 2132018582;
    public static int resourceId2132021082 = 2132021082;
    public static int resourceId2132017382 = 2132017382;
    public static int resourceId2132019882 = 2132019882;
    public static int resourceId2132018782 = 2132018782;
    public static int resourceId2132021282 = 2132021282;
    public static int resourceId2132019132 = 2132019132;
    public static int resourceId2132018382 = 2132018382;
    public static int resourceId2132020882 = 2132020882;
    public static int resourceId2132017532 = 2132017532;
    public static int resourceId2132020032 = 2132020032;
    public static int resourceId2132019482 = 2132019482;
    public static int resourceId2132018982 = 2132018982;
    public static int resourceId2132019382 = 2132019382;
    public static int resourceId2132018282 = 2132018282;
    public static int resourceId2132020782 = 2132020782;
    public static int resourceId2132017882 = 2132017882;
    public static int resourceId2132020382 = 2132020382;
    public static int resourceId2132019432 = 2132019432;
    public static int resourceId2132018182 = 2132018182;
    public static int resourceId2132020682 = 2132020682;
    public static int resourceId2132019632 = 2132019632;
    public static int resourceId2132018482 = 2132018482;
    public static int resourceId2132020982 = 2132020982;
    public static int resourceId2132018082 = 2132018082;
    public static int resourceId2132020582 = 2132020582;
    public static int resourceId2132019532 = 2132019532;
    public static int resourceId2132018232 = 2132018232;
    public static int resourceId2132020732 = 2132020732;
    public static int resourceId2132018032 = 2132018032;
    public static int resourceId2132020532 = 2132020532;
    /**
     * The run from here on ends in 59 or 09, for example resourceId2132017159 holding 2132017159
     * and resourceId2132018709 holding 2132018709. The order is not numeric, so look a value up by
     * name, not by position. Each value is unique within this run, but the same number can also
     * appear under another name further down; the ID_ fields below reuse some of them.
     */
    public static int resourceId2132017159 = 2132017159;
    public static int resourceId2132018709 = 2132018709;
    public static int resourceId2132021209 = 2132021209;
    public static int resourceId2132017559 = 2132017559;
    public static int resourceId2132020059 = 2132020059;
    public static int resourceId2132018809 = 2132018809;
    public static int resourceId2132021309 = 2132021309;
    public static int resourceId2132019259 = 2132019259;
    public static int resourceId2132018909 = 2132018909;
    public static int resourceId2132017609 = 2132017609;
    public static int resourceId2132020109 = 2132020109;
    public static int resourceId2132019209 = 2132019209;
    public static int resourceId2132017659 = 2132017659;
    public static int resourceId2132020159 = 2132020159;
    public static int resourceId2132018659 = 2132018659;
    public static int resourceId2132021159 = 2132021159;
    public static int resourceId2132019559 = 2132019559;
    public static int resourceId2132018509 = 2132018509;
    public static int resourceId2132021009 = 2132021009;
    public static int resourceId2132017909 = 2132017909;
    public static int resourceId2132020409 = 2132020409;
    public static int resourceId2132019159 = 2132019159;
    public static int resourceId2132019009 = 2132019009;
    /**
     * ID_14 further down is set to the same literal as this field, 2132018409. The two are
     * separate variables, though: reassigning one at run time leaves the other as it was.
     */
    public static int resourceId2132018409 = 2132018409;
    public static int resourceId2132020909 = 2132020909;
    public static int resourceId2132017709 = 2132017709;
    public static int resourceId2132020209 = 2132020209;
    public static int resourceId2132019659 = 2132019659;
    public static int resourceId2132018609 = 2132018609;
    public static int resourceId2132021109 = 2132021109;
    public static int resourceId2132018109 = 2132018109;
    public static int resourceId2132020609 = 2132020609;
    public static int resourceId2132017209 = 2132017209;
    public static int resourceId2132019709 = 2132019709;
    public static int resourceId2132017259 = 2132017259;
    public static int resourceId2132019759 = 2132019759;
    public static int resourceId2132017409 = 2132017409;
    public static int resourceId2132019909 = 2132019909;
    public static int resourceId2132017959 = 2132017959;
    public static int resourceId2132020459 = 2132020459;
    public static int resourceId2132019059 = 2132019059;
    public static int resourceId2132019309 = 2132019309;
    public static int resourceId2132017459 = 2132017459;
    public static int resourceId2132019959 = 2132019959;
    public static int resourceId2132018309 = 2132018309;
    public static int resourceId2132020809 = 2132020809;
    public static int resourceId2132017809 = 2132017809;
    public static int resourceId2132020309 = 2132020309;
    public static int resourceId2132018859 = 2132018859;
    public static int resourceId2132017759 = 2132017759;
    public static int resourceId2132020259 = 2132020259;
    public static int resourceId2132017309 = 2132017309;
    public static int resourceId2132019809 = 2132019809;
    public static int resourceId2132018559 = 2132018559;
    public static int resourceId2132021059 = 2132021059;
    public static int resourceId2132017359 = 2132017359;
    public static int resourceId2132019859 = 2132019859;
    public static int resourceId2132018759 = 2132018759;
    public static int resourceId2132021259 = 2132021259;
    public static int resourceId2132019109 = 2132019109;
    public static int resourceId2132018359 = 2132018359;
    public static int resourceId2132020859 = 2132020859;
    public static int resourceId2132017509 = 2132017509;
    public static int resourceId2132020009 = 2132020009;
    public static int resourceId2132019459 = 2132019459;
    public static int resourceId2132018959 = 2132018959;
    public static int resourceId2132019359 = 2132019359;
    public static int resourceId2132018259 = 2132018259;
    public static int resourceId2132020759 = 2132020759;
    public static int resourceId2132017859 = 2132017859;
    public static int resourceId2132020359 = 2132020359;
    public static int resourceId2132019409 = 2132019409;
    public static int resourceId2132018159 = 2132018159;
    public static int resourceId2132020659 = 2132020659;
    public static int resourceId2132019609 = 2132019609;
    public static int resourceId2132018459 = 2132018459;
    public static int resourceId2132020959 = 2132020959;
    public static int resourceId2132018059 = 2132018059;
    public static int resourceId2132020559 = 2132020559;
    public static int resourceId2132019509 = 2132019509;
    public static int resourceId2132018209 = 2132018209;
    public static int resourceId2132020709 = 2132020709;
    public static int resourceId2132018009 = 2132018009;
    public static int resourceId2132020509 = 2132020509;
    /**
     * This run ends in 84 or 34 and follows the same rule, for example resourceId2132020084
     * holding 2132020084. Neighbouring entries repeat the thousands-and-hundreds pattern of the
     * runs above, so a missing or misplaced entry is easiest to spot by comparing against the
     * matching entry one run earlier.
     */
    public static int resourceId2132017184 = 2132017184;
    public static int resourceId2132018734 = 2132018734;
    public static int resourceId2132021234 = 2132021234;
    public static int resourceId2132017584 = 2132017584;
    public static int resourceId2132020084 = 2132020084;
    public static int resourceId2132018834 = 2132018834;
    public static int resourceId2132021334 = 2132021334;
    public static int resourceId2132019284 = 2132019284;
    public static int resourceId2132018934 = 2132018934;
    public static int resourceId2132017634 = 2132017634;
    public static int resourceId2132020134 = 2132020134;
    public static int resourceId2132019234 = 2132019234;
    public static int resourceId2132017684 = 2132017684;
    public static int resourceId2132020184 = 2132020184;
    public static int resourceId2132018684 = 2132018684;
    public static int resourceId2132021184 = 2132021184;
    public static int resourceId2132019584 = 2132019584;
    public static int resourceId2132018534 = 2132018534;
    public static int resourceId2132021034 = 2132021034;
    public static int resourceId2132017934 = 2132017934;
    public static int resourceId2132020434 = 2132020434;
    public static int resourceId2132019184 = 2132019184;
    public static int resourceId2132019034 = 2132019034;
    public static int resourceId2132018434 = 2132018434;
    public static int resourceId2132020934 = 2132020934;
    public static int resourceId2132017734 = 2132017734;
    public static int resourceId2132020234 = 2132020234;
    public static int resourceId2132019684 = 2132019684;
    public static int resourceId2132018634 = 2132018634;
    public static int resourceId2132021134 = 2132021134;
    public static int resourceId2132018134 = 2132018134;
    public static int resourceId2132020634 = 2132020634;
    public static int resourceId2132017234 = 2132017234;
    public static int resourceId2132019734 = 2132019734;
    public static int resourceId2132017284 = 2132017284;
    public static int resourceId2132019784 = 2132019784;
    public static int resourceId2132017434 = 2132017434;
    public static int resourceId2132019934 = 2132019934;
    public static int resourceId2132017984 = 2132017984;
    public static int resourceId2132020484 = 2132020484;
    public static int resourceId2132019084 = 2132019084;
    public static int resourceId2132019334 = 2132019334;
    public static int resourceId2132017484 = 2132017484;
    public static int resourceId2132019984 = 2132019984;
    public static int resourceId2132018334 = 2132018334;
    public static int resourceId2132020834 = 2132020834;
    public static int resourceId2132017834 = 2132017834;
    public static int resourceId2132020334 = 2132020334;
    public static int resourceId2132018884 = 2132018884;
    public static int resourceId2132017784 = 2132017784;
    public static int resourceId2132020284 = 2132020284;
    public static int resourceId2132017334 = 2132017334;
    public static int resourceId2132019834 = 2132019834;
    public static int resourceId2132018584 = 2132018584;
    public static int resourceId2132021084 = 2132021084;
    public static int resourceId2132017384 = 2132017384;
    public static int resourceId2132019884 = 2132019884;
    public static int resourceId2132018784 = 2132018784;
    public static int resourceId2132021284 = 2132021284;
    public static int resourceId2132019134 = 2132019134;
    public static int resourceId2132018384 = 2132018384;
    public static int resourceId2132020884 = 2132020884;
    public static int resourceId2132017534 = 2132017534;
    public static int resourceId2132020034 = 2132020034;
    public static int resourceId2132019484 = 2132019484;
    public static int resourceId2132018984 = 2132018984;
    public static int resourceId2132019384 = 2132019384;
    public static int resourceId2132018284 = 2132018284;
    public static int resourceId2132020784 = 2132020784;
    public static int resourceId2132017884 = 2132017884;
    public static int resourceId2132020384 = 2132020384;
    public static int resourceId2132019434 = 2132019434;
    public static int resourceId2132018184 = 2132018184;
    public static int resourceId2132020684 = 2132020684;
    public static int resourceId2132019634 = 2132019634;
    public static int resourceId2132018484 = 2132018484;
    public static int resourceId2132020984 = 2132020984;
    public static int resourceId2132018084 = 2132018084;
    public static int resourceId2132020584 = 2132020584;
    public static int resourceId2132019534 = 2132019534;
    public static int resourceId2132018234 = 2132018234;
    public static int resourceId2132020734 = 2132020734;
    public static int resourceId2132018034 = 2132018034;
    public static int resourceId2132020534 = 2132020534;
    /**
     * This run ends in 93 or 43. Unlike the 84/34 run above, it has no 2132021343 entry: the step
     * after 2132018843 goes to 2132019293. Do not assume that every run has the same set of
     * entries.
     */
    public static int resourceId2132017193 = 2132017193;
    public static int resourceId2132018743 = 2132018743;
    public static int resourceId2132021243 = 2132021243;
    public static int resourceId2132017593 = 2132017593;
    public static int resourceId2132020093 = 2132020093;
    public static int resourceId2132018843 = 2132018843;
    public static int resourceId2132019293 = 2132019293;
    public static int resourceId2132018943 = 2132018943;
    public static int resourceId2132017643 = 2132017643;
    public static int resourceId2132020143 = 2132020143;
    public static int resourceId2132019243 = 2132019243;
    public static int resourceId2132017693 = 2132017693;
    public static int resourceId2132020193 = 2132020193;
    public static int resourceId2132018693 = 2132018693;
    public static int resourceId2132021193 = 2132021193;
    public static int resourceId2132019593 = 2132019593;
    public static int resourceId2132018543 = 2132018543;
    public static int resourceId2132021043 = 2132021043;
    public static int resourceId2132017943 = 2132017943;
    public static int resourceId2132020443 = 2132020443;
    public static int resourceId2132019193 = 2132019193;
    public static int resourceId2132019043 = 2132019043;
    public static int resourceId2132018443 = 2132018443;
    public static int resourceId2132020943 = 2132020943;
    public static int resourceId2132017743 = 2132017743;
    /**
     * ID_05 below holds the same value as this field, 2132020243.
     */
    public static int resourceId2132020243 = 2132020243;
    public static int resourceId2132019693 = 2132019693;
    public static int resourceId2132018643 = 2132018643;
    public static int resourceId2132021143 = 2132021143;
    public static int resourceId2132018143 = 2132018143;
    public static int resourceId2132020643 = 2132020643;
    public static int resourceId2132017243 = 2132017243;
    public static int resourceId2132019743 = 2132019743;
    public static int resourceId2132017293 = 2132017293;
    public static int resourceId2132019793 = 2132019793;
    public static int resourceId2132017443 = 2132017443;
    public static int resourceId2132019943 = 2132019943;
    public static int resourceId2132017993 = 2132017993;
    public static int resourceId2132020493 = 2132020493;
    public static int resourceId2132019093 = 2132019093;
    public static int resourceId2132019343 = 2132019343;
    public static int resourceId2132017493 = 2132017493;
    public static int resourceId2132019993 = 2132019993;
    public static int resourceId2132018343 = 2132018343;
    public static int resourceId2132020843 = 2132020843;
    public static int resourceId2132017843 = 2132017843;
    public static int resourceId2132020343 = 2132020343;
    public static int resourceId2132018893 = 2132018893;
    public static int resourceId2132017793 = 2132017793;
    public static int resourceId2132020293 = 2132020293;
    public static int resourceId2132017343 = 2132017343;
    public static int resourceId2132019843 = 2132019843;
    public static int resourceId2132018593 = 2132018593;
    public static int resourceId2132021093 = 2132021093;
    public static int resourceId2132017393 = 2132017393;
    public static int resourceId2132019893 = 2132019893;
    public static int resourceId2132018793 = 2132018793;
    public static int resourceId2132021293 = 2132021293;
    public static int resourceId2132019143 = 2132019143;
    public static int resourceId2132018393 = 2132018393;
    public static int resourceId2132020893 = 2132020893;
    public static int resourceId2132017543 = 2132017543;
    public static int resourceId2132020043 = 2132020043;
    public static int resourceId2132019493 = 2132019493;
    public static int resourceId2132018993 = 2132018993;
    public static int resourceId2132019393 = 2132019393;
    public static int resourceId2132018293 = 2132018293;
    public static int resourceId2132020793 = 2132020793;
    public static int resourceId2132017893 = 2132017893;
    public static int resourceId2132020393 = 2132020393;
    public static int resourceId2132019443 = 2132019443;
    public static int resourceId2132018193 = 2132018193;
    public static int resourceId2132020693 = 2132020693;
    public static int resourceId2132019643 = 2132019643;
    public static int resourceId2132018493 = 2132018493;
    public static int resourceId2132020993 = 2132020993;
    public static int resourceId2132018093 = 2132018093;
    public static int resourceId2132020593 = 2132020593;
    public static int resourceId2132019543 = 2132019543;
    public static int resourceId2132018243 = 2132018243;
    public static int resourceId2132020743 = 2132020743;
    public static int resourceId2132018043 = 2132018043;
    public static int resourceId2132020543 = 2132020543;
    /**
     * This run ends in 86 or 36 and follows the same naming rule, for example resourceId2132019286
     * holding 2132019286. Its last entry is resourceId2132020736, and the declarations after it
     * use a two-space indent with blank lines between them, so use the suffix, not the layout, to
     * tell where a run ends.
     */
    public static int resourceId2132017186 = 2132017186;
    public static int resourceId2132018736 = 2132018736;
    public static int resourceId2132021236 = 2132021236;
    public static int resourceId2132017586 = 2132017586;
    public static int resourceId2132020086 = 2132020086;
    public static int resourceId2132018836 = 2132018836;
    public static int resourceId2132021336 = 2132021336;
    public static int resourceId2132019286 = 2132019286;
    public static int resourceId2132018936 = 2132018936;
    public static int resourceId2132017636 = 2132017636;
    public static int resourceId2132020136 = 2132020136;
    public static int resourceId2132019236 = 2132019236;
    public static int resourceId2132017686 = 2132017686;
    public static int resourceId2132020186 = 2132020186;
    public static int resourceId2132018686 = 2132018686;
    public static int resourceId2132021186 = 2132021186;
    public static int resourceId2132019586 = 2132019586;
    public static int resourceId2132018536 = 2132018536;
    public static int resourceId2132021036 = 2132021036;
    public static int resourceId2132017936 = 2132017936;
    public static int resourceId2132020436 = 2132020436;
    public static int resourceId2132019186 = 2132019186;
    public static int resourceId2132019036 = 2132019036;
    public static int resourceId2132018436 = 2132018436;
    public static int resourceId2132020936 = 2132020936;
    public static int resourceId2132017736 = 2132017736;
    public static int resourceId2132020236 = 2132020236;
    public static int resourceId2132019686 = 2132019686;
    public static int resourceId2132018636 = 2132018636;
    public static int resourceId2132021136 = 2132021136;
    public static int resourceId2132018136 = 2132018136;
    public static int resourceId2132020636 = 2132020636;
    public static int resourceId2132017236 = 2132017236;
    public static int resourceId2132019736 = 2132019736;
    public static int resourceId2132017286 = 2132017286;
    public static int resourceId2132019786 = 2132019786;
    public static int resourceId2132017436 = 2132017436;
    public static int resourceId2132019936 = 2132019936;
    public static int resourceId2132017986 = 2132017986;
    public static int resourceId2132020486 = 2132020486;
    public static int resourceId2132019086 = 2132019086;
    public static int resourceId2132019336 = 2132019336;
    public static int resourceId2132017486 = 2132017486;
    public static int resourceId2132019986 = 2132019986;
    public static int resourceId2132018336 = 2132018336;
    public static int resourceId2132020836 = 2132020836;
    public static int resourceId2132017836 = 2132017836;
    public static int resourceId2132020336 = 2132020336;
    public static int resourceId2132018886 = 2132018886;
    public static int resourceId2132017786 = 2132017786;
    public static int resourceId2132020286 = 2132020286;
    public static int resourceId2132017336 = 2132017336;
    public static int resourceId2132019836 = 2132019836;
    public static int resourceId2132018586 = 2132018586;
    public static int resourceId2132021086 = 2132021086;
    public static int resourceId2132017386 = 2132017386;
    public static int resourceId2132019886 = 2132019886;
    public static int resourceId2132018786 = 2132018786;
    public static int resourceId2132021286 = 2132021286;
    public static int resourceId2132019136 = 2132019136;
    public static int resourceId2132018386 = 2132018386;
    public static int resourceId2132020886 = 2132020886;
    public static int resourceId2132017536 = 2132017536;
    public static int resourceId2132020036 = 2132020036;
    public static int resourceId2132019486 = 2132019486;
    public static int resourceId2132018986 = 2132018986;
    public static int resourceId2132019386 = 2132019386;
    public static int resourceId2132018286 = 2132018286;
    public static int resourceId2132020786 = 2132020786;
    public static int resourceId2132017886 = 2132017886;
    public static int resourceId2132020386 = 2132020386;
    public static int resourceId2132019436 = 2132019436;
    public static int resourceId2132018186 = 2132018186;
    public static int resourceId2132020686 = 2132020686;
    public static int resourceId2132019636 = 2132019636;
    public static int resourceId2132018486 = 2132018486;
    public static int resourceId2132020986 = 2132020986;
    public static int resourceId2132018086 = 2132018086;
    /**
     * ID_11 below is initialized with this field's value, 2132020586, while ID_12 uses 2132020585,
     * which has no resourceId field of its own in this class.
     */
    public static int resourceId2132020586 = 2132020586;
    public static int resourceId2132019536 = 2132019536;
    public static int resourceId2132018236 = 2132018236;
    public static int resourceId2132020736 = 2132020736;

  /**
   * A short run ending in 90 or 40 starts here: only seven fields, from resourceId2132018090 to
   * resourceId2132020540, before the suffixes change again.
   */
  public static int resourceId2132018090 = 2132018090;

  public static int resourceId2132020590 = 2132020590;

  public static int resourceId2132019540 = 2132019540;

  public static int resourceId2132018240 = 2132018240;

  public static int resourceId2132020740 = 2132020740;

  public static int resourceId2132018040 = 2132018040;

  public static int resourceId2132020540 = 2132020540;

  /**
   * This run ends in 75 or 25, starting from resourceId2132017175 holding 2132017175, and keeps
   * the same order of thousands and hundreds as the longer runs above. New entries belong with the
   * run that matches their last two digits, so a reader scanning for a value finds it where the
   * pattern predicts.
   */
  public static int resourceId2132017175 = 2132017175;

  public static int resourceId2132018725 = 2132018725;

  public static int resourceId2132021225 = 2132021225;

  public static int resourceId2132017575 = 2132017575;

  public static int resourceId2132020075 = 2132020075;

  public static int resourceId2132018825 = 2132018825;

  public static int resourceId2132021325 = 2132021325;

  public static int resourceId2132019275 = 2132019275;

  public static int resourceId2132018925 = 2132018925;

  public static int resourceId2132017625 = 2132017625;

  public static int resourceId2132020125 = 2132020125;

  public static int resourceId2132019225 = 2132019225;

  public static int resourceId2132017675 = 2132017675;

  public static int resourceId2132020175 = 2132020175;

  public static int resourceId2132018675 = 2132018675;

  public static int resourceId2132021175 = 2132021175;

  public static int resourceId2132019575 = 2132019575;

  public static int resourceId2132018525 = 2132018525;

  public static int resourceId2132021025 = 2132021025;

  public static int resourceId2132017925 = 2132017925;

  public static int resourceId2132020425 = 2132020425;

  public static int resourceId2132019175 = 2132019175;

  public static int resourceId2132019025 = 2132019025;

  public static int resourceId2132018425 = 2132018425;

  public static int resourceId2132020925 = 2132020925;

  public static int resourceId2132017725 = 2132017725;

  public static int resourceId2132020225 = 2132020225;

  public static int resourceId2132019675 = 2132019675;

  public static int resourceId2132018625 = 2132018625;

  public static int resourceId2132021125 = 2132021125;

  public static int resourceId2132018125 = 2132018125;

  public static int resourceId2132020625 = 2132020625;

  public static int resourceId2132017225 = 2132017225;

  public static int resourceId2132019725 = 2132019725;

  public static int resourceId2132017275 = 2132017275;

  public static int resourceId2132019775 = 2132019775;

  public static int resourceId2132017425 = 2132017425;

  public static int resourceId2132019925 = 2132019925;

  public static int resourceId2132017975 = 2132017975;

  public static int resourceId2132020475 = 2132020475;

  public static int resourceId2132019075 = 2132019075;

  public static int resourceId2132019325 = 2132019325;

  public static int resourceId2132017475 = 2132017475;

  public static int resourceId2132019975 = 2132019975;

  public static int resourceId2132018325 = 2132018325;

  public static int resourceId2132020825 = 2132020825;

  public static int resourceId2132017825 = 2132017825;

  public static int resourceId2132020325 = 2132020325;

  public static int resourceId2132018875 = 2132018875;

  public static int resourceId2132017775 = 2132017775;

  public static int resourceId2132020275 = 2132020275;

  public static int resourceId2132017325 = 2132017325;

  public static int resourceId2132019825 = 2132019825;

  public static int resourceId2132018575 = 2132018575;

  public static int resourceId2132021075 = 2132021075;

  public static int resourceId2132017375 = 2132017375;

  public static int resourceId2132019875 = 2132019875;

  public static int resourceId2132018775 = 2132018775;

  public static int resourceId2132021275 = 2132021275;

  public static int resourceId2132019125 = 2132019125;

  public static int resourceId2132018375 = 2132018375;

  public static int resourceId2132020875 = 2132020875;

  public static int resourceId2132017525 = 2132017525;

  public static int resourceId2132020025 = 2132020025;

  public static int resourceId2132019475 = 2132019475;

  public static int resourceId2132018975 = 2132018975;

  public static int resourceId2132019375 = 2132019375;

  public static int resourceId2132018275 = 2132018275;

  public static int resourceId2132020775 = 2132020775;

  public static int resourceId2132017875 = 2132017875;

  public static int resourceId2132020375 = 2132020375;

  public static int resourceId2132019425 = 2132019425;

  public static int resourceId2132018175 = 2132018175;

  public static int resourceId2132020675 = 2132020675;

  public static int resourceId2132019625 = 2132019625;

  public static int resourceId2132018475 = 2132018475;

  public static int resourceId2132020975 = 2132020975;

  public static int resourceId2132018075 = 2132018075;

  public static int resourceId2132020575 = 2132020575;

  public static int resourceId2132019525 = 2132019525;

  public static int resourceId2132018225 = 2132018225;

  public static int resourceId2132020725 = 2132020725;

  public static int resourceId2132018025 = 2132018025;

  public static int resourceId2132020525 = 2132020525;

  /**
   * This run ends in 58 or 08. resourceId2132017158 here and resourceId2132017159 in the 59/09 run
   * differ by one in value but are separate, independent fields; keep the digits exact when
   * referring to one, because a one-digit slip silently picks the other.
   */
  public static int resourceId2132017158 = 2132017158;

  public static int resourceId2132018708 = 2132018708;

  public static int resourceId2132021208 = 2132021208;

  public static int resourceId2132017558 = 2132017558;

  public static int resourceId2132020058 = 2132020058;

  public static int resourceId2132018808 = 2132018808;

  public static int resourceId2132021308 = 2132021308;

  public static int resourceId2132019258 = 2132019258;

  public static int resourceId2132018908 = 2132018908;

  public static int resourceId2132017608 = 2132017608;

  public static int resourceId2132020108 = 2132020108;

  public static int resourceId2132019208 = 2132019208;

  public static int resourceId2132017658 = 2132017658;

  public static int resourceId2132020158 = 2132020158;

  public static int resourceId2132018658 = 2132018658;

  public static int resourceId2132021158 = 2132021158;

  public static int resourceId2132019558 = 2132019558;

  public static int resourceId2132018508 = 2132018508;

  public static int resourceId2132021008 = 2132021008;

  public static int resourceId2132017908 = 2132017908;

  public static int resourceId2132020408 = 2132020408;

  public static int resourceId2132019158 = 2132019158;

  public static int resourceId2132019008 = 2132019008;

  public static int resourceId2132018408 = 2132018408;

  public static int resourceId2132020908 = 2132020908;

  public static int resourceId2132017708 = 2132017708;

  public static int resourceId2132020208 = 2132020208;

  public static int resourceId2132019658 = 2132019658;

  public static int resourceId2132018608 = 2132018608;

  public static int resourceId2132021108 = 2132021108;

  public static int resourceId2132018108 = 2132018108;

  public static int resourceId2132020608 = 2132020608;

  public static int resourceId2132017208 = 2132017208;

  public static int resourceId2132019708 = 2132019708;

  public static int resourceId2132017258 = 2132017258;

  public static int resourceId2132019758 = 2132019758;

  public static int resourceId2132017408 = 2132017408;

  public static int resourceId2132019908 = 2132019908;

  public static int resourceId2132017958 = 2132017958;

  public static int resourceId2132020458 = 2132020458;

  public static int resourceId2132019058 = 2132019058;

  public static int resourceId2132019308 = 2132019308;

  public static int resourceId2132017458 = 2132017458;

  public static int resourceId2132019958 = 2132019958;

  public static int resourceId2132018308 = 2132018308;

  public static int resourceId2132020808 = 2132020808;

  public static int resourceId2132017808 = 2132017808;

  public static int resourceId2132020308 = 2132020308;

  public static int resourceId2132018858 = 2132018858;

  public static int resourceId2132017758 = 2132017758;

  public static int resourceId2132020258 = 2132020258;

  public static int resourceId2132017308 = 2132017308;

  public static int resourceId2132019808 = 2132019808;

  public static int resourceId2132018558 = 2132018558;

  public static int resourceId2132021058 = 2132021058;

  public static int resourceId2132017358 = 2132017358;

  public static int resourceId2132019858 = 2132019858;

  public static int resourceId2132018758 = 2132018758;

  public static int resourceId2132021258 = 2132021258;

  public static int resourceId2132019108 = 2132019108;

  public static int resourceId2132018358 = 2132018358;

  public static int resourceId2132020858 = 2132020858;

  public static int resourceId2132017508 = 2132017508;

  public static int resourceId2132020008 = 2132020008;

  public static int resourceId2132019458 = 2132019458;

  public static int resourceId2132018958 = 2132018958;

  public static int resourceId2132019358 = 2132019358;

  /**
   * ID_07 below holds 2132018258, the same value as this field, and ID_06 holds 2132018257, which
   * has no resourceId field of its own here.
   */
  public static int resourceId2132018258 = 2132018258;

  public static int resourceId2132020758 = 2132020758;

  public static int resourceId2132017858 = 2132017858;

  public static int resourceId2132020358 = 2132020358;

  public static int resourceId2132019408 = 2132019408;

  public static int resourceId2132018158 = 2132018158;

  public static int resourceId2132020658 = 2132020658;

  public static int resourceId2132019608 = 2132019608;

  public static int resourceId2132018458 = 2132018458;

  public static int resourceId2132020958 = 2132020958;

  public static int resourceId2132018058 = 2132018058;

  public static int resourceId2132020558 = 2132020558;

  public static int resourceId2132019508 = 2132019508;

  public static int resourceId2132018208 = 2132018208;

  public static int resourceId2132020708 = 2132020708;

  public static int resourceId2132018008 = 2132018008;

  public static int resourceId2132020508 = 2132020508;

  /**
   * This run ends in 97 or 47. As in the 93/43 run, it has no entry for the 2132021300 range with
   * these endings: the step after 2132018847 goes to 2132019297.
   */
  public static int resourceId2132017197 = 2132017197;

  public static int resourceId2132018747 = 2132018747;

  public static int resourceId2132021247 = 2132021247;

  public static int resourceId2132017597 = 2132017597;

  public static int resourceId2132020097 = 2132020097;

  public static int resourceId2132018847 = 2132018847;

  public static int resourceId2132019297 = 2132019297;

  public static int resourceId2132018947 = 2132018947;

  public static int resourceId2132017647 = 2132017647;

  public static int resourceId2132020147 = 2132020147;

  public static int resourceId2132019247 = 2132019247;

  public static int resourceId2132017697 = 2132017697;

  public static int resourceId2132020197 = 2132020197;

  public static int resourceId2132018697 = 2132018697;

  public static int resourceId2132021197 = 2132021197;

  public static int resourceId2132019597 = 2132019597;

  public static int resourceId2132018547 = 2132018547;

  public static int resourceId2132021047 = 2132021047;

  public static int resourceId2132017947 = 2132017947;

  public static int resourceId2132020447 = 2132020447;

  public static int resourceId2132019197 = 2132019197;

  public static int resourceId2132019047 = 2132019047;

  public static int resourceId2132018447 = 2132018447;

  public static int resourceId2132020947 = 2132020947;

  public static int resourceId2132017747 = 2132017747;

  public static int resourceId2132020247 = 2132020247;

  public static int resourceId2132019697 = 2132019697;

  public static int resourceId2132018647 = 2132018647;

  public static int resourceId2132021147 = 2132021147;

  public static int resourceId2132018147 = 2132018147;

  public static int resourceId2132020647 = 2132020647;

  public static int resourceId2132017247 = 2132017247;

  public static int resourceId2132019747 = 2132019747;

  public static int resourceId2132017297 = 2132017297;

  public static int resourceId2132019797 = 2132019797;

  public static int resourceId2132017447 = 2132017447;

  public static int resourceId2132019947 = 2132019947;

  public static int resourceId2132017997 = 2132017997;

  public static int resourceId2132020497 = 2132020497;

  public static int resourceId2132019097 = 2132019097;

  public static int resourceId2132019347 = 2132019347;

  public static int resourceId2132017497 = 2132017497;

  public static int resourceId2132019997 = 2132019997;

  public static int resourceId2132018347 = 2132018347;

  public static int resourceId2132020847 = 2132020847;

  public static int resourceId2132017847 = 2132017847;

  public static int resourceId2132020347 = 2132020347;

  public static int resourceId2132018897 = 2132018897;

  public static int resourceId2132017797 = 2132017797;

  public static int resourceId2132020297 = 2132020297;

  public static int resourceId2132017347 = 2132017347;

  public static int resourceId2132019847 = 2132019847;

  public static int resourceId2132018597 = 2132018597;

  public static int resourceId2132021097 = 2132021097;

  public static int resourceId2132017397 = 2132017397;

  public static int resourceId2132019897 = 2132019897;

  public static int resourceId2132018797 = 2132018797;

  public static int resourceId2132021297 = 2132021297;

  public static int resourceId2132019147 = 2132019147;

  public static int resourceId2132018397 = 2132018397;

  public static int resourceId2132020897 = 2132020897;

  public static int resourceId2132017547 = 2132017547;

  public static int resourceId2132020047 = 2132020047;

  public static int resourceId2132019497 = 2132019497;

  public static int resourceId2132018997 = 2132018997;

  public static int resourceId2132019397 = 2132019397;

  public static int resourceId2132018297 = 2132018297;

  public static int resourceId2132020797 = 2132020797;

  public static int resourceId2132017897 = 2132017897;

  public static int resourceId2132020397 = 2132020397;

  public static int resourceId2132019447 = 2132019447;

  public static int resourceId2132018197 = 2132018197;

  public static int resourceId2132020697 = 2132020697;

  public static int resourceId2132019647 = 2132019647;

  public static int resourceId2132018497 = 2132018497;

  /**
   * ID_04 below is initialized with the same value as this field, 2132020997.
   */
  public static int resourceId2132020997 = 2132020997;

  public static int resourceId2132018097 = 2132018097;

  public static int resourceId2132020597 = 2132020597;

  public static int resourceId2132019547 = 2132019547;

  public static int resourceId2132018247 = 2132018247;

  public static int resourceId2132020747 = 2132020747;

  public static int resourceId2132018047 = 2132018047;

  public static int resourceId2132020547 = 2132020547;

  /**
   * This run ends in 87 or 37, starting at resourceId2132017187 holding 2132017187. It includes
   * 2132021337, so it follows the longer 86/36 layout rather than the shorter 93/43 one.
   */
  public static int resourceId2132017187 = 2132017187;

  public static int resourceId2132018737 = 2132018737;

  public static int resourceId2132021237 = 2132021237;

  public static int resourceId2132017587 = 2132017587;

  public static int resourceId2132020087 = 2132020087;

  public static int resourceId2132018837 = 2132018837;

  public static int resourceId2132021337 = 2132021337;

  public static int resourceId2132019287 = 2132019287;

  public static int resourceId2132018937 = 2132018937;

  public static int resourceId2132017637 = 2132017637;

  public static int resourceId2132020137 = 2132020137;

  public static int resourceId2132019237 = 2132019237;

  public static int resourceId2132017687 = 2132017687;

  public static int resourceId2132020187 = 2132020187;

  public static int resourceId2132018687 = 2132018687;

  public static int resourceId2132021187 = 2132021187;

  public static int resourceId2132019587 = 2132019587;

  public static int resourceId2132018537 = 2132018537;

  public static int resourceId2132021037 = 2132021037;

  public static int resourceId2132017937 = 2132017937;

  public static int resourceId2132020437 = 2132020437;

  public static int resourceId2132019187 = 2132019187;

  public static int resourceId2132019037 = 2132019037;

  public static int resourceId2132018437 = 2132018437;

  public static int resourceId2132020937 = 2132020937;

  public static int resourceId2132017737 = 2132017737;

  public static int resourceId2132020237 = 2132020237;

  public static int resourceId2132019687 = 2132019687;

  public static int resourceId2132018637 = 2132018637;

  public static int resourceId2132021137 = 2132021137;

  public static int resourceId2132018137 = 2132018137;

  public static int resourceId2132020637 = 2132020637;

  public static int resourceId2132017237 = 2132017237;

  public static int resourceId2132019737 = 2132019737;

  public static int resourceId2132017287 = 2132017287;

  public static int resourceId2132019787 = 2132019787;

  public static int resourceId2132017437 = 2132017437;

  public static int resourceId2132019937 = 2132019937;

  public static int resourceId2132017987 = 2132017987;

  public static int resourceId2132020487 = 2132020487;

  public static int resourceId2132019087 = 2132019087;

  public static int resourceId2132019337 = 2132019337;

  public static int resourceId2132017487 = 2132017487;

  public static int resourceId2132019987 = 2132019987;

  public static int resourceId2132018337 = 2132018337;

  public static int resourceId2132020837 = 2132020837;

  public static int resourceId2132017837 = 2132017837;

  public static int resourceId2132020337 = 2132020337;

  public static int resourceId2132018887 = 2132018887;

  public static int resourceId2132017787 = 2132017787;

  public static int resourceId2132020287 = 2132020287;

  public static int resourceId2132017337 = 2132017337;

  public static int resourceId2132019837 = 2132019837;

  public static int resourceId2132018587 = 2132018587;

  public static int resourceId2132021087 = 2132021087;

  public static int resourceId2132017387 = 2132017387;

  public static int resourceId2132019887 = 2132019887;

  public static int resourceId2132018787 = 2132018787;

  public static int resourceId2132021287 = 2132021287;

  public static int resourceId2132019137 = 2132019137;

  public static int resourceId2132018387 = 2132018387;

  public static int resourceId2132020887 = 2132020887;

  public static int resourceId2132017537 = 2132017537;

  public static int resourceId2132020037 = 2132020037;

  public static int resourceId2132019487 = 2132019487;

  public static int resourceId2132018987 = 2132018987;

  public static int resourceId2132019387 = 2132019387;

  public static int resourceId2132018287 = 2132018287;

  public static int resourceId2132020787 = 2132020787;

  public static int resourceId2132017887 = 2132017887;

  public static int resourceId2132020387 = 2132020387;

  public static int resourceId2132019437 = 2132019437;

  public static int resourceId2132018187 = 2132018187;

  public static int resourceId2132020687 = 2132020687;

  public static int resourceId2132019637 = 2132019637;

  public static int resourceId2132018487 = 2132018487;

  public static int resourceId2132020987 = 2132020987;

  public static int resourceId2132018087 = 2132018087;

  public static int resourceId2132020587 = 2132020587;

  public static int resourceId2132019537 = 2132019537;

  public static int resourceId2132018237 = 2132018237;

  public static int resourceId2132020737 = 2132020737;

  public static int resourceId2132018037 = 2132018037;

  public static int resourceId2132020537 = 2132020537;

  /**
   * The last literal run ends in 95 or 45 and, like the 93/43 run, skips the 2132021345 entry. Its
   * final field is resourceId2132020595, after which the class switches to differently named
   * fields.
   */
  public static int resourceId2132017195 = 2132017195;

  public static int resourceId2132018745 = 2132018745;

  public static int resourceId2132021245 = 2132021245;

  public static int resourceId2132017595 = 2132017595;

  public static int resourceId2132020095 = 2132020095;

  public static int resourceId2132018845 = 2132018845;

  public static int resourceId2132019295 = 2132019295;

  public static int resourceId2132018945 = 2132018945;

  public static int resourceId2132017645 = 2132017645;

  public static int resourceId2132020145 = 2132020145;

  public static int resourceId2132019245 = 2132019245;

  public static int resourceId2132017695 = 2132017695;

  public static int resourceId2132020195 = 2132020195;

  public static int resourceId2132018695 = 2132018695;

  public static int resourceId2132021195 = 2132021195;

  public static int resourceId2132019595 = 2132019595;

  public static int resourceId2132018545 = 2132018545;

  public static int resourceId2132021045 = 2132021045;

  public static int resourceId2132017945 = 2132017945;

  public static int resourceId2132020445 = 2132020445;

  public static int resourceId2132019195 = 2132019195;

  public static int resourceId2132019045 = 2132019045;

  public static int resourceId2132018445 = 2132018445;

  public static int resourceId2132020945 = 2132020945;

  public static int resourceId2132017745 = 2132017745;

  public static int resourceId2132020245 = 2132020245;

  public static int resourceId2132019695 = 2132019695;

  public static int resourceId2132018645 = 2132018645;

  public static int resourceId2132021145 = 2132021145;

  public static int resourceId2132018145 = 2132018145;

  public static int resourceId2132020645 = 2132020645;

  public static int resourceId2132017245 = 2132017245;

  public static int resourceId2132019745 = 2132019745;

  public static int resourceId2132017295 = 2132017295;

  public static int resourceId2132019795 = 2132019795;

  public static int resourceId2132017445 = 2132017445;

  public static int resourceId2132019945 = 2132019945;

  public static int resourceId2132017995 = 2132017995;

  public static int resourceId2132020495 = 2132020495;

  public static int resourceId2132019095 = 2132019095;

  public static int resourceId2132019345 = 2132019345;

  public static int resourceId2132017495 = 2132017495;

  public static int resourceId2132019995 = 2132019995;

  public static int resourceId2132018345 = 2132018345;

  public static int resourceId2132020845 = 2132020845;

  public static int resourceId2132017845 = 2132017845;

  public static int resourceId2132020345 = 2132020345;

  public static int resourceId2132018895 = 2132018895;

  public static int resourceId2132017795 = 2132017795;

  public static int resourceId2132020295 = 2132020295;

  public static int resourceId2132017345 = 2132017345;

  public static int resourceId2132019845 = 2132019845;

  public static int resourceId2132018595 = 2132018595;

  public static int resourceId2132021095 = 2132021095;

  public static int resourceId2132017395 = 2132017395;

  public static int resourceId2132019895 = 2132019895;

  public static int resourceId2132018795 = 2132018795;

  public static int resourceId2132021295 = 2132021295;

  public static int resourceId2132019145 = 2132019145;

  public static int resourceId2132018395 = 2132018395;

  public static int resourceId2132020895 = 2132020895;

  public static int resourceId2132017545 = 2132017545;

  public static int resourceId2132020045 = 2132020045;

  public static int resourceId2132019495 = 2132019495;

  public static int resourceId2132018995 = 2132018995;

  public static int resourceId2132019395 = 2132019395;

  public static int resourceId2132018295 = 2132018295;

  public static int resourceId2132020795 = 2132020795;

  public static int resourceId2132017895 = 2132017895;

  public static int resourceId2132020395 = 2132020395;

  public static int resourceId2132019445 = 2132019445;

  public static int resourceId2132018195 = 2132018195;

  public static int resourceId2132020695 = 2132020695;

  public static int resourceId2132019645 = 2132019645;

  public static int resourceId2132018495 = 2132018495;

  public static int resourceId2132020995 = 2132020995;

  public static int resourceId2132018095 = 2132018095;

  public static int resourceId2132020595 = 2132020595;

   /**
    * One declaration statement creates all seventeen ID_ fields, so public, static and int apply
    * to each of them, and each one is still separately assignable. Their literals are not in
    * numeric order, and several equal values already held by resourceId fields above. For example,
    * ID_04 holds 2132020997, like resourceId2132020997. Changing one of the pair does not change
    * the other.
    */
   public static int ID_01 = 2132020161,
      ID_02 = 2132020203,
      ID_03 = 2132020240,
      ID_04 = 2132020997,
      ID_05 = 2132020243,
      ID_06 = 2132018257,
      ID_07 = 2132018258,
      ID_08 = 2132018612,
      ID_09 = 2132021064,
      ID_10 = 2132019691,
      ID_11 = 2132020586,
      ID_12 = 2132020585,
      ID_13 = 2132018407,
      ID_14 = 2132018409,
      ID_15 = 2132019698,
      ID_16 = 2132020735,
      ID_17 = 2132021114;
    /**
     * These two fields copy ResourceIds79's current values when this class is initialized; reading
     * ResourceIds79 here makes Java initialize that class first if it has not been initialized
     * yet. Since int is copied by value, a later assignment to the ResourceIds79 field is not seen
     * through this one.
     */
    public static int resourceId2132017152 = ResourceIds79.resourceId2132017152;
    public static int resourceId2132019202 = ResourceIds79.resourceId2132019202;
    /**
     * From here on each field takes its value from an R.string member, read once when StringIds is
     * initialized. The field name is usually the camel-case form of the member name
     * (enableLocationHeader from enable_location_header), but some keep the underscore or
     * upper-case spelling, so check the right-hand side for the exact member rather than deriving
     * it from the field name.
     */
    public static int enableLocationHeader = R.string.enable_location_header;
    public static int enableLocationMessage = R.string.enable_location_message;
    public static int enableLocationMessageArgument = R.string.enable_location_message_argument;
    public static int enableLocationImageDescription = R.string.enable_location_image_description;
    public static int mockLocationIntro = R.string.mock_location_intro;
    public static int mockLocationDetail = R.string.mock_location_detail;
    public static int cancelButton = R.string.cancel_button;
    /**
     * str3 and the other str fields keep the member name unchanged; their numbers come from those
     * names and say nothing about order. str17 sits here, while str11 to str27 appear much further
     * down.
     */
    public static int str3 = R.string.str3;
    public static int body = R.string.body;
    public static int title = R.string.title;
    public static int successTitle = R.string.success_title;
    public static int scanResultDescription = R.string.scan_result_description;
    public static int successButton = R.string.success_button;
    public static int primaryButtonText = R.string.primary_button_text;
    public static int secondaryButtonText = R.string.secondary_button_text;
    /**
     * alertThresholdsSummary and the other fields in this block each read one R.string member;
     * their order is not alphabetical, so search by name rather than by place when adding or
     * finding one.
     */
    public static int alertThresholdsSummary = R.string.alert_thresholds_summary;
    public static int titleRes = R.string.title_res;
    public static int rangeSuffix = R.string.range_suffix;
    public static int recentTime = R.string.recent_time;
    public static int titleDescription = R.string.title_description;
    public static int cancel = R.string.cancel;
    public static int screenTitle = R.string.screen_title;
    public static int headerText = R.string.header_text;
    public static int alarmsTitleRes = R.string.alarms_title_res;
    public static int noDataValue = R.string.no_data_value;
    public static int noDataUnit = R.string.no_data_unit;
    public static int unitsFormat = R.string.units_format;
    public static int perDayFormat = R.string.per_day_format;
    public static int startMonitoringError = R.string.start_monitoring_error;
    public static int faq = R.string.faq;
    public static int discardTitle = R.string.discard_title;
    public static int discardPositive = R.string.discard_positive;
    public static int discardNegative = R.string.discard_negative;
    /**
     * sensorRemovalFaqLink reads its own R.string member, distinct from the faq field just above
     * and from sensorRemovalMessage further down.
     */
    public static int sensorRemovalFaqLink = R.string.sensor_removal_faq_link;
    public static int positiveButtonText = R.string.positive_button_text;
    public static int negativeButtonText = R.string.negative_button_text;
    /**
     * This field and eid_screen_alg_corcheck_description further down keep the member's underscore
     * spelling. Both names belong to the same eid_screen_alg_corcheck prefix; use them as written.
     */
    public static int eid_screen_alg_corcheck_cta = R.string.eid_screen_alg_corcheck_cta;
    public static int dosesCardDescription = R.string.doses_card_description;
    public static int searchingTitle = R.string.searching_title;
    public static int connectingTitle = R.string.connecting_title;
    public static int newDosesLabel = R.string.new_doses_label;
    public static int graphContentDescriptionFormat = R.string.graph_content_description_format;
    public static int str17 = R.string.str17;
    /**
     * Primary, fallback and secondary are three separate R.string members; nothing here chooses
     * between them, so any choice happens in the code that reads these fields.
     */
    public static int resourceIdPrimary = R.string.resource_id_primary;
    public static int resourceIdFallback = R.string.resource_id_fallback;
    public static int resourceIdSecondary = R.string.resource_id_secondary;
    public static int selectDose = R.string.select_dose;
    public static int progressLabel = R.string.progress_label;
    public static int inviteStatusMessage = R.string.invite_status_message;
    public static int notificationsMessage = R.string.notifications_message;
    public static int removeFollowerMessage = R.string.remove_follower_message;
    public static int pauseFollowerMessage = R.string.pause_follower_message;
    public static int dataSharingMessage = R.string.data_sharing_message;
    public static int dataConsentsTitle = R.string.data_consents_title;
    public static int followerSummaryMessage = R.string.follower_summary_message;
    public static int reviewInvitationMessage = R.string.review_invitation_message;
    public static int cellTitleFormat = R.string.cell_title_format;
    public static int noDataMessage = R.string.no_data_message;
    public static int scanConsent = R.string.scan_consent;
    public static int primaryButtonDescription = R.string.primary_button_description;
    public static int secondaryButtonDescription = R.string.secondary_button_description;
    public static int snackbarFormat = R.string.snackbar_format;
    public static int snackbarArgument = R.string.snackbar_argument;
    public static int labelTitle = R.string.label_title;
    public static int bannerMessage = R.string.banner_message;
    public static int primaryButtonLabel = R.string.primary_button_label;
    public static int secondaryButtonLabel = R.string.secondary_button_label;
    /**
     * action_label and actionLabel, declared much further down, both read R.string.action_label,
     * so they start equal; either can be used, but reassigning one does not change the other.
     */
    public static int action_label = R.string.action_label;
    /**
     * item_title and itemTitle, declared further down, both read R.string.item_title. They are two
     * independent copies of one resource value.
     */
    public static int item_title = R.string.item_title;
    public static int item_subtitle = R.string.item_subtitle;
    public static int label = R.string.label;
    public static int olderTime = R.string.older_time;
    public static int agreeDescription = R.string.agree_description;
    public static int cancelDescription = R.string.cancel_description;
    public static int agree = R.string.agree;
    public static int uomToolbarDone = R.string.uom_toolbar_done;
    public static int firstTitle = R.string.first_title;
    public static int secondTitle = R.string.second_title;
    public static int successInfoBody = R.string.success_info_body;
    public static int successInfoTitle = R.string.success_info_title;
    public static int tagLabel = R.string.tag_label;
    public static int countFormat = R.string.count_format;
    public static int screenSubtitle = R.string.screen_subtitle;
    public static int contentHeading = R.string.content_heading;
    public static int contentDescription = R.string.content_description;
    public static int firstItemLabel = R.string.first_item_label;
    public static int secondItemLabel = R.string.second_item_label;
    public static int thirdItemLabel = R.string.third_item_label;
    public static int footerLabel = R.string.footer_label;
    public static int listTitle = R.string.list_title;
    /**
     * The four bluetoothEnable fields read four distinct members: a title, a body, and a
     * description for each, so the description for a text is never the same resource as the text
     * itself.
     */
    public static int bluetoothEnableTitleDescription = R.string.bluetooth_enable_title_description;
    public static int bluetoothEnableBodyDescription = R.string.bluetooth_enable_body_description;
    public static int bluetoothEnableTitle = R.string.bluetooth_enable_title;
    public static int bluetoothEnableBody = R.string.bluetooth_enable_body;
    public static int errorTitle = R.string.error_title;
    public static int errorMessage = R.string.error_message;
    public static int errorListLabel = R.string.error_list_label;
    public static int errorCount = R.string.error_count;
    /**
     * From here the fields come in title/message pairs, each pair reading two distinct R.string
     * members; alarmsMessageRes and dndMessageRes close the block with a message field only, and
     * alarmsTitleRes is declared earlier in the class.
     */
    public static int notificationOffTitleRes = R.string.notification_off_title_res;
    public static int notificationOffMessageRes = R.string.notification_off_message_res;
    public static int backgroundTitleRes = R.string.background_title_res;
    public static int backgroundMessageRes = R.string.background_message_res;
    public static int batteryTitleRes = R.string.battery_title_res;
    public static int batteryMessageRes = R.string.battery_message_res;
    public static int badAlertTitleRes = R.string.bad_alert_title_res;
    public static int badAlertMessageRes = R.string.bad_alert_message_res;
    public static int appTimeTitleRes = R.string.app_time_title_res;
    public static int appTimeMessageRes = R.string.app_time_message_res;
    public static int languageTitleRes = R.string.language_title_res;
    public static int languageMessageRes = R.string.language_message_res;
    public static int alarmsMessageRes = R.string.alarms_message_res;
    public static int dndMessageRes = R.string.dnd_message_res;
    public static int titleText = R.string.title_text;
    public static int toolbarNavigationLabel = R.string.toolbar_navigation_label;
    public static int timerEnabledLabel = R.string.timer_enabled_label;
    public static int timerDisabledLabel = R.string.timer_disabled_label;
    public static int infoBoxTitle = R.string.info_box_title;
    public static int infoBoxMessage = R.string.info_box_message;
    public static int infoBoxButton = R.string.info_box_button;
    public static int welcomeBackTitle = R.string.welcome_back_title;
    public static int welcomeBackButton = R.string.welcome_back_button;
    /**
     * Same resource as item_title above; see that field for why the two are separate variables.
     */
    public static int itemTitle = R.string.item_title;
    public static int itemDetails = R.string.item_details;
    public static int itemNote = R.string.item_note;
    public static int itemListLabel = R.string.item_list_label;
    public static int messageCardDescription = R.string.message_card_description;
    public static int selectProductTitle = R.string.select_product_title;
    public static int selectProductSubtitle = R.string.select_product_subtitle;
    public static int selectProductSearchLabel = R.string.select_product_search_label;
    public static int selectProductSearchHint = R.string.select_product_search_hint;
    public static int labelPrime = R.string.label_prime;
    public static int labelDose = R.string.label_dose;
    public static int bodyDescription = R.string.body_description;
    public static int footnoteDescription = R.string.footnote_description;
    public static int actionDescription = R.string.action_description;
    public static int footnote = R.string.footnote;
    public static int infoMessage = R.string.info_message;
    /**
     * Same resource as action_label above.
     */
    public static int actionLabel = R.string.action_label;
    public static int sectionTitle = R.string.section_title;
    public static int positiveLabel = R.string.positive_label;
    public static int negativeLabel = R.string.negative_label;
    /**
     * Five labels followed by two unit names; each field reads its own R.string member, and any
     * mapping from a value to one of these labels lives in the code that reads them.
     */
    public static int veryHighLabel = R.string.very_high_label;
    public static int highLabel = R.string.high_label;
    public static int inRangeLabel = R.string.in_range_label;
    public static int lowLabel = R.string.low_label;
    public static int veryLowLabel = R.string.very_low_label;
    public static int mmolUnit = R.string.mmol_unit;
    public static int mgdlUnit = R.string.mgdl_unit;
    public static int longActingLabel = R.string.long_acting_label;
    public static int fastActingLabel = R.string.fast_acting_label;
    public static int video_timeout_title = R.string.video_timeout_title;
    public static int video_timeout_message = R.string.video_timeout_message;
    /**
     * ok and OK below both read R.string.ok, while timePickerOkLabel and timePickerOk read two
     * other members. So two of the four OK-like fields start with the same value.
     */
    public static int ok = R.string.ok;
    public static int read_more_subtitle = R.string.read_more_subtitle;
    /**
     * HEALTH_SYSTEM_TITLE uses upper-case spelling for a mutable field; it can still be reassigned
     * like every other field here.
     */
    public static int HEALTH_SYSTEM_TITLE = R.string.health_system_title;
    public static int share_data_option_glucose = R.string.share_data_option_glucose;
    public static int OK = R.string.ok;
    public static int timePickerOkLabel = R.string.time_picker_ok_label;
    public static int logInsulinCancelTitle = R.string.log_insulin_cancel_title;
    public static int emptyInsulinUnits = R.string.empty_insulin_units;
    public static int timePickerOk = R.string.time_picker_ok;
    public static int appPause = R.string.app_pause;
    public static int focusMode = R.string.focus_mode;
    public static int batterySaverMode = R.string.battery_saver_mode;
    public static int privateSpace = R.string.private_space;
    public static int targetRangeInfoClose = R.string.target_range_info_close;
    public static int sensorRemovalMessage = R.string.sensor_removal_message;
    /**
     * Four parallel fields, one per import category, each reading its own member; a new category
     * needs both a new R.string member and a new field here.
     */
    public static int import_settings_unsuccessful_alerts_text = R.string.import_settings_unsuccessful_alerts_text;
    public static int import_settings_unsuccessful_events_text = R.string.import_settings_unsuccessful_events_text;
    public static int import_settings_unsuccessful_glucose_text = R.string.import_settings_unsuccessful_glucose_text;
    public static int import_settings_unsuccessful_insulin_pens_text = R.string.import_settings_unsuccessful_insulin_pens_text;
    public static int quiet_mode_message = R.string.quiet_mode_message;
    public static int acknowledgeSnackbarMessage = R.string.acknowledge_snackbar_message;
    public static int secure_device_required_title = R.string.secure_device_required_title;
    public static int secure_device_required_message = R.string.secure_device_required_message;
    public static int firstBulletText = R.string.first_bullet_text;
    public static int secondBulletText = R.string.second_bullet_text;
    public static int eid_screen_alg_corcheck_description = R.string.eid_screen_alg_corcheck_description;
    public static int learn_more_medium = R.string.learn_more_medium;
    public static int corValidationIntro = R.string.cor_validation_intro;
    public static int sensorTypeMessage = R.string.sensor_type_message;
    public static int matchingPenDeviceModel = R.string.matching_pen_device_model;
    public static int matchingPenDisplayName = R.string.matching_pen_display_name;
    public static int otherPenDisplayName = R.string.other_pen_display_name;
    public static int possibleMissingDosesDescription = R.string.possible_missing_doses_description;
    public static int dosesCardTrendViewName = R.string.doses_card_trend_view_name;
    public static int dosesCardDefaultViewName = R.string.doses_card_default_view_name;
    /**
     * Three error-description texts: one for when both a start and an end are present, one for the
     * middle text, and one for when only an end is present. The code that reads these fields
     * decides which case applies.
     */
    public static int errorDescriptionWithStartAndEnd = R.string.error_description_with_start_and_end;
    public static int errorDescriptionMiddleText = R.string.error_description_middle_text;
    public static int errorDescriptionWithEnd = R.string.error_description_with_end;
    public static int trp_cancel = R.string.trp_cancel;
    public static int trp_remove_device = R.string.trp_remove_device;
    public static int searchingDescription = R.string.searching_description;
    public static int searchingSecondDescription = R.string.searching_second_description;
    public static int connectingDescription = R.string.connecting_description;
    public static int connectingSecondDescription = R.string.connecting_second_description;
    public static int dosesFoundDescription = R.string.doses_found_description;
    public static int noDosesFoundDescription = R.string.no_doses_found_description;
    public static int failureTitle = R.string.failure_title;
    public static int failureButton = R.string.failure_button;
    public static int secondFailureTitle = R.string.second_failure_title;
    public static int secondFailureDescription = R.string.second_failure_description;
    public static int secondFailureButton = R.string.second_failure_button;
    public static int thirdFailureTitle = R.string.third_failure_title;
    public static int syncPenDate = R.string.sync_pen_date;
    /**
     * These twelve fields form four cases: pens unavailable, infusion set unavailable, pen
     * unavailable and pen timed out. For each case there is a title, a description and a button
     * text, declared in that same order of cases in each group. Adding a case means adding all
     * three fields.
     */
    public static int G7_PENS_SCANNING_ERROR_PENS_UNAVAILABLE_TITLE = R.string.g7_pens_scanning_error_pens_unavailable_title;
    public static int G7_PENS_SCANNING_ERROR_INFUSION_SET_UNAVAILABLE_TITLE = R.string.g7_pens_scanning_error_infusion_set_unavailable_title;
    public static int G7_PENS_SCANNING_ERROR_PEN_UNAVAILABLE_TITLE = R.string.g7_pens_scanning_error_pen_unavailable_title;
    public static int G7_PENS_SCANNING_ERROR_PEN_TIMED_OUT_TITLE = R.string.g7_pens_scanning_error_pen_timed_out_title;
    public static int G7_PENS_SCANNING_ERROR_PENS_UNAVAILABLE_DESCRIPTION = R.string.g7_pens_scanning_error_pens_unavailable_description;
    public static int G7_PENS_SCANNING_ERROR_INFUSION_SET_UNAVAILABLE_DESCRIPTION = R.string.g7_pens_scanning_error_infusion_set_unavailable_description;
    public static int G7_PENS_SCANNING_ERROR_PEN_UNAVAILABLE_DESCRIPTION = R.string.g7_pens_scanning_error_pen_unavailable_description;
    public static int G7_PENS_SCANNING_ERROR_PEN_TIMED_OUT_DESCRIPTION = R.string.g7_pens_scanning_error_pen_timed_out_description;
    public static int G7_PENS_SCANNING_ERROR_PENS_UNAVAILABLE_BUTTON_TEXT = R.string.g7_pens_scanning_error_pens_unavailable_button_text;
    public static int G7_PENS_SCANNING_ERROR_INFUSION_SET_UNAVAILABLE_BUTTON_TEXT = R.string.g7_pens_scanning_error_infusion_set_unavailable_button_text;
    public static int G7_PENS_SCANNING_ERROR_PEN_UNAVAILABLE_BUTTON_TEXT = R.string.g7_pens_scanning_error_pen_unavailable_button_text;
    public static int G7_PENS_SCANNING_ERROR_PEN_TIMED_OUT_BUTTON_TEXT = R.string.g7_pens_scanning_error_pen_timed_out_button_text;
    /**
     * trendOnLabel/trendOffLabel and trendsEnabledDescription/trendsDisabledDescription are two
     * separate on/off pairs, each reading its own member.
     */
    public static int trendOnLabel = R.string.trend_on_label;
    public static int trendOffLabel = R.string.trend_off_label;
    public static int noticeTitle = R.string.notice_title;
    public static int noticeMessage = R.string.notice_message;
    public static int noticeDetails = R.string.notice_details;
    public static int noticePrimaryButton = R.string.notice_primary_button;
    public static int noticeSecondaryButton = R.string.notice_secondary_button;
    public static int trendsEnabledDescription = R.string.trends_enabled_description;
    public static int trendsDisabledDescription = R.string.trends_disabled_description;
    /**
     * str15 to str27 (skipping str17, declared earlier) run in order, then str11 to str14 follow,
     * so the numbered fields are not sorted across the class.
     */
    public static int str15 = R.string.str15;
    public static int str16 = R.string.str16;
    public static int str18 = R.string.str18;
    public static int str19 = R.string.str19;
    public static int str20 = R.string.str20;
    public static int str21 = R.string.str21;
    public static int str22 = R.string.str22;
    public static int str23 = R.string.str23;
    public static int str24 = R.string.str24;
    public static int str25 = R.string.str25;
    public static int str26 = R.string.str26;
    public static int str27 = R.string.str27;
    public static int str11 = R.string.str11;
    public static int str12 = R.string.str12;
    public static int str13 = R.string.str13;
    public static int str14 = R.string.str14;
    /**
     * zenRuleName reads its own R.string member; keep the existing comment below with General_312,
     * which it describes.
     */
    public static int zenRuleName = R.string.zen_rule_name;
    // The foreground-service notification title (the same resource as ResourceIds79.notificationText).
    public static int General_312 = R.string.notification_text;
    /**
     * Eight fields form a grid: phone and app, each with bluetooth and location, each with a title
     * and a description. The phone rows list bluetooth first, the app rows location first.
     * offDescArgument, right after, is a separate member.
     */
    public static int phoneBluetoothOffTitle = R.string.phone_bluetooth_off_title;
    public static int phoneBluetoothOffDesc = R.string.phone_bluetooth_off_desc;
    public static int phoneLocationOffTitle = R.string.phone_location_off_title;
    public static int phoneLocationOffDesc = R.string.phone_location_off_desc;
    public static int appLocationOffTitle = R.string.app_location_off_title;
    public static int appLocationOffDesc = R.string.app_location_off_desc;
    public static int appBluetoothOffTitle = R.string.app_bluetooth_off_title;
    public static int appBluetoothOffDesc = R.string.app_bluetooth_off_desc;
    public static int offDescArgument = R.string.off_desc_argument;
    /**
     * The canceled-search title and description are a pair, separate from the searching and
     * connecting texts declared earlier.
     */
    public static int searchWasCanceledTitle = R.string.search_was_canceled_title;
    public static int searchWasCanceledDesc = R.string.search_was_canceled_desc;
    /**
     * Two separate maximum texts, one for the timer and one for expiration, each reading its own
     * member.
     */
    public static int maxTimerText = R.string.max_timer_text;
    public static int maxExpirationText = R.string.max_expiration_text;
    // The Clarity card's texts.
    public static int averageGlucoseMgdlFormat = R.string.average_glucose_mgdl_format;
    /**
     * Paired with averageGlucoseMgdlFormat above; the two read different R.string members, one for
     * each unit, so code that reads them must pick the one matching the unit in use.
     */
    public static int averageGlucoseMmolFormat = R.string.average_glucose_mmol_format;
}
