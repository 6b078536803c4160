/*
 * Wraps a static helper on the sleep DAO as a one-argument function, supplying the captured DAO
 * and list and taking the Continuation as the call's argument.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DiscreteSleepDao_Impl$$ExternalSyntheticLambda0 implements Function1 {
    public final DiscreteSleepDao_Impl dao;
    /**
     * Raw list passed unchanged to the helper together with the DAO.
     */
    public final List messages;

    public DiscreteSleepDao_Impl$$ExternalSyntheticLambda0(DiscreteSleepDao_Impl dao, List messages) {
        this.dao = dao;
        this.messages = messages;
    }

    private Object execute(int _i, Object... _params) {
        switch (_i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 2586:
                // A missing first parameter throws ArrayIndexOutOfBoundsException, and a
                // non-Continuation throws ClassCastException; any remainder other than 2586
                // returns null.
                return DiscreteSleepDao_Impl.$r8$lambda$QYr4RM9JAAUNLAED5VoePe4tq60(dao, messages, (Continuation) _params[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 becomes the single element of the parameter array that the helper branch reads.
        return execute(341176, p1);
    }

    public Object run(int _i, Object... _params) {
        return execute(_i, _params);
    }
}
