/*
 * Holds a WorkoutActivityDao_Impl, a String and a List as a Kotlin Function1 whose invoke passes
 * them, in that order, with the Continuation argument to the DAO's static
 * $r8$lambda$7zBAR5ROBsEORWaWPqkdXquSU20.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class WorkoutActivityDao_Impl$$ExternalSyntheticLambda1 implements Function1 {
    public final WorkoutActivityDao_Impl f$0;
    public final String f$1;
    public final List f$2;

    public WorkoutActivityDao_Impl$$ExternalSyntheticLambda1(WorkoutActivityDao_Impl workoutActivityDao_Impl, String str, List list) {
        this.f$0 = workoutActivityDao_Impl;
        this.f$1 = str;
        this.f$2 = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Arguments that are not a Continuation fail the cast with ClassCastException.
        return WorkoutActivityDao_Impl.$r8$lambda$7zBAR5ROBsEORWaWPqkdXquSU20(this.f$0, this.f$1, this.f$2, (Continuation) obj);
    }
}
