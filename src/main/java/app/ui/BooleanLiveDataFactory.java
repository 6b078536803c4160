/*
 * Turns a string argument into a MutableLiveData that holds its Boolean value, through a
 * selector-switched private method called by Function1.invoke.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

public final class BooleanLiveDataFactory implements Function1 {
    private Object invoke$arity3(int seed, Object... args) {
        switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                String isTrustedDevice = (String) args[0];
                // A null string gives false, otherwise Boolean.parseBoolean applies. For example,
                // "TRUE" gives true and "yes" gives false.
                return new MutableLiveData<>(Boolean.valueOf(isTrustedDevice != null ? Boolean.parseBoolean(isTrustedDevice) : false));
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke$arity3(1181431, obj);
    }

    public Object invoke$arity2(int n, Object... args) {
        return invoke$arity3(n, args);
    }
}
