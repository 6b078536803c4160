/*
 * Exposes AlertSettingsScreenContent.content() as a no-argument Kotlin function. invoke sends a
 * fixed selector through route, and a selector that does not reduce to the handled case yields
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier13 implements Function0 {
    private Object route(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
          case 5814:
            return AlertSettingsScreenContent.content();
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return route(189504, new Object[0]);
    }

    public Object dispatch(int token, Object... args) {
        return route(token, args);
    }
}
