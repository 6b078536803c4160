/*
 * Holds three consecutive resource identifiers in mutable static fields.
 */
package app.ui;

public final class ResourceIds129 {
  public static int firstResId = 2131296256;
  public static int secondResId = 2131296257;
  public static int thirdResId = 2131296258;

}
