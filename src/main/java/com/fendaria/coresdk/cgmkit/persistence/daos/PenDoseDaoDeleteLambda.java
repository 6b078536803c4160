package com.fendaria.coresdk.cgmkit.persistence.daos;

import com.fendaria.sdkutils.reflect.ValueCache;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a deletion keyed by a string into a Kotlin Function1 whose single argument is a
 * Continuation. invoke passes its argument as the only vararg element to execute. execute forwards
 * the DAO, the string and that continuation to PenDoseDao_Impl.invokeDeletion, but only when the
 * selector's remainder is 2586.
 */
public final class PenDoseDaoDeleteLambda implements Function1 {
    public final PenDoseDao_Impl dao;
    public final String value;

    public PenDoseDaoDeleteLambda(PenDoseDao_Impl penDoseDao_Impl, String str) {
        this.dao = penDoseDao_Impl;
        this.value = str;
    }

    private Object execute(int selector, Object... args) {
        // Only the selector matching the runtime key does any work.
        if (selector % (ValueCache.getValue() ^ 0xdaf37513) != 2586) {
            return null;
        }
        // Reading args[0] requires at least one argument, and a non-Continuation there raises
        // ClassCastException.
        Continuation continuation = (Continuation) args[0];
        return PenDoseDao_Impl.invokeDeletion(this.dao, this.value, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Because p0 is typed Object, Java wraps it in a one-element array, so it arrives as
        // args[0].
        return execute(428242, p0);
    }

    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }
}
