/*
 * Groups int constants as public static finals in an abstract class with no other members, so they
 * are read statically without an instance.
 */
package app.ui;

public abstract class ZipFormatConstants {
    public static final int mask = 65535;
    public static final int offsetA = 12;
    public static final int offsetB = 16;
    public static final int offsetC = 22;
    public static final int offsetD = 20;
    public static final int offsetE = 20;
    public static final int seed = 1347094023;
    public static final int signature = 101010256;
}
