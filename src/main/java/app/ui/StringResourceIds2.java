/*
 * Holds eight int string resource ids as public static fields.
 */
package app.ui;

public final class StringResourceIds2 {
    /**
     * These fields are not final, so any code can reassign them at runtime, and every reader sees
     * the change.
     */
    public static int STRING_RES_A = 2132083742;
    public static int STRING_RES_B = 2132083061;
    public static int STRING_RES_C = 2132083304;
    public static int STRING_RES_D = 2132083310;
    public static int STRING_RES_E = 2132083312;
    public static int STRING_RES_F = 2132083305;
    public static int STRING_RES_G = 2132083307;
    public static int STRING_RES_H = 2132083741;
}
