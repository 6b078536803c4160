/*
 * Deletes sleep-event rows matching an event id captured at construction, inside a database
 * transaction, and returns the removed-row count as an Integer. call, callInteger and dispatch all
 * send a selector to execute. Its remainder, divided by a key read from ValueCache, picks one of
 * two identical branches or else null. Each branch borrows the DAO's shared prepared statement and
 * binds the id to parameter 1, using SQL NULL when the id is null. It then runs the statement in a
 * transaction, commits, and in finally blocks ends the transaction and releases the statement.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class SleepEventDao_Impl$9 implements Callable {
    /**
     * The id may be null; execute binds it as SQL NULL in that case instead of passing null to
     * bindString.
     */
    public final String val$eventId;
    public final SleepEventDao_Impl this$0;

    public SleepEventDao_Impl$9(SleepEventDao_Impl sleepEventDao_Impl, String str) {
        this.this$0 = sleepEventDao_Impl;
        this.val$eventId = str;
    }

    @Override
    @NonNull
    public Object call() {
        return execute(450169);
    }

    @NonNull
    public Integer callInteger() {
        // execute returns only an Integer or null, so this cast cannot fail, though it can yield
        // null.
        return (Integer)execute(382124);
    }

    public Object dispatch(int i, Object... objArr) {
        return execute(i, objArr);
    }

    // Selectors 1 and 328 (modulo the runtime key) both delete the event by id; others return null.
    private Object execute(int i, Object... objArr) {
        SupportSQLiteStatement acquire;
        Integer num;
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1: {
                acquire = SleepEventDao_Impl._$$Nest$fget__preparedStmtOfDelete_1(this.this$0).acquire();
                String str = this.val$eventId;
                // bindString is given only non-null strings here; a null id takes the bindNull
                // path, so parameter 1 is always set before the update runs.
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                try {
                    SleepEventDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                    try {
                        // The result is the count of rows removed for this id: 0 when none match,
                        // and more than 1 if several rows share it.
                        num = Integer.valueOf(acquire.executeUpdateDelete());
                        // This is reached only if the update did not throw. Skipping it would make
                        // endTransaction roll the delete back.
                        SleepEventDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                        return num;
                    } finally {
                        // Ends the transaction whether the update succeeded or threw, keeping
                        // begin and end paired on the shared database.
                        SleepEventDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                    }
                } finally {
                    // The outer finally returns the statement even if the transaction could not
                    // begin.
                    SleepEventDao_Impl._$$Nest$fget__preparedStmtOfDelete_1(this.this$0).release(acquire);
                }
            }

            // Same binding and transaction steps as the branch above, so both remainders delete
            // the same rows.
            case 328: {
                acquire = SleepEventDao_Impl._$$Nest$fget__preparedStmtOfDelete_1(this.this$0).acquire();
                String str = this.val$eventId;
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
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
                    SleepEventDao_Impl._$$Nest$fget__preparedStmtOfDelete_1(this.this$0).release(acquire);
                }
            }
        }
        return null;
    }
}
