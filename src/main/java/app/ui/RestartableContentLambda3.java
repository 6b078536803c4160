/*
 * Compose restart lambda: each invocation opens a restart group and draws
 * SettingsScreens2.TopBarScreen unless the composer allows skipping. It then registers a fresh
 * instance of itself so the runtime can rerun the group on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartableContentLambda3 implements Function2 {
    public final int changed;

    public RestartableContentLambda3(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchInternal(495656, obj, obj2);
    }

    public Object dispatch(int __op, Object... __args) {
        return dispatchInternal(__op, __args);
    }

    private Object dispatchInternal(int __op, Object... __args) {
        switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) __args[0];
                ((Integer) __args[1]).intValue();
                // ORs in the low bit before normalizing; whenever the result is non-zero, the
                // content is drawn even if the composer could skip.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The group key has to stay the same on every composition so the runtime can match
                // this group.
                Composer startRestartGroup = composer.startRestartGroup(360044593);
                if (updateChangedFlags != 0 || !startRestartGroup.getSkipping()) {
                    SettingsScreens2.TopBarScreen(new UnitProvider(), new AcknowledgeCheckLambda(), startRestartGroup, 54);
                } else {
                    startRestartGroup.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new RestartableContentLambda3(updateChangedFlags));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
