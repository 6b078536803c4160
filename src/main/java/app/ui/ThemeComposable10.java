/*
 * Restartable Compose lambda that renders the theme composable from ThemeKt around the content
 * lambda held by ComposableSingletons11. Each invoke opens a restart group, skips the body when no
 * flag is set and the composer is skipping, and on closing the group registers a new instance
 * carrying the computed flags, so Compose can call it again on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposable10 implements Function2 {
    public ThemeComposable10(int i) {
        this.themeIndex =
        i;
    }

    private Object dispatchCompose(int code, Object... param) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 5816: {
            Object composerArg = param[0];
            Object changedArg = param[1];
            // The stored field, not the changedArg passed to invoke, supplies the flags;
            // changedArg is unboxed and discarded.
            int i = themeIndex;

                        Composer composer = ((Composer) composerArg);
                        ((Integer) changedArg).intValue();

                        // Bit 0 is forced on before updateChangedFlags normalizes the flags.
                        int changed = RecomposeScopeImplKt.updateChangedFlags(i | 0x1);
                        Composer restartComposer = composer.startRestartGroup(665392749);
                        // The body is left out only when the flags are zero and the composer
                        // allows skipping.
                        if (changed == 0 && restartComposer.getSkipping()) {
                            restartComposer.skipToGroupEnd();
                        } else {
                            ComposableSingletons11 singletons = ComposableSingletons11.INSTANCE;
                            ThemeKt.DexPolarisUITheme(null,  
                                    false,  
                                    false,  
                                    ComposableSingletons11.lambda, restartComposer, 3072, 7);
                        }

                        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
                        // A null scope means nothing can restart this group, so no instance is
                        // registered.
                        if (endRestartGroup == null) {
                            return Unit.INSTANCE;
                        }

                        endRestartGroup.updateScope(new ThemeComposable10(changed));
                        return Unit.INSTANCE;

                        

            
        }}
        return null;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return dispatchCompose(471164, 
        composerArg, 
        changedArg);
    }

    public final int themeIndex;

    public Object dispatch(int code, Object... param) {
        return dispatchCompose(code, param);
    }

}
