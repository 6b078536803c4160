/*
 * A restartable Compose lambda. invoke runs dispatch, which opens a restart group keyed by a fixed
 * integer. It then draws DexPolarisUITheme with content from ComposableSingletons49, unless the
 * composer may skip. Finally it closes the group and registers a fresh instance carrying the
 * updated flags so the group can run again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposable8 implements Function2 {
    /**
     * Change flags received from the caller; they feed the flags handed to the restarted instance.
     */
    public final int $$changed;

    public ThemeComposable8(int i) {
        this.$$changed = i;
    }

    private Object dispatch(int code, Object... obj) {

        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 5816:

                Object p1 = obj[0];
                Object p2 = obj[1];

                int changed = this.$$changed;
                Composer $this$Logo = (Composer) p1;
                ((Integer) p2).intValue();

                // ORing in 1 marks this call as forced before updateChangedFlags derives the flags
                // for the group.
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Composer startRestartGroup = $this$Logo.startRestartGroup(-1061838654);

                // Draws when any flag is set or the composer is not skipping; otherwise it jumps
                // straight to the group end so earlier output stays.
                if ($changed2 != 0 || !startRestartGroup.getSkipping()) {

                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons49.composable.theme(), startRestartGroup, 3456, 3);

                }
                else {
                    startRestartGroup.skipToGroupEnd();
                }

                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();

                // A non-null scope means Compose may re-run this group, so a new instance with the
                // derived flags is stored for that restart.
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ThemeComposable8($changed2));
                }

               return Unit.INSTANCE;

        }

        return null;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return (Object) dispatch(556886, p1, p2);
    }

    public Object dispatchEntry(int code, Object... obj) {
        return dispatch(code, obj);
    }
}
