/*
 * Exposes one shared `EmptyValue`, built with a null argument, through `getInstance`.
 */
package app.ui;

public class EmptyHolder29 {
    public static final EmptyValue INSTANCE = new EmptyValue(null);

    public static EmptyValue getInstance() {
        return INSTANCE;
    }
}
