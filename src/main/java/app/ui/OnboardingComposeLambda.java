/*
 * Compose restart lambda for a button row: invoke passes the composer and change mask to dispatch,
 * which calls ButtonRowComposable.ButtonRow with the two stored actions and the flag values stored
 * at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingComposeLambda implements Function2 {
    private Object lambda(int fid, Object... params) {
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer $composer = (Composer) params[0];
                // The incoming $changed value is read but not used; the flags stored at
                // construction are what reach ButtonRow.
                int $changed = (Integer) params[1];
                Function0 primary = this.primaryAction;
                Function0 secondary = this.secondaryAction;
                int changedFlags = flagsA;
                int defaultFlags = flagsB;
                // changedFlags + 1 - (changedFlags & 1) sets the lowest bit: flagsA = 6 gives 7,
                // and 7 stays 7, before updateChangedFlags adjusts the value.
                ButtonRowComposable.ButtonRow(primary, secondary, $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags + 1 - (changedFlags & 1)), defaultFlags);
                return Unit.INSTANCE;
        }
        return null;
    }

    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int flagsA;
    public final int flagsB;

    public OnboardingComposeLambda(Function0 primaryAction, Function0 secondaryAction, int n, int n2) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.flagsA = n;
        this.flagsB = n2;
    }

    @Override
    public final Object invoke(Object composePayload, Object flags) {
        return (Object) this.dispatch(728330, composePayload, flags);
    }

    public Object dispatch(int fid, Object... params) {
        return lambda(fid, params);
    }
}
