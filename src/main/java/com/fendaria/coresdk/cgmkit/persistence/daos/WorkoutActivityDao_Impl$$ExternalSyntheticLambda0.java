/*
 * Wraps a WorkoutActivityDao_Impl and a List as a one-argument Kotlin function, so that calling it
 * with a Continuation runs the DAO's static $r8$lambda$aKvPf7lE6ezIpHqWZtiR0x8w5rA with all three
 * values.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class WorkoutActivityDao_Impl$$ExternalSyntheticLambda0 implements Function1 {
    public final WorkoutActivityDao_Impl f$0;
    public final List f$1;

    public WorkoutActivityDao_Impl$$ExternalSyntheticLambda0(WorkoutActivityDao_Impl workoutActivityDao_Impl, List list) {
        this.f$0 = workoutActivityDao_Impl;
        this.f$1 = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Continuation, so passing any other type fails with
        // ClassCastException.
        return WorkoutActivityDao_Impl.$r8$lambda$aKvPf7lE6ezIpHqWZtiR0x8w5rA(this.f$0, this.f$1, (Continuation) obj);
    }
}
