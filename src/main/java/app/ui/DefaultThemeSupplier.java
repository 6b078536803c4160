/*
 * Adapts ScreenContentComposable2.create() to a no-argument Kotlin function. invoke forwards to
 * dispatch, whose one branch yields that result and whose default yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the result of {@link ScreenContentComposable2#create()}.
 */
public final class DefaultThemeSupplier implements Function0 {
    public Object dispatch(int code, Object... arguments) {
        return switch (code % (0xbe4e639f ^ SeedProviderB.seed2())) {
            case 0x000016B6 -> {
                yield ScreenContentComposable2.create();
            }
            default -> {
                yield null;
            }
        };
    }

    @Override
    public final Object invoke() {
        return dispatch(0x00052248);
    }
}
