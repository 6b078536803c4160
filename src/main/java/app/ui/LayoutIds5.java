/*
 * A holder of Android layout resource ids in static fields. The eighteen values fill one
 * consecutive block, from 2131492864 (iconLayout) to 2131492881 (tabLayout), each used once.
 */
package app.ui;

public final class LayoutIds5 {
    /**
     * None of these fields is final, so any code can reassign an id at runtime and later readers
     * will see the new value.
     */
    public static int itemRowLayout = 2131492871;
    public static int settingsLayout = 2131492872;
    public static int toolbarLayout = 2131492873;
    public static int deviceNameLayout = 2131492878;
    public static int scheduleLayout = 2131492874;
    public static int iconLayout = 2131492864;
    public static int buttonLayout = 2131492865;
    public static int listLayout = 2131492868;
    public static int rowLayout = 2131492879;
    public static int labelLayout = 2131492869;
    public static int valueLayout = 2131492876;
    public static int detailLayout = 2131492875;
    public static int containerLayout = 2131492866;
    public static int groupLayout = 2131492867;
    public static int footerLayout = 2131492870;
    public static int sectionLayout = 2131492877;
    public static int tabLayout = 2131492881;
    public static int headerLayout = 2131492880;
}
