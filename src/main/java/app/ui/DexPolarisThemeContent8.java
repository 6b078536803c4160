/*
 * A Compose restartable-group body, written as a Kotlin two-argument function, that renders
 * DexPolarisUITheme with the content held by ComposableLambdas15.instance. It carries the changed
 * flags it was built with. When the group ends, it registers a fresh copy of itself as the
 * recompose callback so Compose can run it again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisThemeContent8 implements Function2 {
    public final int flags;

    public DexPolarisThemeContent8(int flags) {
        this.flags = flags;
    }

    private Object dispatchOp(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) objArr[0];
                ((Integer) objArr[1]).intValue();
                int flags1 = this.flags;
                Composer composer2 = composer;
                // Setting bit 0 before updateChangedFlags forces the flags to be refreshed. A zero
                // result together with a skipping composer lets the whole group be skipped.
                int identityHashCode = RecomposeScopeImplKt.updateChangedFlags(flags1 | 1);
                Composer composer3 = composer2.startRestartGroup(-1833559884);
                if (identityHashCode == 0 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The result of updateChangedFlags is passed to the new copy below, so a later
                    // recomposition starts from the refreshed flags.
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas15.instance.content, composer3, 3072, 7);
                }
                ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
                if (endRestartGroup != null) {
                    // Without this registration the group could not be recomposed on its own when
                    // state it read changes.
                    endRestartGroup.updateScope(new DexPolarisThemeContent8(identityHashCode));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchOp(691592, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }
}
