/*
 * Adapts a MainActivity into a one-argument Kotlin function. invoke forwards its argument to
 * dispatchPrivate, whose matching branch casts it to Boolean and returns the result of
 * MainActivity.onCreate$lambda$11 for the held activity. A selector remainder matching no case
 * returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class MainActivityBooleanLambda implements Function1 {
    public final MainActivity activity;

    private Object dispatchPrivate(int n, Object... var_args) {
        switch (n % (0xbe4e639f ^ SerializerFactory17.key())) {
            default: {
                return null;
            }
            case 5815: {
                // A non-Boolean argument makes the cast throw ClassCastException.
                Object object = var_args[0];
                return MainActivity.onCreate$lambda$11(this.activity, (Boolean)object);
            }
        }
    }

    public MainActivityBooleanLambda(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object object) {
        return this.dispatchPrivate(42553, object);

    }

    public Object dispatch(int i, Object... objectarr) {
        return dispatchPrivate(i, objectarr);

    }
}
