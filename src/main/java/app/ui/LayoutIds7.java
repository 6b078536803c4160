/*
 * Holds eighteen layout resource ids as distinct static ints for other code in the package to look
 * up. The fields are not final, so any code can reassign them.
 */
package app.ui;

@SuppressWarnings("ALL")
public final class LayoutIds7 {
     public static int layoutId1 = 2131492871;
     public static int layoutId2 = 2131492872;
     public static int layoutId3 = 2131492873;
     public static int layoutId4 = 2131492878;
     public static int layoutId5 = 2131492874;
     public static int layoutId6 = 2131492864;
     public static int layoutId7 = 2131492865;
     public static int layoutId10 = 2131492868;
     public static int layoutId16 = 2131492879;
     public static int layoutId11 = 2131492869;
     public static int layoutId14 = 2131492876;
     public static int layoutId13 = 2131492875;
     public static int layoutId8 = 2131492866;
     public static int layoutId9 = 2131492867;
     public static int layoutId12 = 2131492870;
     public static int layoutId15 = 2131492877;
     public static int layoutId17 = 2131492881;
     public static int layoutId18 = 2131492880;

}
