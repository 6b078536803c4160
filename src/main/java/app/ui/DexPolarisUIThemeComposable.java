/*
 * Restartable Compose group that draws DexPolarisUITheme around the cached
 * AlertsComposableCache.content. invoke passes the composer to dispatchCore. When the group has to
 * run, it draws the theme; otherwise it skips to the group end. It then registers a new instance
 * that carries the updated change flags, so Compose can run this same path again on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisUIThemeComposable implements Function2 {
    
    public final int changedFlags;
    @Override
    public final Object invoke(Object composer, Object changed) {
        return dispatchCore(1071218, composer, changed);
    }
    
    private Object dispatchCore(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.getFlagValue())) {
            case 5816:
                Composer composer = (Composer)args[0];
                
                // ORing 1 into the stored flags before updateChangedFlags gives the value that
                // both decides whether to skip and goes into the restart lambda.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                
                composer = composer.startRestartGroup(1398216687);
                
                // The theme is drawn when the flags are nonzero or the composer is not skipping;
                // otherwise skipToGroupEnd keeps what the group last produced.
                if (updateChangedFlags != 0 || !composer.getSkipping()) {
                    AlertsComposableCache instance = AlertsComposableCache.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, AlertsComposableCache.content, composer, 3456
, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                
                // A null scope means there is nothing to restart, so no restart lambda is
                // registered.
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                
                if (endRestartGroup != null) {
                    // The new instance holds the updated flags rather than the original ones, so a
                    // restart starts from the current state.
                    endRestartGroup.updateScope(new DexPolarisUIThemeComposable(updateChangedFlags));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
    
    
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }
    
    public DexPolarisUIThemeComposable(int changedFlags) {
        this.changedFlags = changedFlags;
    }
}
