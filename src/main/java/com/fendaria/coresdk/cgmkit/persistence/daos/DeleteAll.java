/*
 * Deletes pen-dose rows with a prepared statement owned by a PenDoseDao_Impl, wrapped as a
 * Callable. call, callAsInteger and dispatch all go through execute. execute picks a branch from
 * the selector, borrows the DAO's statement, runs it inside a database transaction and returns the
 * affected-row count as an Integer. It returns null when the selector matches no branch. The
 * statement belongs to the DAO, so execute hands it back on both the success and the failure path.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class DeleteAll implements Callable {

    /**
     * The DAO whose database handle and prepared delete statement each execution borrows.
     */
    public final PenDoseDao_Impl this$0;

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        // Yields the Integer row count, or null when this fixed selector's remainder is neither 1
        // nor 328.
        return execute(29350, new Object[0]);
    }

    @NonNull
    public Integer callAsInteger() {
        return (Integer) execute(188644, new Object[0]);
    }

    public DeleteAll(PenDoseDao_Impl _this) {
        this.this$0 = _this;
    }

    private Object execute(int selector, Object... args) {
        SupportSQLiteStatement _stmt;
        Integer _result;
        // Both matching selectors run the same delete inside a transaction.
        int selector2 = selector % (ValueCache.getValue() ^ 0xdaf37513);
        // The divisor comes from ValueCache at run time, so which selectors reach the delete is
        // settled only then. With a divisor of 1000, for example, 5328 leaves 328 and 7001 leaves
        // 1. A zero divisor makes % throw ArithmeticException.
        if (selector2 != 1) {
            if (selector2 != 328) {
                return null;
            }
            _stmt = PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllPenDoses(this.this$0).acquire();
            try {
                PenDoseDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    // executeUpdateDelete returns how many rows were removed. Success is marked
                    // only after it returns, so a throw here leaves the transaction unmarked and
                    // endTransaction discards it.
                    _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                } finally {
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } catch (Throwable e) {
                // Releasing before rethrowing keeps the DAO's shared statement from staying held
                // after a failed delete.
                PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllPenDoses(this.this$0).release(_stmt);
                throw e;
            }
        } else {
            _stmt = PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllPenDoses(this.this$0).acquire();
            try {
                PenDoseDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                } finally {
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } catch (Throwable e) {
                PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllPenDoses(this.this$0).release(_stmt);
                throw e;
            }
        }
        // The single release for the success path, paired with the acquire in whichever branch
        // ran.
        PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllPenDoses(this.this$0).release(_stmt);
        return _result;
    }

    /**
     * Runs execute with a caller-chosen selector; the args are passed on but never read.
     */
    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }
}
