/*
 * Restartable Compose content that renders the app theme around a shared content lambda and
 * registers a copy of itself for later recomposition. invoke passes the Composer and the second
 * argument to dispatchLocal. The body there opens a restart group, then either skips or composes
 * the theme, and finally closes the group.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisUiThemeLambda implements Function2 {
    public final int changedFlags;

    public DexPolarisUiThemeLambda(int i) {
        this.changedFlags = i;
    }

    // Selects the member body by its call id, reduced by the dispatch key.
    private Object dispatchLocal(int index, Object... args) {
        switch (index % (0xbe4e639f ^ DispatchKey.get())) {
            case 5816: {
                Composer composer = (Composer) args[0];
                Object ignore = args[1];
                int changed = this.changedFlags;
                ((Integer) ignore).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Composer restartComposer = composer.startRestartGroup(-36820059);
                // The body is skipped only when no changed bits remain and the composer reports
                // that it may skip; otherwise the theme is composed with the content held by
                // ComposableLambdaHolder2.
                if (updatedFlags == 0 && restartComposer.getSkipping()) {
                    restartComposer.skipToGroupEnd();
                } else {
                    ComposableLambdaHolder2 holder = ComposableLambdaHolder2.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdaHolder2.content, restartComposer, 3072, 7);
                }
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    // endRestartGroup returns a scope only when the group can be restarted; the
                    // new lambda carries the updated flags, so a later recomposition repeats this
                    // same call.
                    scope.updateScope(new DexPolarisUiThemeLambda(updatedFlags));
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return dispatchLocal(1218170, first, second);
    }

    public Object dispatch(int methodNameId, Object... args) {
        return dispatchLocal(methodNameId, args);
    }
}
