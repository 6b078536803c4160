/*
 * A restartable Compose lambda that renders the app theme composable around the content lambda
 * held by ComposableLambdaHolder11. invoke passes the composer to dispatch, which opens a restart
 * group, skips the body when allowed, and registers a fresh instance so the runtime can rerun it
 * on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda9 implements Function2 {
    
    /**
     * This is the change mask captured when the instance was created, and it, not the invoke
     * argument, decides skipping.
     */
    public final int changedFlags;

    public ThemeContentLambda9(int i) {
        
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatch(961004, obj, obj2);
    }

    
    private Object dispatch(int dispatch, Object... receiver) {
        switch (dispatch % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) (receiver[0]);
                ((Integer) (receiver[1])).intValue();
                // Bit 0 is cleared and then set, so for example 6 becomes 6 & -2 = 6 and then 6 |
                // 1 = 7, before Compose adjusts the mask.
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags & -2 | 1);
                // The group key must stay the same across recompositions so the runtime can match
                // this group.
                Composer group = composer.startRestartGroup(-700406993);
                // The body is skipped only when the mask is zero and the composer reports that
                // skipping is allowed.
                if ($dirty == 0 && group.getSkipping()) {
                    group.skipToGroupEnd();
                } else {
                    // The last two ints are the Compose changed and default bitmasks for the call.
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdaHolder11.lambdaInstance.getLambda(), group, 3456, 3);
                }
                ScopeUpdateScope endRestartGroup = group.endRestartGroup();
                if (endRestartGroup != null) {
                    // The new instance captures $dirty, so a restart reuses the computed mask.
                    endRestartGroup.updateScope(new ThemeContentLambda9($dirty));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    // Entry point for callers that address members by an encoded selector.
    public Object dispatchEntry(int selector, Object... receiver) {
        return dispatch(selector, receiver);
    }
}
