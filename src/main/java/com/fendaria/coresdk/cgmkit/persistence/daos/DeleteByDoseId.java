/*
 * Deletes the pen-dose rows matched by a single string key, as a Callable built on a
 * PenDoseDao_Impl. call, callAsInteger and dispatch reach execute with different selectors.
 * execute keeps going only when the selector's remainder against a runtime divisor is 1 or 328. It
 * then binds the key, runs the DAO's prepared delete inside a transaction and returns the number
 * of rows removed. The statement is borrowed from the DAO and returned on every path that acquired
 * it.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class DeleteByDoseId implements Callable {

    /**
     * Owner of the prepared statement and database used by each execution.
     */
    public final PenDoseDao_Impl this$0;
    /**
     * The key bound as parameter 1; a null value is bound as SQL NULL.
     */
    public final String value;

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return execute(387288, new Object[0]);
    }

    @NonNull
    public Integer callAsInteger() {
        // Casts execute's result. With a non-matching selector that result is null, which the cast
        // lets through unchanged.
        return (Integer) execute(367613, new Object[0]);
    }

    public DeleteByDoseId(PenDoseDao_Impl _this, String str) {
        this.this$0 = _this;
        this.value = str;
    }

    private Object execute(int selector, Object... args) {
        SupportSQLiteStatement _stmt;
        Integer _result;
        // Both matching selectors run the same delete inside a transaction.
        int selector2 = selector % (ValueCache.getValue() ^ 0xdaf37513);
        // The divisor is computed fresh on each call from ValueCache. With a divisor of 500, say,
        // 1328 leaves 328 and 2001 leaves 1, while 1000 leaves 0 and returns null.
        if (selector2 != 1) {
            if (selector2 != 328) {
                return null;
            }
            _stmt = PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDose(this.this$0).acquire();
            // The key is bound outside the try. A null key uses bindNull and anything else uses
            // bindString.
            if (this.value == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, this.value);
            }
            try {
                PenDoseDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    // The affected-row count is boxed here. Marking success only afterwards means
                    // an exception skips the mark and the work is discarded.
                    _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                } finally {
                    // Runs whether or not the delete threw, so no transaction is left open on this
                    // thread's connection.
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } catch (Throwable e) {
                // Hands the statement back before propagating the error; the normal release below
                // is skipped on this path.
                PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDose(this.this$0).release(_stmt);
                throw e;
            }
        } else {
            _stmt = PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDose(this.this$0).acquire();
            if (this.value == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, this.value);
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
                PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDose(this.this$0).release(_stmt);
                throw e;
            }
        }
        // The success-path release, matching the acquire of the branch that ran.
        PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDose(this.this$0).release(_stmt);
        return _result;
    }

    /**
     * Direct access to execute for any selector; the args array is ignored.
     */
    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }
}
