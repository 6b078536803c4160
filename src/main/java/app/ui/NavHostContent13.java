/*
 * Compose restart lambda that draws a NavHost with a fresh NovoPenTypeSelectViewModel and a
 * remembered nav controller. Each call opens a restart group and skips the body when no change
 * flags remain and the composer is skipping. It then registers a new instance of itself, holding
 * the updated flags, so the runtime can recompose the same content later.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavHostContent13 implements Function2 {
    public final int changedFlags;

    public NavHostContent13(int changed) {
        this.changedFlags = changed;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        int currentChangedFlags = this.changedFlags;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Sets the lowest bit before normalizing through updateChangedFlags. The result decides
        // skipping and is carried into the next restart instance.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(currentChangedFlags | 1);
        Composer restartComposer = composer.startRestartGroup(862493457);
        if (updatedChangedFlags == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            MaxAttemptTimeComposable.NavHost(new NovoPenTypeSelectViewModel(), NavHostControllerKt.rememberNavController(new Navigator[0], restartComposer, 8), restartComposer, 72);
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The runtime calls this new instance on recomposition; a null scope means no restart
            // is registered.
            endRestartGroup.updateScope(new NavHostContent13(updatedChangedFlags));
        }
        return Unit.INSTANCE;
    }
}
