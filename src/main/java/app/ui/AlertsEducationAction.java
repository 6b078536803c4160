/*
 * Wraps a one-argument callback as a no-argument action. invoke sends a fixed key to dispatch.
 * When that key, taken modulo the runtime divisor, lands on the handled case, the callback
 * receives the ALERTS screen name and Unit is returned.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlertsEducationAction implements Function0 {
    public final Function1 callback;

    public AlertsEducationAction(Function1 arg1) {
        this.callback = arg1;
    }

    @Override
    public final Object invoke() {
        return this.dispatch(103782);
    }

    // Routes the call by key; the divisor is computed at runtime.
    public Object dispatch(int some, Object... args) {
        Object localObject = null;
        switch (some % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                this.callback.invoke(AppEducationScreenName.ALERTS);
                return Unit.INSTANCE;
        }
        // Any other remainder returns null without calling the callback.
        return localObject;
    }
}
