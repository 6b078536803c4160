/*
 * Holds a DAO and a string so that a Kotlin one-argument function can later pass both, plus a
 * Continuation, to AggregatedActivityDao_Impl.runSuspend. Each path in, whether invoke or
 * callDispatch, ends in one private switch, which either makes that call or returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import com.fendaria.sdkutils.reflect.ValueCache;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ActivityIdFunction implements Function1 {
    public final AggregatedActivityDao_Impl dao;
    public final String value;

    public ActivityIdFunction(AggregatedActivityDao_Impl aggregatedActivityDao_Impl, String str) {
        this.dao = aggregatedActivityDao_Impl;
        this.value = str;
    }

    // The branch is chosen from the key modulo a value computed at runtime.
    private Object invokeLambda(int i, Object... objArr) {
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 2586:
                // objArr[0] must be a Continuation here, and invoke supplies its single argument
                // as that element, so any other type fails with ClassCastException.
                Continuation continuation = (Continuation) objArr[0];
                return AggregatedActivityDao_Impl.runSuspend(this.dao, this.value, continuation);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Fixed key; whether it lands on the runSuspend branch depends on the runtime divisor.
        return invokeLambda(142859, obj);
    }

    public Object callDispatch(int i, Object... objArr) {
        return invokeLambda(i, objArr);
    }
}
