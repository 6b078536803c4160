/*
 * Kotlin one-argument function that passes a Compose Rect to RectUtils.mapRect and returns the
 * result through handle. The code is reduced modulo a key-derived divisor to choose the case, and
 * other codes return null.
 */
package app.ui;

import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function1;

public final class RectMapper2 implements Function1 {
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                return RectUtils.mapRect((Rect) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object rect) {
        return handle(1107955, rect);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
