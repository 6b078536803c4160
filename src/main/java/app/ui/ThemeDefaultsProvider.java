/*
 * No-argument function whose invoke returns ScreenContentComposable2.defaultUnit() when its
 * operation code, taken modulo a value mixed with RandomSource.getFlagValue(), leaves 5814, and
 * returns null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ThemeDefaultsProvider implements Function0 {
    
    @Override
    public final Object invoke() {
        return dispatchCore(336456);
    }
    
    private Object dispatchCore(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.getFlagValue())) {
            case 5814:
                return ScreenContentComposable2.defaultUnit();
            default:
                return null;
        }
    }
    
    
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }
}
