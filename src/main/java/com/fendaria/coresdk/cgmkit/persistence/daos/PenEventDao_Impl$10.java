/*
 * Deletes every pen event row in one database transaction and returns the deleted-row count, using
 * the owning DAO's prepared statement and database. Both call() and callForCount() go through
 * deleteAll with a fixed key, and that key decides whether the delete runs or null comes back.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class PenEventDao_Impl$10 implements Callable {
    /**
     * Owning DAO; its database and the shared delete-all statement are read through its accessor
     * methods on every call.
     */
    public final PenEventDao_Impl this$0;

    public PenEventDao_Impl$10(PenEventDao_Impl dao) {
        this.this$0 = dao;
    }

    /**
     * Casts the raw result, so when the key matches neither branch the null comes back as null
     * rather than as a count.
     */
    @NonNull
    public Integer callForCount() {
        return (Integer) deleteAll(232177);
    }

    @Override
    @NonNull
    public Object call() {
        return deleteAll(130927);
    }

    // The key modulo the runtime value picks the branch; both branches delete all pen events.
    private Object deleteAll(int i, Object... args) {
        // If the value the key is taken modulo works out to zero, the % throws ArithmeticException
        // before any database work.
        int branch = i % (ValueCache.dispatchKey() ^ 0xdaf37513);
        if (branch != 1) {
            if (branch != 328) {
                // Any remainder other than 1 or 328 skips the delete entirely.
                return null;
            }
            SupportSQLiteStatement statement = this.this$0._$$Nest$fget__preparedStmtOfDeleteAllPenEvents(this.this$0).acquire();
            try {
                this.this$0._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    Integer deleted = Integer.valueOf(statement.executeUpdateDelete());
                    // Only reached if the delete did not throw; without it, endTransaction rolls
                    // the delete back.
                    this.this$0._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                    return deleted;
                } finally {
                    this.this$0._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } finally {
                // Released in the outer finally so the shared statement is returned even when the
                // transaction fails.
                this.this$0._$$Nest$fget__preparedStmtOfDeleteAllPenEvents(this.this$0).release(statement);
            }
        } else {
            SupportSQLiteStatement statement = this.this$0._$$Nest$fget__preparedStmtOfDeleteAllPenEvents(this.this$0).acquire();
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
                this.this$0._$$Nest$fget__preparedStmtOfDeleteAllPenEvents(this.this$0).release(statement);
            }
        }
    }

    /**
     * Passes the key straight through; the extra arguments are not read.
     */
    public Object dispatch(int i, Object... args) {
        return deleteAll(i, args);
    }
}
