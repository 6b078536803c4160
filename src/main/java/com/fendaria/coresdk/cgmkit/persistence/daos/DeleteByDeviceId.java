/*
 * Deletes the pen-dose rows matched by one device id, using a prepared statement borrowed from a
 * PenDoseDao_Impl, and is exposed as a Callable. Each entry point funnels into execute. execute
 * reduces the selector against a runtime divisor and, on a match, binds the id as parameter 1. It
 * then runs the delete in a transaction and returns the affected-row count, or null when no branch
 * matches. The acquired statement is released exactly once, whether the delete succeeds or throws.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class DeleteByDeviceId implements Callable {

    /**
     * Supplies both the prepared delete statement and the database whose transaction wraps it.
     */
    public final PenDoseDao_Impl this$0;
    /**
     * Bound as the statement's only parameter; null is accepted and bound as SQL NULL.
     */
    public final String deviceId;

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return execute(459843, new Object[0]);
    }

    @NonNull
    public Integer callAsInteger() {
        // Uses a different fixed selector from call. A null from execute passes through the cast
        // as null rather than failing.
        return (Integer) execute(478864, new Object[0]);
    }

    public DeleteByDeviceId(PenDoseDao_Impl _this, String str) {
        this.this$0 = _this;
        this.deviceId = str;
    }

    private Object execute(int selector, Object... args) {
        SupportSQLiteStatement _stmt;
        Integer _result;
        // Both matching selectors run the same delete inside a transaction.
        int selector2 = selector % (0xdaf37513 ^ ValueCache.getValue());
        // Java's % keeps the sign of the dividend, so these positive selectors give a non-negative
        // remainder. Only 1 and 328 lead to work; any other remainder returns null without
        // touching the database.
        if (selector2 != 1) {
            if (selector2 != 328) {
                return null;
            }
            _stmt = PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses(this.this$0).acquire();
            // The binding happens before the transaction opens. A null id goes through bindNull,
            // and any other value through bindString.
            if (this.deviceId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, this.deviceId);
            }
            try {
                PenDoseDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    // The count comes from executeUpdateDelete. Success is marked only once it
                    // returns, so a failing delete is not committed.
                    _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                } finally {
                    // Placed in finally so the transaction always closes before the outer catch
                    // gives the statement back.
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } catch (Throwable e) {
                // The failure path releases the statement here, so the shared release below runs
                // only after a clean delete.
                PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses(this.this$0).release(_stmt);
                throw e;
            }
        } else {
            _stmt = PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses(this.this$0).acquire();
            if (this.deviceId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, this.deviceId);
            }
            try {
                PenDoseDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                } finally {
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } catch (Throwable e) {
                PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses(this.this$0).release(_stmt);
                throw e;
            }
        }
        // Releasing after the branch closes the success path; together with the catch above, each
        // acquire gets one release.
        PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses(this.this$0).release(_stmt);
        return _result;
    }

    /**
     * Passes any selector and arguments straight to execute; this class reads none of the
     * arguments.
     */
    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }
}
