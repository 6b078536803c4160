/*
 * Holds three view ids taken from the generated R class in mutable static fields.
 */
package app.ui;

public final class ResourceIds57 {

    public static int idFirst = R.id.first;
    public static int idSecond = R.id.second;
    public static int idThird = R.id.third;
}
