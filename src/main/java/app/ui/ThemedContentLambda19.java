/*
 * Compose callback that draws DexPolarisUITheme around ThemedContentSingletons.content inside a
 * restart group and registers a copy of itself for later recompositions. invoke and callDispatch
 * both route through dispatch, which acts only for the key that selects case 5816 and returns null
 * otherwise.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda19 implements Function2 {
    public final int $$changed;

    public ThemedContentLambda19(int i) {
        this.$$changed = i;
    }

        @Override
        public final Object invoke(Object o, Object obj) {
            return dispatch(373196, o, obj);
        }

        public Object callDispatch(int i, Object... objArr) {
            return dispatch(i, objArr);
        }

        private Object dispatch(int i, Object... objArr) {
            switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 5816: {
                    Object composerArg = objArr[0];
                    Object changedArg = objArr[1];
                    int changed = this.$$changed;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The incoming int is unboxed but not used; the captured mask, with its lowest
                    // bit forced on, decides whether the group may skip.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Composer restartComposer = composer.startRestartGroup(-837094967);
                    // The theme call is skipped only when the adjusted mask is zero and the
                    // composer reports it may skip; skipToGroupEnd then keeps the group's earlier
                    // output.
                    if (updatedFlags == 0 && restartComposer.getSkipping()) {
                        restartComposer.skipToGroupEnd();
                    } else {
                        ThemedContentSingletons singletons = ThemedContentSingletons.INSTANCE;
                        ThemeKt.DexPolarisUITheme(null, false, false, ThemedContentSingletons.content, restartComposer, 3456, 3);
                    }
                    // endRestartGroup returns null when the group needs no restart scope;
                    // otherwise a new lambda carrying updatedFlags is stored so that this block
                    // can run again.
                    ScopeUpdateScope scope = restartComposer.endRestartGroup();
                    if (scope != null) {
                        // Recompose with the same themed content
                        scope.updateScope(new ThemedContentLambda19(updatedFlags));
                    }
                    return Unit.INSTANCE;
                }
                default:
                    return null;
            }
        }
    }
