/*
 * Deletes pen events older than a captured time stamp inside one transaction and returns the
 * number of rows removed. The time stamp is fixed at construction and bound as the statement's
 * first parameter. call() and callForCount() both run deleteOlderThan with a fixed key, which
 * decides whether the delete happens or null is returned.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class PenEventDao_Impl$7 implements Callable {
    public final PenEventDao_Impl this$0;
    /**
     * Cut-off value bound to parameter 1 of the prepared delete; it is captured once, so every
     * call on this instance uses the same cut-off.
     */
    public final long val$timeStamp;

    public PenEventDao_Impl$7(PenEventDao_Impl dao, long timeStamp) {
        this.this$0 = dao;
        this.val$timeStamp = timeStamp;
    }

    @NonNull
    public Integer callForCount() {
        return (Integer) deleteOlderThan(295058);
    }

    @Override
    @NonNull
    public Object call() {
        return deleteOlderThan(193808);
    }

    // The key modulo the runtime value picks the branch; both branches delete events older than the time stamp.
    private Object deleteOlderThan(int i, Object... args) {
        // Remainder 1 and remainder 328 run the same delete; any other value returns null below.
        int branch = i % (ValueCache.dispatchKey() ^ 0xdaf37513);
        if (branch != 1) {
            if (branch != 328) {
                return null;
            }
            SupportSQLiteStatement statement = this.this$0._$$Nest$fget__preparedStmtOfDeletePenEventsOlderThan(this.this$0).acquire();
            // The statement is shared by the DAO, so the value is bound again each time it is
            // acquired, before the transaction starts.
            statement.bindLong(1, this.val$timeStamp);
            try {
                this.this$0._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    // executeUpdateDelete reports how many rows the DELETE affected, boxed so the
                    // Object-returning method can hand it back.
                    Integer deleted = Integer.valueOf(statement.executeUpdateDelete());
                    this.this$0._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                    return deleted;
                } finally {
                    // Ends the transaction on both paths: committed if marked successful, rolled
                    // back if executeUpdateDelete threw.
                    this.this$0._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } finally {
                this.this$0._$$Nest$fget__preparedStmtOfDeletePenEventsOlderThan(this.this$0).release(statement);
            }
        } else {
            SupportSQLiteStatement statement = this.this$0._$$Nest$fget__preparedStmtOfDeletePenEventsOlderThan(this.this$0).acquire();
            statement.bindLong(1, this.val$timeStamp);
            try {
                this.this$0._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    Integer deleted = Integer.valueOf(statement.executeUpdateDelete());
                    this.this$0._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                    return deleted;
                } finally {
                    this.this$0._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } finally {
                this.this$0._$$Nest$fget__preparedStmtOfDeletePenEventsOlderThan(this.this$0).release(statement);
            }
        }
    }

    public Object dispatch(int i, Object... args) {
        return deleteOlderThan(i, args);
    }
}
