package app.ui;

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub;

import kotlin.jvm.functions.Function1;

public final class LiveDataHubInvoker implements Function1 {


    @Override
    public final Object invoke(Object p1) {
        return dispatch(238489,p1);
    }


    private Object invoke(String macAddress) {

        // The result of fromString is returned unchanged as an Object.
        return G7CgmCoreLiveDataHub.fromString(macAddress);

    }

    // The selector is reduced modulo the dispatch key to pick the case to run.
    public Object dispatch(int selector, Object... args) {
        switch(selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            default:
                return null;
            case 5815:
                // A non-String argument fails this cast with ClassCastException.
                return this.invoke((String)args[0]);
        }
    }
}
