/*
 * Adapts FollowSharerDao_Impl.lambdaWithList to Kotlin's Function1, holding the DAO and list
 * passed to its constructor and forwarding invoke's argument as the Continuation.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import com.fendaria.sdkutils.reflect.ConstantKeyC;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FollowSharerDaoTransactionLambda1 implements Function1 {
    public final FollowSharerDao_Impl dao;
    public final List list;

    public FollowSharerDaoTransactionLambda1(FollowSharerDao_Impl followSharerDao_Impl, List list) {
        this.dao = followSharerDao_Impl;
        this.list = list;
    }

    // The selector is reduced modulo a runtime key; only the resulting 2586 runs the lambda.
    private Object dispatchLambda(int i, Object... objArr) {
        switch (i % (ConstantKeyC.getKey() ^ 0xdaf37513)) {
            case 2586:
                return FollowSharerDao_Impl.lambdaWithList(this.dao, this.list, (Continuation) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // This fixed selector passes through the key-based modulo in dispatchLambda; the lambda
        // runs only if the remainder is 2586, and otherwise invoke returns null.
        return dispatchLambda(65467, obj);
    }

    /**
     * Selectors supplied by callers follow the same rule.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchLambda(i, objArr);
    }
}
