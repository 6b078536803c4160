package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeLambda implements Function2 {
    /**
     * Changed-flags bitmask for the restart group. A restarted scope gets a new instance carrying
     * the updated flags.
     */
    public final int changedFlags;

    public ThemeLambda(int i) {
        this.changedFlags = i;
    }

    private Object invokeDispatch(int choice, Object... args) {
        Object result = null;
        switch(choice % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                {
                    Object invoke = (Object) args[0];
                
                    Integer num = (Integer) args[1];
                    Composer composer = (Composer) invoke;
                    // The second argument is only unboxed and its value is unused; a null here
                    // would throw.
                    num.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    Composer $composer = composer.startRestartGroup(-1627977917);
                    // The body is skipped only when no flags changed and the composer allows
                    // skipping.
                    if (updateChangedFlags == 0 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        ComposableLambdas singletons = ComposableLambdas.INSTANCE;
                        ThemeKt.DexPolarisUITheme(null, false, false, ComposableLambdas.themeContent, $composer, 3456, 3);
                    }
                    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                    // Null when there is no scope to restart, so no restart lambda is registered.
                    if (endRestartGroup != null) {
                        endRestartGroup.updateScope(new ThemeLambda(updateChangedFlags));
                    }
                    return Unit.INSTANCE;
                }
        }
        return result;
	}

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
    	return invokeDispatch(826298, obj, obj2);
    }

	public Object dispatch(int choice, Object... args) {
        return invokeDispatch(choice, args);
    }
}
