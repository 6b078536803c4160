/*
 * Deletes pen-dose rows selected by a long timestamp, using a prepared statement borrowed from a
 * PenDoseDao_Impl, and is exposed as a Callable. call, callAsInteger and dispatch each delegate to
 * execute. execute acts only when the selector leaves remainder 1 or 328 against a runtime
 * divisor. On a match it binds the timestamp, runs the delete inside a transaction and returns the
 * affected-row count. Otherwise it returns null, and on any failure it releases the statement and
 * rethrows.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class DeleteOlderThan implements Callable {

    /**
     * The DAO whose statement and database every call uses.
     */
    public final PenDoseDao_Impl this$0;
    /**
     * Bound unchanged as the statement's first parameter; no range check is made here.
     */
    public final long timeStamp;

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return execute(440495, new Object[0]);
    }

    @NonNull
    public Integer callAsInteger() {
        // Uses selector 474027, the same one DeleteSince passes for its callAsInteger.
        return (Integer) execute(474027, new Object[0]);
    }

    public DeleteOlderThan(PenDoseDao_Impl _this, long j) {
        this.this$0 = _this;
        this.timeStamp = j;
    }

    private Object execute(int selector, Object... args) {
        SupportSQLiteStatement _stmt;
        Integer _result;
        // Both matching selectors run the same delete inside a transaction.
        int selector2 = selector % (ValueCache.getValue() ^ 0xdaf37513);
        // Both branches do identical work, so the choice between 1 and 328 changes nothing
        // observable. The only distinction that matters is match versus no match.
        if (selector2 != 1) {
            if (selector2 != 328) {
                return null;
            }
            _stmt = PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDosesOlderThan(this.this$0).acquire();
            // bindLong passes the timestamp as a 64-bit integer, with no conversion of units or
            // sign.
            _stmt.bindLong(1, this.timeStamp);
            try {
                PenDoseDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    // The row count is taken before success is marked, so an exception leaves the
                    // transaction unmarked and endTransaction abandons the delete.
                    _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                } finally {
                    // In finally, so the transaction closes whether the delete succeeded or threw.
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } catch (Throwable e) {
                // The error path releases the statement itself; the shared release after the
                // branches is reached only on success.
                PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDosesOlderThan(this.this$0).release(_stmt);
                throw e;
            }
        } else {
            _stmt = PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDosesOlderThan(this.this$0).acquire();
            _stmt.bindLong(1, this.timeStamp);
            try {
                PenDoseDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                } finally {
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } catch (Throwable e) {
                PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDosesOlderThan(this.this$0).release(_stmt);
                throw e;
            }
        }
        // Success-path release, so each acquire is balanced by exactly one release.
        PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDosesOlderThan(this.this$0).release(_stmt);
        return _result;
    }

    /**
     * Forwards any selector and args to execute; the args are never used.
     */
    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }
}
