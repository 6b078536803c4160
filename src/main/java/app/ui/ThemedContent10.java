/*
 * Compose restartable function that renders ComposableSingletons17.lambda inside
 * DexPolarisUITheme. It opens a restart group and skips the body when no change flags are set and
 * the composer is skipping. It then closes the group and, if the runtime returns a scope,
 * registers a new instance with the updated flags so recomposition can replay it.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Displays the themed content.
 */
public final class ThemedContent10 implements Function2 {

    public final int flags;

    public ThemedContent10(int flags) {
        this.flags = flags;
    }

    private Object route(int flag_2, Object... ctx_1) {
        int role_2 = flag_2 % (0xBE4E639F ^ RouteKey.value());

        switch(role_2) {
            case 5816:
                Object composerArg = ctx_1[0];
                Object changedArg = ctx_1[1];
                // Skipping is driven by the flags stored at construction, and the invocation's
                // changed argument is only unboxed.
                int changedFlags_3 = this.flags;
                Composer composer_2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedFlags_2 is both what the skip test reads and what the replay instance
                // stores.
                int changedFlags_2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags_3 | 1);
                Composer content_4 = composer_2.startRestartGroup(-898611687);
                if ((changedFlags_2 == 0) && content_4.getSkipping()) {
                    content_4.skipToGroupEnd();
                } else {
                    ComposableSingletons17 uneven_4 = ComposableSingletons17.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons17.lambda, content_4, 3072, 7);
                }

                ScopeUpdateScope composer_2Clone = content_4.endRestartGroup();
                // endRestartGroup returns null when no restart scope is needed, so updateScope
                // runs only when the runtime supplies one.
                if (composer_2Clone != null) {
                    composer_2Clone.updateScope(new ThemedContent10(changedFlags_2));
                }

                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object c2, Object cD) {
        return (Object) this.route(30308, c2, cD);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
