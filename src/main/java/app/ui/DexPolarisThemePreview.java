/*
 * Runs a Compose preview that wraps PreviewLambdaHolder.previewContent in DexPolarisUITheme inside
 * a restart group, and registers a fresh instance as the restart callback so that recomposition
 * re-enters the same path.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisThemePreview implements Function2 {
    public final int changed;

    public DexPolarisThemePreview(int i) {
        this.changed = i;
    }

    // Only the key that lands on the case below does any work; others yield null.
    private Object route(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchMask.value())) {
            case 5816: {
                Composer composer = (Composer) args[0];
                // ORs in the low bit and lets the runtime adjust the flags; the result drives the
                // skip test and is carried into the restart instance.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer restartComposer = composer.startRestartGroup(-217192243);
                // The body is skipped only when no flags remain and the composer reports that it
                // may skip; otherwise the themed content is emitted.
                if (updatedFlags == 0 && restartComposer.getSkipping()) {
                    restartComposer.skipToGroupEnd();
                } else {
                    PreviewLambdaHolder holder = PreviewLambdaHolder.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, PreviewLambdaHolder.previewContent, restartComposer, 3456, 3);
                }
                // A null scope means the runtime asked for no restart callback, so nothing is
                // registered.
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new DexPolarisThemePreview(updatedFlags));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only obj is read, as the Composer; obj2 travels along in args, but the case ignores it.
        return route(128276, obj, obj2);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
