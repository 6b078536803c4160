/*
 * Adapts a Compose render call to a two-argument Kotlin function. invoke passes the Composer and
 * an Integer through dispatchLocal, which calls ScanScreens.render with changed flags built from
 * the stored index and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdateLambda implements Function2 {
    /**
     * The changed-flags argument is built from this value, which is fixed at construction.
     */
    public final int index;

    public ComposeUpdateLambda(int i) {
        this.index = i;
    }

    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                int i2 = this.index;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Adding 1 and then taking away the low bit always sets bit 0. For example, index
                // 6 gives 6+1-0 = 7, and index 7 gives 7+1-1 = 7.
                ScanScreens.render(composer, RecomposeScopeImplKt.updateChangedFlags(i2 + 1 - (i2 & 1)));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return dispatchLocal(1058972, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
