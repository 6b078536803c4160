/*
 * Holds integer values as public static fields: a numbered series of literal ints and a set of
 * colour resources read from R.color. Nothing here computes, checks or groups them; readers use
 * the fields directly.
 */
package app.ui;

final public class SegmentKind {
    /**
     * These fields are not final, so they are not compile-time constants: other classes read the
     * current value at run time instead of a copy inlined when they were compiled, and an
     * assignment from anywhere changes what every later reader sees.
     */
    public static int segmentRes001 = 2131099725;

    public static int segmentRes002 = 2131100418;

    public static int segmentRes003 = 2131099702;

    public static int segmentRes004 = 2131099771;

    public static int segmentRes005 = 2131100696;

    public static int segmentRes006 = 2131099727;

    public static int segmentRes007 = 2131100486;

    public static int segmentRes008 = 2131099753;

    public static int segmentRes009 = 2131100649;

    public static int segmentRes010 = 2131099732;

    public static int segmentRes011 = 2131100488;

    public static int segmentRes012 = 2131099703;

    public static int segmentRes013 = 2131099772;

    public static int segmentRes014 = 2131100697;

    public static int segmentRes015 = 2131099740;

    public static int segmentRes016 = 2131100648;

    public static int segmentRes017 = 2131099704;

    public static int segmentRes018 = 2131099773;

    public static int segmentRes019 = 2131100698;

    public static int segmentRes020 = 2131099724;

    public static int segmentRes021 = 2131100417;

    public static int segmentRes022 = 2131099761;

    public static int segmentRes023 = 2131100656;

    public static int segmentRes024 = 2131099721;

    public static int segmentRes025 = 2131100413;

    public static int segmentRes026 = 2131099709;

    public static int segmentRes027 = 2131099778;

    public static int segmentRes028 = 2131099739;

    public static int segmentRes029 = 2131100632;

    public static int segmentRes030 = 2131099734;

    public static int segmentRes031 = 2131100490;

    public static int segmentRes032 = 2131099719;

    /**
     * Each field in the series stands alone; the numeric suffix only orders the names and is not
     * used to look anything up in this class.
     */
    public static int segmentRes033 = 2131099994;

    public static int segmentRes034 = 2131099705;

    public static int segmentRes035 = 2131099774;

    public static int segmentRes036 = 2131100709;

    public static int segmentRes037 = 2131099763;

    public static int segmentRes038 = 2131100673;

    public static int segmentRes039 = 2131099723;

    public static int segmentRes040 = 2131100415;

    public static int segmentRes041 = 2131099713;

    public static int segmentRes042 = 2131099979;

    public static int segmentRes043 = 2131099695;

    public static int segmentRes044 = 2131099764;

    public static int segmentRes045 = 2131100675;

    public static int segmentRes046 = 2131099696;

    public static int segmentRes047 = 2131099765;

    public static int segmentRes048 = 2131100676;

    public static int segmentRes049 = 2131099699;

    public static int segmentRes050 = 2131099768;

    public static int segmentRes051 = 2131100693;

    public static int segmentRes052 = 2131099710;

    public static int segmentRes053 = 2131099779;

    public static int segmentRes054 = 2131099735;

    public static int segmentRes055 = 2131100491;

    public static int segmentRes056 = 2131099754;

    public static int segmentRes057 = 2131100650;

    public static int segmentRes058 = 2131099700;

    public static int segmentRes059 = 2131099769;

    public static int segmentRes060 = 2131100694;

    public static int segmentRes061 = 2131099717;

    public static int segmentRes062 = 2131099988;

    public static int segmentRes063 = 2131099707;

    public static int segmentRes064 = 2131099776;

    public static int segmentRes065 = 2131099731;

    public static int segmentRes066 = 2131100487;

    public static int segmentRes067 = 2131099706;

    public static int segmentRes068 = 2131099775;

    public static int segmentRes069 = 2131100710;

    public static int segmentRes070 = 2131099697;

    public static int segmentRes071 = 2131099766;

    public static int segmentRes072 = 2131100677;

    public static int segmentRes073 = 2131099722;

    public static int segmentRes074 = 2131100414;

    public static int segmentRes075 = 2131099698;

    public static int segmentRes076 = 2131099767;

    public static int segmentRes077 = 2131100678;

    public static int segmentRes078 = 2131099726;

    public static int segmentRes079 = 2131100485;

    public static int segmentRes080 = 2131099736;

    public static int segmentRes081 = 2131100629;

    public static int segmentRes082 = 2131099718;

    public static int segmentRes083 = 2131099989;

    public static int segmentRes084 = 2131099701;

    public static int segmentRes085 = 2131099770;

    public static int segmentRes086 = 2131100695;

    public static int segmentRes087 = 2131099759;

    public static int segmentRes088 = 2131100654;

    public static int segmentRes089 = 2131099733;

    public static int segmentRes090 = 2131100489;

    public static int segmentRes091 = 2131099755;

    public static int segmentRes092 = 2131100651;

    public static int segmentRes093 = 2131099716;

    public static int segmentRes094 = 2131099985;

    public static int segmentRes095 = 2131099708;

    public static int segmentRes096 = 2131099777;

    public static int segmentRes097 = 2131099756;

    public static int segmentRes098 = 2131100653;

    public static int segmentRes099 = 2131099714;

    public static int segmentRes100 = 2131099980;

    public static int segmentRes101 = 2131099762;

    public static int segmentRes102 = 2131100672;

    public static int segmentRes103 = 2131099720;

    public static int segmentRes104 = 2131099995;

    public static int segmentRes105 = 2131099712;

    public static int segmentRes106 = 2131099978;

    public static int segmentRes107 = 2131099760;

    public static int segmentRes108 = 2131100655;

    public static int segmentRes109 = 2131099715;

    public static int segmentRes110 = 2131099984;

    public static int segmentRes111 = 2131099711;

    /**
     * The series ends at segmentRes112; no array holds the fields, so code that needs all of them
     * must name each one.
     */
    public static int segmentRes112 = 2131099977;

    // The Clarity card bars' colours: background and border, empty background, the time-in-range bands from the
    // bottom up, and the insulin bar's two parts.
    public static int flagOnColor = R.color.DexGray200;

    /**
     * flagOffColor and EMPTY hold the same resource, as do flagOnColor and FILLED, but as separate
     * mutable fields they can differ once one of them is reassigned.
     */
    public static int flagOffColor = R.color.DexGray100;

    public static int bottomSegment = R.color.DexRed700;

    public static int lowerSegment = R.color.DexRed400;

    public static int middleSegment = R.color.DexGreen400;

    public static int upperSegment = R.color.DexYellow400;

    public static int topSegment = R.color.DexOrange500;

    /**
     * Values from R.color are copied when this class initializes, so from then on the fields hold
     * plain ints.
     */
    public static int FILLED = R.color.DexGray200;

    public static int EMPTY = R.color.DexGray100;

    /**
     * UPPER and LOWER use resources that no other field here uses.
     */
    public static int UPPER = R.color.DexPurple400;

    public static int LOWER = R.color.DexTeal400;
}
