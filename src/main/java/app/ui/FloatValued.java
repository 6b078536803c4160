/*
 * Exposes a float value and its abbreviation, plus a keyed dispatch entry.
 */
package app.ui;

public interface FloatValued {

    float getValue();

    AbbreviationHolder getAbbreviation();

    Object dispatch(int arg0, Object... args);
}
