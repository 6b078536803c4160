/*
 * Packages a sleep-event DAO and a list as a one-argument function that takes a Continuation. When
 * the selector check in execute passes, the DAO, the list and the continuation go to a static
 * helper on SleepEventDao_Impl, whose result is returned; otherwise the call returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SleepEventDao_Impl$$ExternalSyntheticLambda2 implements Function1 {
    public final SleepEventDao_Impl f$0;
    public final List f$1;

    public SleepEventDao_Impl$$ExternalSyntheticLambda2(SleepEventDao_Impl sleepEventDao_Impl, List list) {
        this.f$0 = sleepEventDao_Impl;
        this.f$1 = list;
    }

    // Runs the lambda body only when the selector matches modulo the runtime key.
    private Object execute(int i, Object... objArr) {
        // The divisor is read from ValueCache on every call, so whether a given selector reaches
        // the body depends on that value at call time.
        if (i % (ValueCache.getValue() ^ 0xdaf37513) != 2586) {
            return null;
        }
        // objArr must hold at least one element, and the first must be a Continuation or null;
        // otherwise the indexing or the cast throws.
        Object obj = objArr[0];
        return SleepEventDao_Impl.$r8$lambda$q5wqJbyA_ItyhqYd5jcOIf9GbQI(this.f$0, this.f$1, (Continuation) obj);
    }

    @Override
    public final Object invoke(Object obj) {
        return execute(394383, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return execute(i, objArr);
    }
}
