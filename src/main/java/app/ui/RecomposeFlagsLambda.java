/*
 * Restarts a composable. When called as a two-argument Kotlin function with a Composer and an
 * Integer, it reruns ScreenContent12.content with the stored group key and flags and returns Unit.
 * invoke forwards to dispatchLocal, and any other reduced code returns null.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeFlagsLambda implements Function2 {
    public final int groupKey;

    public final int flags;

    public RecomposeFlagsLambda(int groupKey, int flags) {
        this.groupKey = groupKey;
        this.flags = flags;
    }

    // The operation is selected by the argument modulo a runtime key.
    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (RandomSource.nextInt3() ^ 0xBE4E639F)) {
            case 5816:
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs in bit 0 before updateChangedFlags, as Compose restart lambdas do. For
                // example, flags 4 produce the argument 5, while flags 5 stay 5.
                ScreenContent12.content(groupKey, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchLocal(520148, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
