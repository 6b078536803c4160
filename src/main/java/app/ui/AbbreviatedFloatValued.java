/*
 * Extends the float-valued contract with a thread name source that by default doubles as its
 * abbreviation.
 */
package app.ui;

public interface AbbreviatedFloatValued extends FloatValued {
    ThreadNameSource getThreadNameSource();

    @Override
    Object dispatch(int code, Object... args);

    @Override
    default AbbreviationHolder getAbbreviation() {
        return getThreadNameSource();
    }
}
