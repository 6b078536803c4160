/*
 * Runs a composable theme body as a restartable Compose group inside a two-argument function that
 * Compose calls with a Composer and a changed-flags integer. invoke passes both to switchOn, which
 * takes the remainder of its key against a value from RandomSource.nextInt3(); remainder 5816 does
 * the work and any other returns null. After each run the function registers a fresh instance as
 * the group's update lambda, so recomposition re-enters the same path with the flags computed
 * here.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DexPolarisThemeLambda2 implements Function2 {
    /**
     * Changed flags captured at construction; they are ORed with 1 and normalised by
     * updateChangedFlags before use.
     */
    public final int $$changed;

    public DexPolarisThemeLambda2(int dispatchKey) {
        this.$$changed = dispatchKey;
    }

    private Object switchOn(int dispatchKey, Object... args) {
        switch (dispatchKey % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Object composerArg = args[0];
                Object changedArg = args[1];
                int changed = this.$$changed;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Composer restartComposer = composer.startRestartGroup(-1488586740);
                // With no changed bits and a composer that is allowed to skip, the group's earlier
                // output is kept and the theme is not called.
                if (changedFlags == 0 && restartComposer.getSkipping()) {
                    restartComposer.skipToGroupEnd();
                } else {
                    ThemeKt.DexPolarisUITheme(null, false, false, ComposableSingletons$DexPolarisThemeKt.INSTANCE.getLambda$276371398$dexPolarisUI_release(), restartComposer, 3456, 3);
                }

                // A null scope means the group needs no restart hook; otherwise a new instance
                // carrying the computed flags is stored so Compose can call it on recomposition.
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new DexPolarisThemeLambda2(changedFlags));
                }

                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.switchOn(165014, composer, changed);
    }

    public Object dispatch(int dispatchKey, Object... args) {
        return this.switchOn(dispatchKey, args);
    }
}
