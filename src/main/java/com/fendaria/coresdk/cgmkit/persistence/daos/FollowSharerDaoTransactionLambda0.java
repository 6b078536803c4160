/*
 * Wraps a call to FollowSharerDao_Impl.lambdaWithListAndLong as a Kotlin Function1, capturing a
 * DAO, a list and a long at construction.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import com.fendaria.sdkutils.reflect.ConstantKeyC;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FollowSharerDaoTransactionLambda0 implements Function1 {
    public final FollowSharerDao_Impl dao;
    public final List list;
    public final long value;

    public FollowSharerDaoTransactionLambda0(FollowSharerDao_Impl followSharerDao_Impl, List list, long j) {
        this.dao = followSharerDao_Impl;
        this.list = list;
        this.value = j;
    }

    // The selector is reduced modulo a runtime key; only the resulting 2586 runs the lambda.
    private Object dispatchLambda(int i, Object... objArr) {
        switch (i % (ConstantKeyC.getKey() ^ 0xdaf37513)) {
            case 2586:
                // invoke's single argument arrives as objArr[0] and is cast to the Continuation
                // that the static lambda needs.
                return FollowSharerDao_Impl.lambdaWithListAndLong(this.dao, this.list, this.value, (Continuation) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatchLambda(331502, obj);
    }

    /**
     * Applies the same modulo selection to a selector the caller supplies; any remainder other
     * than 2586 returns null.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchLambda(i, objArr);
    }
}
