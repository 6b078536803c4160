/*
 * A Kotlin two-argument function used as a Compose recompose callback. invoke passes a Composer
 * and an Integer to dispatchImpl. Its 5816 case calls TrendGraphComposablesKt.updateScope with
 * flags derived from the stored changed value and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeAction implements Function2 {
    public final int changed;

    public ComposeRecomposeAction(int i) {
        this.changed = i;
    }


    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }


    private Object dispatchImpl(int i, Object... objArr) {
        int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i3) {
            case 5816:
                Composer composer = (Composer) objArr[0];
                ((Integer) objArr[1]).intValue();
                // changed + 1 - (changed & 1) forces the lowest bit on: 4 becomes 5, while 5 stays
                // 5.
                TrendGraphComposablesKt.updateScope(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed + 1 - (this.changed & 1)));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = 250736;
        return dispatchImpl(i, obj, obj2);
    }
}
