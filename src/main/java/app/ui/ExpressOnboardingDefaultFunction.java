/*
 * Kotlin no-argument function whose invoke returns the result of
 * ScreenContentComposable4.compose(). Codes that handle does not match give null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ExpressOnboardingDefaultFunction
        implements Function0 {
    private Object handle(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                return ScreenContentComposable4.compose();
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return handle(213996, new Object[0]);
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
