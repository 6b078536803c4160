/*
 * One-argument function tied to a LoginActivity: invoke casts its argument to Boolean and returns
 * LoginActivity.handleLoginResult applied to the activity and that value. A non-Boolean argument
 * throws ClassCastException, and a key the dispatcher does not match returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.login.LoginActivity;

import kotlin.jvm.functions.Function1;

public final class LoginResultHandler implements Function1 {

    public final LoginActivity activity;

    public LoginResultHandler(LoginActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInvoke(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 5815: {

                Object _result = args[0];
                return LoginActivity.handleLoginResult(this.activity, (Boolean) _result);

            }

            default:
                break;
        }
        return null;

    }

    @Override
    public final Object invoke(Object value) {
        return (Object) dispatchInvoke(948757, value);


    }

    public Object dispatch(int key, Object... args) {
        return dispatchInvoke(key, args);
    }
}
