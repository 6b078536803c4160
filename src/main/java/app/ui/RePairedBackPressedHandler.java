/*
 * Kotlin one-argument function that passes an OnBackPressedCallback to
 * G7PensSuccessfullyRePairedPenFragment.handleBackPressed and returns that method's result.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensSuccessfullyRePairedPenFragment;

import kotlin.jvm.functions.Function1;

public final class RePairedBackPressedHandler implements Function1 {
    /**
     * Case 5815 casts args[0] to OnBackPressedCallback before the call; other keys return null.
     */
    private Object dispatchInternal(int op, Object... args){switch(op%(0xbe4e639f^ RandomSource.nextInt3())){case 5815:{return G7PensSuccessfullyRePairedPenFragment.handleBackPressed((OnBackPressedCallback)args[0]);
    }
        default:break;}return null;}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object callback) {
        return (Object) dispatchInternal(1046725,callback);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
