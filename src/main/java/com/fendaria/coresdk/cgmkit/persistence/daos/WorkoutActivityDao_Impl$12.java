/*
 * Runs the DAO's parameterless prepared delete statement inside a transaction and returns the
 * number of rows it removed. Nothing is bound, so each call executes the same statement unchanged.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class WorkoutActivityDao_Impl$12 implements Callable<Integer> {
    public final WorkoutActivityDao_Impl this$0;

    public WorkoutActivityDao_Impl$12(WorkoutActivityDao_Impl workoutActivityDao_Impl) {
        this.this$0 = workoutActivityDao_Impl;
    }

    @Override
    @NonNull
    public Integer call() {
        SupportSQLiteStatement acquire = WorkoutActivityDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllActivities(this.this$0).acquire();
        try {
            WorkoutActivityDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
            try {
                int executeUpdateDelete = acquire.executeUpdateDelete();
                WorkoutActivityDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                return Integer.valueOf(executeUpdateDelete);
            } finally {
                WorkoutActivityDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
            }
        } finally {
            // The release sits in the outer finally, so the statement goes back to the DAO's
            // holder even when beginTransaction itself throws.
            WorkoutActivityDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllActivities(this.this$0).release(acquire);
        }
    }
}
