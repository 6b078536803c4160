/*
 * Deletes the rows selected by a timestamp, bound as a long, through the DAO's shared prepared
 * statement and returns how many rows went. The statement is acquired and bound, executed in a
 * transaction that commits only if executeUpdateDelete returns normally, then released in the
 * outer finally.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class WorkoutActivityDao_Impl$11 implements Callable<Integer> {
    public final WorkoutActivityDao_Impl this$0;
    public final long val$timeStamp;

    public WorkoutActivityDao_Impl$11(WorkoutActivityDao_Impl workoutActivityDao_Impl, long j) {
        this.this$0 = workoutActivityDao_Impl;
        this.val$timeStamp = j;
    }

    @Override
    @NonNull
    public Integer call() {
        SupportSQLiteStatement acquire = WorkoutActivityDao_Impl._$$Nest$fget__preparedStmtOfDeleteActivityOlderThan(this.this$0).acquire();
        acquire.bindLong(1, this.val$timeStamp);
        try {
            WorkoutActivityDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
            try {
                int executeUpdateDelete = acquire.executeUpdateDelete();
                // If executeUpdateDelete throws, this step is skipped, so endTransaction rolls the
                // delete back.
                WorkoutActivityDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                return Integer.valueOf(executeUpdateDelete);
            } finally {
                WorkoutActivityDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
            }
        } finally {
            WorkoutActivityDao_Impl._$$Nest$fget__preparedStmtOfDeleteActivityOlderThan(this.this$0).release(acquire);
        }
    }
}
