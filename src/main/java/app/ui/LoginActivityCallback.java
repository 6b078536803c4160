/*
 * Kotlin one-argument callback bound to a LoginActivity. invoke casts its argument to AuthAction,
 * passes it with the activity to LoginActivity.handleAuthAction, and returns that result through
 * an op-keyed switch.
 */
package app.ui;

import com.fendaria.phoenix.ui.login.LoginActivity;

import kotlin.jvm.functions.Function1;

public final class LoginActivityCallback implements Function1 {
    public final LoginActivity activity;

    public LoginActivityCallback(final LoginActivity activity) {
        this.activity = activity;
    }

    private Object dispatchOp(final int op, final Object... args) {
        final AuthAction authAction;

        // Only a reduced op of 5815 does work; other results return null. An argument that is not
        // an AuthAction fails the cast.
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                authAction = (AuthAction) args[0];
                return LoginActivity.handleAuthAction(this.activity, authAction);
        }
        return null;
    }

    @Override
    public final Object invoke(final Object p1) {
        return dispatchOp(875281, p1);
    }

    public Object handleOp(final int op, final Object... args) {
        return dispatchOp(op, args);
    }
}
