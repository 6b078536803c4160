package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin one-argument function that casts its argument to TrendGraphBase and returns what
 * MainActivity.getAlertsLiveData gives for it, or null when the code matches no case.
 */
public final class MainActivityFunction implements Function1 {
    // The operation is selected by the code modulo a runtime key.
    private Object handle(int _method, Object... args) {
        switch (_method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // An argument that is not a TrendGraphBase throws ClassCastException here.
                return MainActivity.getAlertsLiveData((TrendGraphBase)args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return handle(1022233, obj);
    }

    public Object dispatch(int _method, Object... args) {
        return handle(_method, args);
    }
}
