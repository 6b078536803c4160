/*
 * Deletes by one id through the DAO's prepared delete statement, as a Callable that returns the
 * affected row count. call borrows the statement from the DAO's shared holder, binds the id, runs
 * it inside a database transaction and then hands the statement back in every case, so the holder
 * can reuse it on later calls.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class WorkoutActivityDao_Impl$10 implements Callable<Integer> {
    public final WorkoutActivityDao_Impl this$0;
    public final String val$id;

    public WorkoutActivityDao_Impl$10(WorkoutActivityDao_Impl workoutActivityDao_Impl, String str) {
        this.this$0 = workoutActivityDao_Impl;
        this.val$id = str;
    }

    @Override
    @NonNull
    public Integer call() {
        SupportSQLiteStatement acquire = WorkoutActivityDao_Impl._$$Nest$fget__preparedStmtOfDelete(this.this$0).acquire();
        // A null id binds SQL NULL to the first parameter instead of failing.
        if (this.val$id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, this.val$id);
        }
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
            WorkoutActivityDao_Impl._$$Nest$fget__preparedStmtOfDelete(this.this$0).release(acquire);
        }
    }
}
