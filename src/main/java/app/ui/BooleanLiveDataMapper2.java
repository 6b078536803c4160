/*
 * A Function1 that turns a String argument into a MutableLiveData holding its parsed boolean,
 * reached through a keyed dispatch.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

public final class BooleanLiveDataMapper2 implements Function1 {
    private Object dispatch(int dispatchKey, Object... args) {
        switch (dispatchKey % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 5815:{
                String it = (String) args[0];
                // A null string maps to false. Boolean.parseBoolean is true only for "true" in any
                // letter case, so "yes" or "1" also give false.
                return new MutableLiveData<>(Boolean.valueOf(it != null ? Boolean.parseBoolean(it) : false));
            }

            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        return dispatch(765067, p0);
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
