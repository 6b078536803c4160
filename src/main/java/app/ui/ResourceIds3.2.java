package app.ui;

public final class ResourceIds3 {
   public static int resId2131755140 = 2131755140;
   public static int resId2131755142 = 2131755142;
   public static int resId2131755143 = 2131755143;
}
