/*
 * Compose recompose callback that stores two ints and the caller's changed flags. When invoked
 * with a Composer, it renders PenScreens.renderScreen again with those values.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda4 implements Function2 {
    public final int $$changed;
    public final int $detect_result;
    public final int $detect_title;

    public ComposeRecomposeLambda4(int i, int i1, int i2) {
        this.$detect_title = i;
        this.$detect_result = i1;
        this.$$changed = i2;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                // sets the lowest bit of the changed flags
                PenScreens.renderScreen(this.$detect_title, this.$detect_result, (Composer) objArr[0], RecomposeScopeImplKt.updateChangedFlags(this.$$changed + 1 - (this.$$changed & 1)));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return dispatch(434426, obj, obj2);
    }

    public Object dispatchAny(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
