/*
 * Holds one static integer id, set once when the class loads.
 */
package app.ui;

public final class ConstantIds {

    public static int baseId;

    static {
        baseId = 2132017794;
    }

}
