/*
 * Deletes sleep-event rows by a timestamp cutoff captured at construction, inside a database
 * transaction, and returns the removed-row count as an Integer. call, callInteger and dispatch all
 * send a selector to execute. Its remainder, divided by a key read from ValueCache, picks one of
 * two identical branches or else null. Each branch borrows the DAO's shared prepared statement and
 * binds the cutoff to parameter 1. It then runs the statement in a transaction, commits, and in
 * finally blocks ends the transaction and releases the statement.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class SleepEventDao_Impl$8 implements Callable {
    /**
     * The cutoff is bound as a long to the first statement parameter on every run, so its unit
     * must match the stored column it is compared with.
     */
    public final long val$olderThanTimestampInMillis;
    public final SleepEventDao_Impl this$0;

    public SleepEventDao_Impl$8(SleepEventDao_Impl sleepEventDao_Impl, long j) {
        this.this$0 = sleepEventDao_Impl;
        this.val$olderThanTimestampInMillis = j;
    }

    @Override
    @NonNull
    public Object call() {
        return execute(328);
    }

    @NonNull
    public Integer callInteger() {
        // execute returns only an Integer or null, so this cast cannot fail, though it can yield
        // null.
        return (Integer)execute(198318);
    }

    public Object dispatch(int i, Object... objArr) {
        return execute(i, objArr);
    }

    // Selectors 1 and 328 (modulo the runtime key) both delete old rows; others return null.
    private Object execute(int i, Object... objArr) {
        SupportSQLiteStatement acquire;
        Integer num;
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1:
                acquire = SleepEventDao_Impl._$$Nest$fget__preparedStmtOfDelete(this.this$0).acquire();
                // Binding happens after acquire and before the transaction, so each run sets the
                // parameter again on the shared statement rather than relying on an earlier value.
                acquire.bindLong(1, this.val$olderThanTimestampInMillis);
                try {
                    SleepEventDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                    try {
                        // The count returned is the number of rows the statement matched and
                        // removed; when no row meets the cutoff, it is 0.
                        num = Integer.valueOf(acquire.executeUpdateDelete());
                        // This is reached only when the update completed. Without it, the
                        // endTransaction in finally would roll the delete back.
                        SleepEventDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                        return num;
                    } finally {
                        // Runs on both success and failure, so an exception from the update still
                        // closes the transaction.
                        SleepEventDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                    }
                } finally {
                    // Returns the statement even if beginTransaction throws, so the shared
                    // statement is not left checked out.
                    SleepEventDao_Impl._$$Nest$fget__preparedStmtOfDelete(this.this$0).release(acquire);
                }

            // Repeats the branch above step for step, so both remainders give the same delete and
            // count.
            case 328:
                acquire = SleepEventDao_Impl._$$Nest$fget__preparedStmtOfDelete(this.this$0).acquire();
                acquire.bindLong(1, this.val$olderThanTimestampInMillis);
                try {
                    SleepEventDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                    try {
                        num = Integer.valueOf(acquire.executeUpdateDelete());
                        SleepEventDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                        return num;

                    } finally {
                        SleepEventDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                    }
                } finally {
                    SleepEventDao_Impl._$$Nest$fget__preparedStmtOfDelete(this.this$0).release(acquire);
                }
        }
        return null;
    }
}
