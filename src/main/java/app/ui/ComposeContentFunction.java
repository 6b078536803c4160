/*
 * Compose restartable lambda that shows a content screen. Each invoke opens a restart group and,
 * unless the composer may skip, calls StringDecoder3.showContent with a new strings object and a
 * remembered navigation controller. It then registers a copy of itself carrying the recomputed
 * changed flags, so recomposition can restart this scope.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    public final int $$changed;

    public ComposeContentFunction(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = $$changed;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        Composer restartComposer = composer.startRestartGroup(-454003113);
        // Content is emitted when the flags are non-zero or the composer is not skipping;
        // otherwise the whole group is skipped.
        if (changedFlags != 0 || !restartComposer.getSkipping()) {
            StringDecoder3.showContent(new G7PensReviewConsentStrings(), NavHostControllerKt.rememberNavController(new Navigator[0], restartComposer, 8), true, restartComposer, 448);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries the computed flags, so the next recomposition of this
            // scope rebuilds the same content.
            endRestartGroup.updateScope(new ComposeContentFunction(changedFlags));
        }
        return Unit.INSTANCE;
    }

    private Object dispatchInternal(int operation, Object... variables) {
        switch (operation % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return invoke(variables[0], variables[1]);
        }
        return null;
    }
public Object dispatch(int operation, Object... args) {
        return this.dispatchInternal(operation, args);
    }
}
