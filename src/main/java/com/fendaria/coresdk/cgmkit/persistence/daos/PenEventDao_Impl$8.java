/*
 * Deletes the pen events that belong to one device id in a single transaction and returns how many
 * rows went. The id is captured at construction. call() and callForCount() pass deleteByDeviceId a
 * fixed key; only remainders 1 and 328 of that key reach the DAO's delete-by-device statement, and
 * any other remainder gives null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class PenEventDao_Impl$8 implements Callable {
    public final PenEventDao_Impl this$0;
    /**
     * May be null; the delete method then binds SQL NULL instead of a string.
     */
    public final String val$byDeviceId;

    public PenEventDao_Impl$8(PenEventDao_Impl dao, String deviceId) {
        this.this$0 = dao;
        this.val$byDeviceId = deviceId;
    }

    @NonNull
    public Integer callForCount() {
        // Returns the same Integer that call() would, or null when the key misses both branches.
        return (Integer) deleteByDeviceId(435331);
    }

    @Override
    @NonNull
    public Object call() {
        return deleteByDeviceId(271200);
    }

    // The key modulo the runtime value picks the branch; both branches delete the device's pen events.
    private Object deleteByDeviceId(int i, Object... args) {
        int branch = i % (ValueCache.dispatchKey() ^ 0xdaf37513);
        if (branch != 1) {
            if (branch != 328) {
                return null;
            }
            SupportSQLiteStatement statement = this.this$0._$$Nest$fget__preparedStmtOfDeletePenEvents(this.this$0).acquire();
            String deviceId = this.val$byDeviceId;
            // Android's SQLite bindString rejects null values, so a null id is bound as SQL NULL
            // here.
            if (deviceId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, deviceId);
            }
            try {
                this.this$0._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    Integer deleted = Integer.valueOf(statement.executeUpdateDelete());
                    // Marks the transaction to commit only after the delete has returned; if the
                    // delete threw, this step is skipped and the change is undone.
                    this.this$0._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                    return deleted;
                } finally {
                    this.this$0._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } finally {
                // The statement goes back to the DAO's holder on every path, so the next caller
                // can acquire it.
                this.this$0._$$Nest$fget__preparedStmtOfDeletePenEvents(this.this$0).release(statement);
            }
        } else {
            SupportSQLiteStatement statement = this.this$0._$$Nest$fget__preparedStmtOfDeletePenEvents(this.this$0).acquire();
            String deviceId = this.val$byDeviceId;
            if (deviceId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, deviceId);
            }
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
                this.this$0._$$Nest$fget__preparedStmtOfDeletePenEvents(this.this$0).release(statement);
            }
        }
    }

    /**
     * Forwards the key unchanged; args is never read by deleteByDeviceId.
     */
    public Object dispatch(int i, Object... args) {
        return deleteByDeviceId(i, args);
    }
}
