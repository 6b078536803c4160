/*
 * Zero-argument function that returns getStoreOwner from the onboarding safety-statements web view
 * fragment. invoke goes through dispatchInternal, whose only case makes that call; other selectors
 * return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsWebviewFragment;

import kotlin.jvm.functions.Function0;

public final class SafetyStatementsSupplier implements Function0 {
    private Object dispatchInternal(int i, Object... parms) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 5814: {
                return OnboardingSafetyStatementsWebviewFragment.getStoreOwner();
            }
            default:
                return null;
        }
    }


    @Override
    public final Object invoke() {
        return (Object) dispatchInternal(446670);
    }

    public Object dispatch(int i, Object... parms) {
        return dispatchInternal(i, parms);
    }
}
