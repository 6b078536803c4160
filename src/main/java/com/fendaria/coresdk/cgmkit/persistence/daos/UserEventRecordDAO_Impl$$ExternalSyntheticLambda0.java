/*
 * Wraps a UserEventRecordDAO_Impl call with a captured UUID and int as a Kotlin Function1 whose
 * only argument is a coroutine Continuation. invoke and dispatchEntry both go through dispatch,
 * which hands the captured values and the continuation to a static lambda method of the DAO.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import com.fendaria.sdkutils.reflect.ConstantKeyC;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class UserEventRecordDAO_Impl$$ExternalSyntheticLambda0 implements Function1 {
    public final UserEventRecordDAO_Impl f$0;
    public final UUID f$1;
    public final int f$2;

    public UserEventRecordDAO_Impl$$ExternalSyntheticLambda0(UserEventRecordDAO_Impl userEventRecordDAO_Impl, UUID uuid, int i) {
        this.f$0 = userEventRecordDAO_Impl;
        this.f$1 = uuid;
        this.f$2 = i;
    }

    // Runs the lambda body only for the matching selector; any other selector yields null.
    private Object dispatch(int i, Object... objArr) {
        if (i % (ConstantKeyC.getValue() ^ 0xdaf37513) != 2586) {
            return null;
        }
        // The continuation is the first varargs element, so a matching call with an empty array
        // throws.
        Object obj = objArr[0];
        return UserEventRecordDAO_Impl.$r8$lambda$AG8DucJ_jDQFPBwy5nxabhO2DDg(this.f$0, this.f$1, this.f$2, (Continuation) obj);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatch(462101, obj);
    }

    public Object dispatchEntry(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
