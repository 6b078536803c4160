/*
 * Holds a table of integer values as public static fields for other code to read by name. None of
 * the fields is final, so they are not compile-time constants. The compiler therefore does not
 * copy them into callers, and each read fetches the field's current value. Any code can assign a
 * new value, and every later reader then sees it. The class has no methods and does not group,
 * index or check the values, so a caller has to name the field it needs.
 */
package app.ui;

public final class LayoutIds6 {
    /**
     * Each initializer runs once, when the class is initialized, and the field keeps that value
     * until some code assigns another.
     */
    public static int resourceId01 = 2131558441;
    public static int resourceId02 = 2131558729;
    public static int resourceId03 = 2131558407;
    public static int resourceId04 = 2131558706;

    /**
     * Fields named with Extra sit among the numbered ones and share their type and form; nothing
     * in this class treats them differently.
     */
    public static int resourceIdExtra01 = 2131558763;

    public static int resourceId06 = 2131558443;
    public static int resourceId07 = 2131558731;
    public static int resourceId08 = 2131558455;
    public static int resourceId09 = 2131558740;

    public static int resourceId10 = 2131558446;
    public static int resourceId11 = 2131558733;
    public static int resourceId12 = 2131558408;
    public static int resourceId13 = 2131558707;

    public static int resourceIdExtra02 = 2131558767;

    public static int resourceId15 = 2131558454;
    public static int resourceId16 = 2131558739;

    public static int resourceId17 = 2131558409;
    public static int resourceId18 = 2131558708;

    public static int resourceIdExtra03 = 2131558768;

    public static int resourceId20 = 2131558440;
    public static int resourceId21 = 2131558728;
    public static int resourceId22 = 2131558461;
    public static int resourceId23 = 2131558746;

    public static int resourceId24 = 2131558426;
    public static int resourceId25 = 2131558725;
    public static int resourceId26 = 2131558414;
    public static int resourceId27 = 2131558713;

    public static int resourceId28 = 2131558453;
    public static int resourceId29 = 2131558738;
    public static int resourceId30 = 2131558450;
    public static int resourceId31 = 2131558735;

    public static int resourceId32 = 2131558424;
    public static int resourceId33 = 2131558723;
    public static int resourceId34 = 2131558410;
    public static int resourceId35 = 2131558709;

    public static int resourceIdExtra04 = 2131558812;

    public static int resourceId37 = 2131558463;

    public static int resourceIdExtra05 = 2131558748;

    public static int resourceId39 = 2131558439;
    public static int resourceId40 = 2131558727;

    public static int resourceId41 = 2131558418;
    public static int resourceId42 = 2131558717;
    public static int resourceId43 = 2131558400;
    public static int resourceId44 = 2131558464;

    public static int resourceIdExtra06 = 2131558749;

    public static int resourceIdExtra07 = 2131558401;
    public static int resourceIdExtra08 = 2131558683;

    public static int resourceIdExtra09 = 2131558750;

    public static int resourceIdExtra10 = 2131558404;
    public static int resourceIdExtra11 = 2131558703;
    public static int resourceIdExtra12 = 2131558753;
    public static int resourceIdExtra13 = 2131558415;

    public static int resourceIdExtra14 = 2131558714;
    public static int resourceIdExtra15 = 2131558451;
    public static int resourceIdExtra16 = 2131558736;
    public static int resourceIdExtra17 = 2131558456;

    public static int resourceIdExtra18 = 2131558741;
    public static int resourceIdExtra19 = 2131558405;
    public static int resourceIdExtra20 = 2131558704;
    public static int resourceIdExtra21 = 2131558754;

    public static int resourceIdExtra22 = 2131558422;
    public static int resourceIdExtra23 = 2131558721;
    public static int resourceIdExtra24 = 2131558412;
    public static int resourceIdExtra25 = 2131558711;

    public static int resourceIdExtra26 = 2131558814;
    public static int resourceIdExtra27 = 2131558444;
    public static int resourceIdExtra28 = 2131558732;
    public static int resourceIdExtra29 = 2131558411;

    public static int resourceIdExtra30 = 2131558710;
    public static int resourceIdExtra31 = 2131558813;
    public static int resourceIdExtra32 = 2131558402;
    public static int resourceIdExtra33 = 2131558684;

    public static int resourceIdExtra34 = 2131558751;
    public static int resourceIdExtra35 = 2131558427;
    public static int resourceIdExtra36 = 2131558726;
    public static int resourceIdExtra37 = 2131558403;

    public static int resourceIdExtra38 = 2131558702;
    public static int resourceIdExtra39 = 2131558752;
    public static int resourceIdExtra40 = 2131558442;
    public static int resourceIdExtra41 = 2131558730;

    public static int resourceIdExtra42 = 2131558452;
    public static int resourceIdExtra43 = 2131558737;
    public static int resourceIdExtra44 = 2131558423;
    public static int resourceIdExtra45 = 2131558722;

    public static int resourceIdExtra46 = 2131558406;
    public static int resourceIdExtra47 = 2131558705;
    public static int resourceIdExtra48 = 2131558762;
    public static int resourceIdExtra49 = 2131558459;

    public static int resourceIdExtra50 = 2131558744;
    public static int resourceIdExtra51 = 2131558448;
    public static int resourceIdExtra52 = 2131558734;
    public static int resourceIdExtra53 = 2131558457;

    public static int resourceIdExtra54 = 2131558742;
    public static int resourceIdExtra55 = 2131558421;
    public static int resourceIdExtra56 = 2131558720;
    public static int resourceIdExtra57 = 2131558413;

    public static int resourceIdExtra58 = 2131558712;
    public static int resourceIdExtra59 = 2131558817;
    public static int resourceIdExtra60 = 2131558458;
    public static int resourceIdExtra61 = 2131558743;

    public static int resourceIdExtra62 = 2131558419;
    public static int resourceIdExtra63 = 2131558718;
    public static int resourceIdExtra64 = 2131558462;
    public static int resourceIdExtra65 = 2131558747;

    public static int resourceIdExtra66 = 2131558425;
    public static int resourceIdExtra67 = 2131558724;
    public static int resourceIdExtra68 = 2131558417;
    public static int resourceIdExtra69 = 2131558716;

    public static int resourceIdExtra70 = 2131558460;
    public static int resourceIdExtra71 = 2131558745;
    public static int resourceIdExtra72 = 2131558420;
    public static int resourceIdExtra73 = 2131558719;

    /**
     * This is the last field. Adding one means giving it its own name and initializer, because no
     * array or lookup collects the fields.
     */
    public static int resourceId113 = 2131558416;
    public static int resourceId114 = 2131558715;
}
