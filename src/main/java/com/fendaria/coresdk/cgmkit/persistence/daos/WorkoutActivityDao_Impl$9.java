/*
 * Applies the DAO's update adapter to one captured WorkoutActivityEntity inside a transaction and
 * returns Unit. No statement is acquired here; the adapter's handle call does the write, and the
 * transaction commits only when handle returns without throwing.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.WorkoutActivityEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class WorkoutActivityDao_Impl$9 implements Callable<Unit> {
    public final WorkoutActivityDao_Impl this$0;
    public final WorkoutActivityEntity val$workoutActivityEntity;

    public WorkoutActivityDao_Impl$9(WorkoutActivityDao_Impl workoutActivityDao_Impl, WorkoutActivityEntity workoutActivityEntity) {
        this.this$0 = workoutActivityDao_Impl;
        this.val$workoutActivityEntity = workoutActivityEntity;
    }

    @Override
    @NonNull
    public Unit call() {
        WorkoutActivityDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
        try {
            WorkoutActivityDao_Impl._$$Nest$fget__updateAdapterOfWorkoutActivityEntity(this.this$0).handle(this.val$workoutActivityEntity);
            WorkoutActivityDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
            // Whatever handle returns is not passed on, so callers get only Unit.
            return Unit.INSTANCE;
        } finally {
            WorkoutActivityDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
        }
    }
}
