/*
 * Holds a stability marker, a text and an int captured at construction. When invoked as a
 * two-argument function, it passes them with a Composer and a changed-flags integer to
 * AlertDetailContent.alertDetailBlock through a keyed dispatcher.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda10 implements Function2 {
    public final StabilityMarker18 stability;
    public final String text;
    public final int key;

    public ComposeContentLambda10(StabilityMarker18 stability, String text, int key) {
        this.stability = stability;
        this.text = text;
        this.key = key;
    }

    // the key modulo a runtime value selects the member to run
    private Object dispatchLambda(int key, Object... parameters) {
        // Case 5816 casts the first parameter to Composer and the second to Integer; a key that
        // reaches no case yields null.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object composer = parameters[0];
                Object changed = parameters[1];
                return AlertDetailContent.alertDetailBlock(this.stability, this.text, this.key, (Composer) composer, (Integer) changed);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 and p2 become the parameters array, so p1 must be a Composer and p2 an Integer when
        // the matching case runs.
        return dispatchLambda(912020, p1, p2);
    }

    public Object dispatch(int key, Object... parameters) {
        return dispatchLambda(key, parameters);
    }
}
