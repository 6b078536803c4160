/*
 * Runs the enclosing FastingGlucoseDao_Impl's delete-all statement inside a database transaction
 * and returns the affected row count as an Integer. call() and callTyped() both go through
 * dispatch, which picks the work by its code modulo a runtime key and returns null for unhandled
 * remainders. The statement is taken from the DAO's holder with acquire and handed back with
 * release whether the update succeeds or throws.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ConstantKeyC;

import java.util.concurrent.Callable;

public class FastingGlucoseDao_Impl$10 implements Callable {
    public final FastingGlucoseDao_Impl this$0;

    public FastingGlucoseDao_Impl$10(FastingGlucoseDao_Impl dao) {
        this.this$0 = dao;
    }

    @Override
    @NonNull
    public Object call() {
        return dispatch(324407);
    }

    @NonNull
    public Integer callTyped() {
        return (Integer) dispatch(280547);
    }

    // The branch is chosen by the call code modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        int key = code % (ConstantKeyC.getValue() ^ 0xdaf37513);
        SupportSQLiteStatement statement;
        Integer integer;
        // Remainders 1 and 328 run the same steps; the branches differ only in which remainder
        // selects them.
        if (key != 1) {
            if (key != 328) {
                return null;
            }
            statement = FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this$0).acquire();
            try {
                FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
                try {
                    integer = statement.executeUpdateDelete();
                    // Marking the transaction successful before endTransaction makes it commit; if
                    // executeUpdateDelete throws, this is skipped and endTransaction rolls the
                    // delete back.
                    FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                } finally {
                    FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                }
            } catch (Throwable e) {
                // Release happens here only on failure, followed by a rethrow; the success path
                // releases after the branches, so each acquired statement is released once.
                FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this$0).release(statement);
                throw e;
            }
        } else {
            statement = FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this$0).acquire();
            try {
                FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
                try {
                    integer = statement.executeUpdateDelete();
                    FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                } finally {
                    FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                }
            } catch (Throwable e) {
                FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this$0).release(statement);
                throw e;
            }
        }
        FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this$0).release(statement);
        return integer;
    }

    public Object invokeByCode(int code, Object... args) {
        return dispatch(code, args);
    }
}
