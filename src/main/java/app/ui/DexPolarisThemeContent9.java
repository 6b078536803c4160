/*
 * Wraps a call to DexPolarisUITheme in a Compose restartable group. invoke receives a Composer and
 * an Integer, and dispatchImpl either renders the theme or skips the group. When the composer
 * returns a restart scope, a new instance carrying the updated flags is registered so that a later
 * recomposition can invoke it again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisThemeContent9 implements Function2 {

    public final int $$changed;

    public DexPolarisThemeContent9(int i) {
        this.$$changed = i;
    }

    private Object dispatchImpl(int index, Object... args) {
        Composer composer;
        int updateChangedFlags;
        int changed;
        switch(index % (0xbe4e639f^RandomSource.nextInt3())) {
            case 5816:
                composer = ((Composer)args[0]);
                ((Integer)args[1]).intValue();
                changed = this.$$changed;
                // The expression changed + 1 - (changed & 1) sets the lowest bit before the flags
                // go to updateChangedFlags: 4 becomes 5, and 5 stays 5.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed + 1 - (changed & 1));
                composer = composer.startRestartGroup(-609519383);
                // The theme is rendered when the flags are nonzero or the composer cannot skip;
                // otherwise the whole group is skipped.
                if(updateChangedFlags != 0 || !composer.getSkipping()) {
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas23.INSTANCE.m3041getLambda(), composer, 3072, 7);
                }
                else {
                    composer.skipToGroupEnd();
                }

                ScopeUpdateScope endTail = composer.endRestartGroup();
                if(endTail != null) {
                    // The next recomposition of this scope runs a new instance built with the
                    // flags computed above.
                    endTail.updateScope(new DexPolarisThemeContent9(updateChangedFlags));
                }

                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override   // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return this.dispatchImpl(654854, new Object[]{ p1, p2 });
    }

    public Object dispatch(int curSum, Object... args) {
        return dispatchImpl(curSum, args);
    }
}
