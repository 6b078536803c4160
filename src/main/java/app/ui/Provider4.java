/*
 * Supplies a ProvidedValue by either a main or an alternate route.
 */
package app.ui;

public interface Provider4 {
    ProvidedValue provide();

    ProvidedValue provideAlternate();

    Object dispatch(int kotlin, Object... objects);
}
