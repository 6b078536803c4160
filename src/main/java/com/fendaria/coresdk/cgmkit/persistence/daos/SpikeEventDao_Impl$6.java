/*
 * Deletes spike-event rows by a cutoff value captured at construction, inside a database
 * transaction, and returns the removed-row count as an Integer. call, callInteger and dispatch all
 * pass a selector to execute. Its remainder, divided by a key read from ValueCache, picks one of
 * two identical branches or else null. Each branch borrows the spike DAO's shared prepared
 * statement and binds the cutoff to parameter 1. It then runs the statement in a transaction,
 * commits, and in finally blocks ends the transaction and releases the statement.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class SpikeEventDao_Impl$6 implements Callable {
    /**
     * The cutoff is bound as a long to the first statement parameter on each run; the comparison
     * it drives is set by the statement's SQL.
     */
    public final long val$olderThan;
    public final SpikeEventDao_Impl this$0;

    public SpikeEventDao_Impl$6(SpikeEventDao_Impl spikeEventDao_Impl, long j) {
        this.this$0 = spikeEventDao_Impl;
        this.val$olderThan = j;
    }

    @Override
    @NonNull
    public Object call() {
        return execute(285711);
    }

    @NonNull
    public Integer callInteger() {
        // execute returns only an Integer or null, so this cast cannot fail, though it can yield
        // null.
        return (Integer)execute(154785);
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
                acquire = SpikeEventDao_Impl._$$Nest$fget__preparedStmtOfDelete(this.this$0).acquire();
                // The parameter is bound again on every run because the prepared statement is
                // shared and may still carry an earlier binding.
                acquire.bindLong(1, this.val$olderThan);
                try {
                    SpikeEventDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                    try {
                        // The count equals the rows removed; a cutoff that matches no rows gives
                        // 0.
                        num = Integer.valueOf(acquire.executeUpdateDelete());
                        // Runs only after a successful update. Without it, the endTransaction in
                        // finally would undo the delete.
                        SpikeEventDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                        return num;
                    } finally {
                        // Closes the transaction on success and on exception alike.
                        SpikeEventDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                    }
                } finally {
                    // Releasing in the outer finally returns the statement even when
                    // beginTransaction throws.
                    SpikeEventDao_Impl._$$Nest$fget__preparedStmtOfDelete(this.this$0).release(acquire);
                }

            // Mirrors the branch above exactly, so both remainders give the same delete and count.
            case 328:
                acquire = SpikeEventDao_Impl._$$Nest$fget__preparedStmtOfDelete(this.this$0).acquire();
                acquire.bindLong(1, this.val$olderThan);
                try {
                    SpikeEventDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                    try {
                        num = Integer.valueOf(acquire.executeUpdateDelete());
                        SpikeEventDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                        return num;

                    } finally {
                        SpikeEventDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                    }
                } finally {
                    SpikeEventDao_Impl._$$Nest$fget__preparedStmtOfDelete(this.this$0).release(acquire);
                }
        }
        return null;
    }
}
