/*
 * Constructing this class throws IllegalStateException, with a message from
 * ComposeHelpers.decryptString.
 */
package app.ui;

@SuppressWarnings("unused")
public final class UtilityClass {

    public UtilityClass() {
        int value = MersenneTwister.nextInt();
        throw new IllegalStateException(ComposeHelpers.decryptString("", (short) (~20960 & value | ~value & 20960)));
    }

}
