/*
 * Deletes the pen events recorded for one pen manufacturer within a transaction and returns the
 * deleted-row count. The manufacturer enum is stored at construction and turned into text by the
 * owning DAO's helper before binding. call() and callForCount() pass fixed keys to
 * deleteByManufacturer, and the key's remainder decides whether the delete runs.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class PenEventDao_Impl$9 implements Callable {
    /**
     * Bound to the query as the string the DAO's converter produces for it, not as the enum
     * itself.
     */
    public final PenManufacturer val$byManufacturer;
    public final PenEventDao_Impl this$0;

    public PenEventDao_Impl$9(PenEventDao_Impl dao, PenManufacturer penManufacturer) {
        this.this$0 = dao;
        this.val$byManufacturer = penManufacturer;
    }

    @NonNull
    public Integer callForCount() {
        return (Integer) deleteByManufacturer(304732);
    }

    @Override
    @NonNull
    public Object call() {
        return deleteByManufacturer(198645);
    }

    // The key modulo the runtime value picks the branch; both branches delete the manufacturer's pen events.
    private Object deleteByManufacturer(int i, Object... args) {
        // The divisor is read from ValueCache on every call, so which branch runs depends on that
        // runtime value at the time of the call.
        int branch = i % (ValueCache.dispatchKey() ^ 0xdaf37513);
        if (branch != 1) {
            if (branch != 328) {
                return null;
            }
            // Uses the DAO's _1 statement, which is separate from the one the device-id delete
            // uses.
            SupportSQLiteStatement statement = this.this$0._$$Nest$fget__preparedStmtOfDeletePenEvents_1(this.this$0).acquire();
            // The conversion runs on each call, after acquire and before the transaction begins.
            statement.bindString(1, this.this$0._$$Nest$m__PenManufacturer_enumToString(this.this$0, this.val$byManufacturer));
            try {
                this.this$0._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    // Count of removed rows; zero when no event had this manufacturer.
                    Integer deleted = Integer.valueOf(statement.executeUpdateDelete());
                    this.this$0._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                    return deleted;
                } finally {
                    this.this$0._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } finally {
                // Release pairs with the acquire above so the shared statement can be reused by
                // the next delete.
                this.this$0._$$Nest$fget__preparedStmtOfDeletePenEvents_1(this.this$0).release(statement);
            }
        } else {
            SupportSQLiteStatement statement = this.this$0._$$Nest$fget__preparedStmtOfDeletePenEvents_1(this.this$0).acquire();
            statement.bindString(1, this.this$0._$$Nest$m__PenManufacturer_enumToString(this.this$0, this.val$byManufacturer));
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
                this.this$0._$$Nest$fget__preparedStmtOfDeletePenEvents_1(this.this$0).release(statement);
            }
        }
    }

    /**
     * Generic entry that takes any key; the extra args are ignored.
     */
    public Object dispatch(int i, Object... args) {
        return deleteByManufacturer(i, args);
    }
}
