package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restartable Compose lambda that renders DexPolarisUITheme around ComposableSingletons10.lambda3.
 * It takes a Composer and a changed mask, opens restart group 1901442407, and either emits the
 * theme or skips to the group end. On exit it registers a fresh instance with the recomputed flags
 * so the group can restart on its own.
 */
public final class ThemeContentLambda4 implements Function2 {
    /**
     * Changed-flags value the caller gave when this instance was created; it is combined into the
     * restart flags on each call.
     */
    public final int index;

    public ThemeContentLambda4(int i) {
        this.index = i;
    }

    private Object dispatchImpl(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) objArr[0];
                ((Integer) objArr[1]).intValue();
                // OR with 1 sets the lowest bit before updateChangedFlags adjusts the mask for a
                // restart, so the value passed on is never the raw index.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                Composer restartGroup = composer.startRestartGroup(1901442407);
                // Content runs when any changed flag is set or the composer cannot skip; otherwise
                // the group's previous output is kept by skipToGroupEnd.
                if (updateChangedFlags != 0 || !restartGroup.getSkipping()) {
                    ComposableSingletons10 composableSingletons10 = ComposableSingletons10.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons10.lambda3, restartGroup, 3456, 3);
                } else {
                    restartGroup.skipToGroupEnd();
                }
                // endRestartGroup returns null when nothing in the group was read that could
                // trigger a restart, and then no restart lambda is registered.
                ScopeUpdateScope scope = restartGroup.endRestartGroup();
                if (scope != null) {
                    // The new instance carries the recomputed flags, so a later restart starts
                    // from them.
                    scope.updateScope(new ThemeContentLambda4(updateChangedFlags));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return dispatchImpl(275228, obj, obj2);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }
}
