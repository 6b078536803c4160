/*
 * Wraps a UserEventRecordDAO_Impl call with one captured long as a Kotlin Function1 taking a
 * coroutine Continuation; invoke and dispatchEntry both pass through dispatch, which forwards the
 * long and the continuation to a static lambda method of the DAO.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import com.fendaria.sdkutils.reflect.ConstantKeyC;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class UserEventRecordDAO_Impl$$ExternalSyntheticLambda1 implements Function1 {
    public final UserEventRecordDAO_Impl f$0;
    public final long f$1;

    public UserEventRecordDAO_Impl$$ExternalSyntheticLambda1(UserEventRecordDAO_Impl userEventRecordDAO_Impl, long j) {
        this.f$0 = userEventRecordDAO_Impl;
        this.f$1 = j;
    }

    // Runs the lambda body only for the matching selector; any other selector yields null.
    private Object dispatch(int i, Object... objArr) {
        if (i % (ConstantKeyC.getValue() ^ 0xdaf37513) != 2586) {
            return null;
        }
        // objArr[0] must hold the continuation; it is cast without a check, so any other type
        // throws ClassCastException.
        Object obj = objArr[0];
        return UserEventRecordDAO_Impl.$r8$lambda$eQsOnVpCMFnEeN0xvkm7zaag5y4(this.f$0, this.f$1, (Continuation) obj);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatch(442753, obj);
    }

    public Object dispatchEntry(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
