/*
 * Declares a keyed dispatch entry point and an accessor that returns an abbreviation string.
 */
package app.ui;

public interface AbbreviationHolder {
    Object dispatch(int key, Object... args);

    String getAbbreviation();
}
