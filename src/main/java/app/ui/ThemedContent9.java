/*
 * Composable restart lambda. Each call opens a restart group and renders DexPolarisUITheme with
 * ComposeLambdas5.content, unless Compose allows the group to be skipped. It then registers a new
 * ThemedContent9 as the scope's updater, so recomposition calls it again. The flags it carries
 * always have their lowest bit set before use.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContent9 implements Function2{
    /**
     * Flags the restart scope hands back; they are ORed with 1 before being passed to
     * updateChangedFlags.
     */
    public final int changedFlags;

    public ThemedContent9(int changedFlags){
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2){
        return dispatchContent(581378, o1, o2);
    }

    private Object dispatchContent(int id, Object... args){
        switch(id % (RandomSource.crcKey31() ^ 0xbe4e639f)){
            case 5816: // invoke
                Composer composer = (Composer)args[0];
                int changedFlags = (Integer)args[1];
                // ORing in 1 forces the lowest bit on. The result drives both the skip test below
                // and the flags of the next instance.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Composer startRestartGroup = composer.startRestartGroup(1487870356);
                // The group is skipped only when the updated flags are 0 and the composer reports
                // that it is skipping; in every other case the theme is rendered.
                if(!(updateChangedFlags == 0 && startRestartGroup.getSkipping())){
                    ComposeLambdas5 lambdas = ComposeLambdas5.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposeLambdas5.content, startRestartGroup, 3072, 7);
                } else{
                    startRestartGroup.skipToGroupEnd();
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                // endRestartGroup returns null when the group does not need to restart, and then
                // no updater is registered.
                if(endRestartGroup != null){
                    // The new instance carries the updated flags, so the next recomposition starts
                    // from them.
                    endRestartGroup.updateScope(new ThemedContent9(updateChangedFlags));
                }
                return Unit.INSTANCE;
        }
        return null;
    }

    public Object dispatch(int id, Object... args){
        return dispatchContent(id, args);
    }
}
