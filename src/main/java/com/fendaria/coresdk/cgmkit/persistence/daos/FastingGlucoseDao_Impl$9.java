/*
 * Deletes rows with the DAO's _preparedStmtOfDelete_1 statement, binding a captured long as its
 * only parameter, and returns the number of rows removed. The work runs in a transaction that
 * commits only if the update finishes. call() and callTyped() both reach dispatch, which selects
 * by code modulo a runtime key and returns null for any remainder but 1 or 328. Each acquired
 * statement goes back to its holder through release, after the branches on success and in the
 * catch on failure.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ConstantKeyC;

import java.util.concurrent.Callable;

public class FastingGlucoseDao_Impl$9 implements Callable {
    public final FastingGlucoseDao_Impl this$0;
    public final long val$olderThan;

    public FastingGlucoseDao_Impl$9(FastingGlucoseDao_Impl dao, long olderThan) {
        this.this$0 = dao;
        this.val$olderThan = olderThan;
    }

    @Override
    @NonNull
    public Object call() {
        return dispatch(377614);
    }

    @NonNull
    public Integer callTyped() {
        return (Integer) dispatch(241851);
    }

    // The branch is chosen by the call code modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        int key = code % (ConstantKeyC.getValue() ^ 0xdaf37513);
        SupportSQLiteStatement statement;
        Integer integer;
        // Remainders 1 and 328 select the same acquire, bind and delete sequence.
        if (key != 1) {
            if (key != 328) {
                return null;
            }
            statement = FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDelete_1(this$0).acquire();
            // Binding happens before the transaction starts and fills parameter 1 of the
            // statement.
            statement.bindLong(1, val$olderThan);
            try {
                FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
                try {
                    // executeUpdateDelete returns the affected row count, boxed here into the
                    // Integer that call() and callTyped() return; a delete that matches nothing
                    // gives 0.
                    integer = statement.executeUpdateDelete();
                    FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                } finally {
                    FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                }
            } catch (Throwable e) {
                FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDelete_1(this$0).release(statement);
                throw e;
            }
        } else {
            statement = FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDelete_1(this$0).acquire();
            statement.bindLong(1, val$olderThan);
            try {
                FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
                try {
                    integer = statement.executeUpdateDelete();
                    FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                } finally {
                    FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                }
            } catch (Throwable e) {
                FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDelete_1(this$0).release(statement);
                throw e;
            }
        }
        FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDelete_1(this$0).release(statement);
        return integer;
    }

    public Object invokeByCode(int code, Object... args) {
        return dispatch(code, args);
    }
}
