/*
 * Holds integer resource ids as public static fields that are not final. Each read therefore goes
 * through the field at run time, and any code can reassign a field.
 */
package app.ui;

public final class ResourceIds2 {
   /**
    * Each numbered field starts out equal to the literal in its own name. The fields are not
    * declared in numeric order.
    */
   public static int resId2131166071 = 2131166071;
   public static int resId2131166072 = 2131166072;
   public static int resId2131166073 = 2131166073;
   public static int resId2131166078 = 2131166078;
   public static int resId2131166074 = 2131166074;
   public static int resId2131166082 = 2131166082;
   public static int resId2131165310 = 2131165310;
   public static int resId2131165311 = 2131165311;
   public static int resId2131165314 = 2131165314;
   public static int resId2131166079 = 2131166079;
   public static int resId2131165315 = 2131165315;
   public static int resId2131166076 = 2131166076;
   public static int resId2131166075 = 2131166075;
   public static int resId2131165312 = 2131165312;
   public static int resId2131165313 = 2131165313;
   public static int resId2131165316 = 2131165316;
   public static int resId2131166085 = 2131166085;
   public static int resId2131166077 = 2131166077;
   public static int resId2131166083 = 2131166083;
   public static int resId2131166081 = 2131166081;
   public static int resId2131166084 = 2131166084;
   public static int resId2131166080 = 2131166080;
    /**
     * Unlike the other fields, this one copies R.drawable.status_low_icon when the class
     * initializes, so it follows the generated R value rather than a literal.
     */
    public static int statusLowIcon = R.drawable.status_low_icon;
}
