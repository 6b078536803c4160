/*
 * Adapts a composable call to Function2: invoking it with a Composer renders
 * SafetyInformationScreenKt.content for the held value and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final int value;
    public final int changed;

    public ComposeLambda3(int value, int changed) {
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return dispatch(1144694, composer, flags);
    }

    public Object dispatch(int key, Object... params) {
        Object answer = null;
        // Operation keys are reduced modulo a runtime-computed divisor.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // The flags argument is never read. Instead, the stored changed bits, with the
                // lowest bit set, go through Compose's updateChangedFlags.
                SafetyInformationScreenKt.content(value, (Composer) params[0], RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                answer = Unit.INSTANCE;
                break;
        }
        return answer;
    }
}
