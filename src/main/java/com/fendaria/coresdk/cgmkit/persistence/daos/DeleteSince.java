/*
 * Deletes pen-dose rows selected by a long bound value, through a PenDoseDao_Impl's prepared
 * statement, wrapped as a Callable. Each entry point ends in execute, which tests the selector's
 * remainder against a divisor read from ValueCache. On remainder 1 or 328 it binds the value, runs
 * the delete in a transaction and returns the number of rows removed. Any other remainder returns
 * null. The borrowed statement is released on both the normal and the exceptional path.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class DeleteSince implements Callable {

    public final PenDoseDao_Impl this$0;
    /**
     * The long bound as parameter 1 of the delete statement.
     */
    public final long since;

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return execute(309896, new Object[0]);
    }

    @NonNull
    public Integer callAsInteger() {
        // Uses the same selector as DeleteOlderThan's callAsInteger. Both divide by the same
        // expression, so both take the same branch decision.
        return (Integer) execute(474027, new Object[0]);
    }

    public DeleteSince(PenDoseDao_Impl _this, long j) {
        this.this$0 = _this;
        this.since = j;
    }

    private Object execute(int selector, Object... args) {
        SupportSQLiteStatement _stmt;
        Integer _result;
        // Both matching selectors run the same delete inside a transaction.
        int selector2 = selector % (ValueCache.getValue() ^ 0xdaf37513);
        // A selector that leaves neither 1 nor 328 returns null before any statement is acquired.
        if (selector2 != 1) {
            if (selector2 != 328) {
                return null;
            }
            _stmt = PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses_1(this.this$0).acquire();
            // The value is bound before the transaction starts, as a 64-bit integer.
            _stmt.bindLong(1, this.since);
            try {
                PenDoseDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    // Counts the deleted rows. setTransactionSuccessful follows only a successful
                    // delete, so a thrown error causes a rollback.
                    _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                } finally {
                    // Always closes the transaction, even on error, before control reaches the
                    // outer catch.
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } catch (Throwable e) {
                // Releases on failure and rethrows the same Throwable unchanged.
                PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses_1(this.this$0).release(_stmt);
                throw e;
            }
        } else {
            _stmt = PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses_1(this.this$0).acquire();
            _stmt.bindLong(1, this.since);
            try {
                PenDoseDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                } finally {
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } catch (Throwable e) {
                PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses_1(this.this$0).release(_stmt);
                throw e;
            }
        }
        // The single release for a completed branch.
        PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses_1(this.this$0).release(_stmt);
        return _result;
    }

    /**
     * Calls execute with a caller-supplied selector; the args are not read.
     */
    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }
}
