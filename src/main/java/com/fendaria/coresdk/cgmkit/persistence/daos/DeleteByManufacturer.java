/*
 * Deletes the pen-dose rows for one PenManufacturer through a prepared statement owned by a
 * PenDoseDao_Impl, packaged as a Callable. Every entry point calls execute. execute reduces its
 * selector modulo a runtime divisor and runs only when the remainder is 1 or 328. It converts the
 * enum to text with the DAO's helper, binds it, and runs the delete in a transaction. It returns
 * the affected-row count as an Integer, or null for any other remainder.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class DeleteByManufacturer implements Callable {

    /**
     * Provides the enum-to-text helper, the prepared statement and the database handle.
     */
    public final PenDoseDao_Impl this$0;
    /**
     * The manufacturer whose text form is bound as parameter 1.
     */
    public final PenManufacturer value;

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return execute(188971, new Object[0]);
    }

    @NonNull
    public Integer callAsInteger() {
        // Differs from call only in its selector and in casting the result to Integer; a null
        // result stays null.
        return (Integer) execute(425657, new Object[0]);
    }

    public DeleteByManufacturer(PenDoseDao_Impl _this, PenManufacturer penManufacturer) {
        this.this$0 = _this;
        this.value = penManufacturer;
    }

    private Object execute(int selector, Object... args) {
        SupportSQLiteStatement _stmt;
        Integer _result;
        // Both matching selectors run the same delete inside a transaction.
        int selector2 = selector % (0xdaf37513 ^ ValueCache.getValue());
        // The remainder is compared with 1 and 328. Any other value skips the acquire entirely, so
        // nothing needs releasing on that path.
        if (selector2 != 1) {
            if (selector2 != 328) {
                return null;
            }
            _stmt = PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses_2(this.this$0).acquire();
            // The enum is not bound directly. It goes through the DAO's enumToString helper, and
            // the returned text is bound with bindString, before the transaction begins.
            _stmt.bindString(1, PenDoseDao_Impl._$$Nest$m__PenManufacturer_enumToString(this.this$0, this.value));
            try {
                PenDoseDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    // executeUpdateDelete gives the number of rows deleted. The transaction is
                    // marked successful only after this succeeds, so a failure rolls the delete
                    // back.
                    _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                } finally {
                    // Ending the transaction in finally closes it even on failure, before the
                    // outer catch runs.
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } catch (Throwable e) {
                // Returns the borrowed statement on failure and then rethrows, so the caller sees
                // the original exception.
                PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses_2(this.this$0).release(_stmt);
                throw e;
            }
        } else {
            _stmt = PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses_2(this.this$0).acquire();
            _stmt.bindString(1, PenDoseDao_Impl._$$Nest$m__PenManufacturer_enumToString(this.this$0, this.value));
            try {
                PenDoseDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                } finally {
                    PenDoseDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } catch (Throwable e) {
                PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses_2(this.this$0).release(_stmt);
                throw e;
            }
        }
        // Runs only when the chosen branch finished normally, giving the statement back once
        // before the count is returned.
        PenDoseDao_Impl._$$Nest$fget__preparedStmtOfDeletePenDoses_2(this.this$0).release(_stmt);
        return _result;
    }

    /**
     * Runs execute with any selector; the supplied args are not read.
     */
    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }
}
