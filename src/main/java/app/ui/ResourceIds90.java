/*
 * Holds 113 int resource ids as public static fields that nothing in this class reads itself;
 * other code refers to each id by its field name.
 */
package app.ui;

public final class ResourceIds90 {
    /**
     * These fields are not final, so each one is a mutable static rather than a compile-time
     * constant. Any code may reassign one, and readers then see the new value. The names also
     * cannot serve as case labels in a switch.
     */
    public static int resourceId001 = 2131558441;
    public static int resourceId002 = 2131558730;
    /**
     * Field order does not follow value order. For example, resourceId001 is 2131558441 while
     * resourceId003 is 2131558407. Across the class the values run from 2131558400 (resourceId043)
     * up to 2131558817 (resourceId065), a span of 417.
     */
    public static int resourceId003 = 2131558407;
    public static int resourceId004 = 2131558707;
    public static int resourceId005 = 2131558767;
    public static int resourceId006 = 2131558443;
    public static int resourceId007 = 2131558732;
    public static int resourceId008 = 2131558456;
    public static int resourceId009 = 2131558741;
    public static int resourceId010 = 2131558448;
    public static int resourceId011 = 2131558734;
    public static int resourceId012 = 2131558408;
    public static int resourceId013 = 2131558708;
    public static int resourceId014 = 2131558768;
    public static int resourceId015 = 2131558455;
    public static int resourceId016 = 2131558740;
    public static int resourceId017 = 2131558409;
    public static int resourceId018 = 2131558709;
    public static int resourceId019 = 2131558812;
    public static int resourceId020 = 2131558440;
    public static int resourceId021 = 2131558729;
    public static int resourceId022 = 2131558462;
    public static int resourceId023 = 2131558747;
    public static int resourceId024 = 2131558426;
    public static int resourceId025 = 2131558726;
    public static int resourceId026 = 2131558414;
    public static int resourceId027 = 2131558714;
    public static int resourceId028 = 2131558454;
    public static int resourceId029 = 2131558739;
    public static int resourceId030 = 2131558451;
    public static int resourceId031 = 2131558736;
    public static int resourceId032 = 2131558424;
    public static int resourceId033 = 2131558724;
    public static int resourceId034 = 2131558410;
    public static int resourceId035 = 2131558710;
    public static int resourceId036 = 2131558813;
    public static int resourceId037 = 2131558464;
    public static int resourceId038 = 2131558749;
    public static int resourceId039 = 2131558439;
    public static int resourceId040 = 2131558728;
    public static int resourceId041 = 2131558418;
    public static int resourceId042 = 2131558718;
    /**
     * The lowest value in the class sits here in the middle of the list, so code must not assume
     * ascending values by field number.
     */
    public static int resourceId043 = 2131558400;
    public static int resourceId044 = 2131558683;
    public static int resourceId045 = 2131558750;
    public static int resourceId046 = 2131558401;
    public static int resourceId047 = 2131558684;
    public static int resourceId048 = 2131558751;
    public static int resourceId049 = 2131558404;
    public static int resourceId050 = 2131558704;
    public static int resourceId051 = 2131558754;
    public static int resourceId052 = 2131558415;
    public static int resourceId053 = 2131558715;
    public static int resourceId054 = 2131558452;
    public static int resourceId055 = 2131558737;
    public static int resourceId056 = 2131558457;
    public static int resourceId057 = 2131558742;
    public static int resourceId058 = 2131558405;
    public static int resourceId059 = 2131558705;
    public static int resourceId060 = 2131558762;
    public static int resourceId061 = 2131558422;
    public static int resourceId062 = 2131558722;
    public static int resourceId063 = 2131558412;
    public static int resourceId064 = 2131558712;
    /**
     * This is the highest value in the class, and resourceId019, resourceId036 and resourceId070
     * also sit above the main 2131558400 to 2131558768 band.
     */
    public static int resourceId065 = 2131558817;
    public static int resourceId066 = 2131558444;
    public static int resourceId067 = 2131558733;
    public static int resourceId068 = 2131558411;
    public static int resourceId069 = 2131558711;
    public static int resourceId070 = 2131558814;
    public static int resourceId071 = 2131558402;
    public static int resourceId072 = 2131558702;
    public static int resourceId073 = 2131558752;
    public static int resourceId074 = 2131558427;
    public static int resourceId075 = 2131558727;
    public static int resourceId076 = 2131558403;
    public static int resourceId077 = 2131558703;
    public static int resourceId078 = 2131558753;
    public static int resourceId079 = 2131558442;
    public static int resourceId080 = 2131558731;
    public static int resourceId081 = 2131558453;
    public static int resourceId082 = 2131558738;
    public static int resourceId083 = 2131558423;
    public static int resourceId084 = 2131558723;
    public static int resourceId085 = 2131558406;
    public static int resourceId086 = 2131558706;
    public static int resourceId087 = 2131558763;
    public static int resourceId088 = 2131558460;
    public static int resourceId089 = 2131558745;
    public static int resourceId090 = 2131558450;
    public static int resourceId091 = 2131558735;
    public static int resourceId092 = 2131558458;
    public static int resourceId093 = 2131558743;
    public static int resourceId094 = 2131558421;
    public static int resourceId095 = 2131558721;
    public static int resourceId096 = 2131558413;
    public static int resourceId097 = 2131558713;
    public static int resourceId098 = 2131558459;
    public static int resourceId099 = 2131558744;
    public static int resourceId100 = 2131558419;
    public static int resourceId101 = 2131558719;
    public static int resourceId102 = 2131558463;
    public static int resourceId103 = 2131558748;
    public static int resourceId104 = 2131558425;
    public static int resourceId105 = 2131558725;
    public static int resourceId106 = 2131558417;
    public static int resourceId107 = 2131558717;
    public static int resourceId108 = 2131558461;
    public static int resourceId109 = 2131558746;
    public static int resourceId110 = 2131558420;
    public static int resourceId111 = 2131558720;
    public static int resourceId112 = 2131558416;
    public static int resourceId113 = 2131558716;
}
