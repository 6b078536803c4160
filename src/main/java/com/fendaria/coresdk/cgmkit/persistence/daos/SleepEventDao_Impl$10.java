/*
 * Runs the sleep-event DAO's delete-all statement inside a database transaction and returns the
 * affected row count as an Integer. call, callInteger and dispatch all pass a selector to execute.
 * The remainder of that selector, divided by a key read from ValueCache, picks the branch, and any
 * remainder other than the two handled cases gives null. Each handled branch borrows the DAO's
 * shared prepared statement, runs it, and marks the transaction successful. Finally blocks then
 * end the transaction and return the statement, in that order.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class SleepEventDao_Impl$10 implements Callable {
    public final SleepEventDao_Impl this$0;

    public SleepEventDao_Impl$10(SleepEventDao_Impl sleepEventDao_Impl) {
        this.this$0 = sleepEventDao_Impl;
    }

    @Override
    @NonNull
    public Object call() {
        return execute(377614);
    }

    @NonNull
    public Integer callInteger() {
        // execute returns only an Integer or null, so this cast cannot fail, though it can yield
        // null.
        return (Integer)execute(285384);
    }

    public Object dispatch(int i, Object... objArr) {
        return execute(i, objArr);
    }

    // Selectors 1 and 328 (modulo the runtime key) both delete all rows; others return null.
    private Object execute(int i, Object... objArr) {
        SupportSQLiteStatement acquire;
        Integer num;
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1:
                acquire = SleepEventDao_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this.this$0).acquire();
                try {
                    SleepEventDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                    try {
                        // executeUpdateDelete reports how many rows the statement removed, so a
                        // table holding 5 rows gives 5.
                        num = Integer.valueOf(acquire.executeUpdateDelete());
                        // This is reached only if the update did not throw. Without it, the
                        // endTransaction below would roll the delete back.
                        SleepEventDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                        return num;
                    } finally {
                        // Runs on success and on exception alike, so a failing update never leaves
                        // a transaction open on the shared database.
                        SleepEventDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                    }
                } finally {
                    // The outer finally returns the statement even when beginTransaction itself
                    // throws.
                    SleepEventDao_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this.this$0).release(acquire);
                }

            // Repeats the steps of the branch above, so both remainders perform the same delete.
            case 328:
                acquire = SleepEventDao_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this.this$0).acquire();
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
                    SleepEventDao_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this.this$0).release(acquire);
                }

        }
        return null;
    }
}
