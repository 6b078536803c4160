/*
 * A Compose restartable function that renders DexPolarisUITheme with
 * ComposeLambdaHolder4.contentLambda as its content. It follows the same restart-group sequence as
 * the other theme wrapper: it opens the group, renders or skips, closes it and registers a new
 * instance for recomposition when a scope is returned. Only the content, the group key and the way
 * bit 0 is set differ.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeWithStateComposable implements Function2 {
    public final int changedFlags;

    public ThemeWithStateComposable(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object o = (Object) os[0];
                Object changedArg = (Object) os[1];
                // changedFlags + 1 - (changedFlags & 1) equals changedFlags | 1. For example, 4
                // gives 4 + 1 - 0 = 5, and 5 gives 5 + 1 - 1 = 5, so bit 0 is always set before
                // updateChangedFlags.
                final int $force = RecomposeScopeImplKt.updateChangedFlags(changedFlags + 1 - (changedFlags & 1));
                // This group key is distinct from the other theme wrapper's, so the two groups
                // keep separate state.
                Composer $composer = ((Composer) o).startRestartGroup(1850859439);
                // This is the negation of skipping with no force bits: the body runs when forced
                // or when the composer is not skipping.
                if ($force != 0 || !$composer.getSkipping()) {
                    // The holder's INSTANCE is read into a local, but the content passed on is the
                    // holder's static contentLambda field.
                    ComposeLambdaHolder4 composeLambdaHolder4 = ComposeLambdaHolder4.INSTANCE;
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposeLambdaHolder4.contentLambda, $composer, 3456, 3);
                } else {
                    $composer.skipToGroupEnd();
                }
                // Closing the group must follow either branch above, or the composer's group
                // structure would be left unbalanced.
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    // Passing $force keeps the forced bit for the restarted call.
                    endRestartGroup.updateScope(new ThemeWithStateComposable($force));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatch(1071218, p1, p2);
    }

    public Object dispatchCall(int i, Object... os) {
        return dispatch(i, os);
    }
}
