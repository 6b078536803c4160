/*
 * A one-argument function object that holds a DAO and an event id, and on invoke passes both with
 * its argument, cast to a Continuation, to a static method of FastingGlucoseDao_Impl and returns
 * that method's result.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import com.fendaria.sdkutils.reflect.ConstantKeyC;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FastingGlucoseDao_Impl$$ExternalSyntheticLambda0 implements Function1 {
    public final FastingGlucoseDao_Impl f$0;
    public final String f$1;

    public FastingGlucoseDao_Impl$$ExternalSyntheticLambda0(FastingGlucoseDao_Impl dao, String eventId) {
        this.f$0 = dao;
        this.f$1 = eventId;
    }

    @Override
    public final Object invoke(Object t) {
        return dispatch(321828, t);
    }

    // The branch is chosen by the call code modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        // Only a remainder of 2586 reaches the forwarding call and any other code yields null; if
        // the key makes the divisor zero, the modulo throws ArithmeticException.
        if (code % (ConstantKeyC.getValue() ^ 0xdaf37513) != 2586) {
            return null;
        }
        Object continuation = args[0];
        return FastingGlucoseDao_Impl.$r8$lambda$nXN8Dia_dsP6hgIGwnymP_gS4to(f$0, f$1, (Continuation) continuation);
    }

    public Object invokeByCode(int code, Object... args) {
        return dispatch(code, args);
    }
}
