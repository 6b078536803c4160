/*
 * Runs the enclosing DAO's shared prepared delete statement inside a database transaction, with a
 * captured device id bound as its only parameter. The call methods send fixed selectors to
 * dispatch, which reduces them modulo a runtime value from ValueCache. Remainders 1 and 328 both
 * acquire the statement, bind the id, run the delete and release the statement; other remainders
 * return null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class PenSettingsDao_Impl$8 implements Callable {
    /**
     * Device id bound to parameter 1; it may be null.
     */
    public final String val$byDeviceId;
    public final PenSettingsDao_Impl this$0;

    public PenSettingsDao_Impl$8(PenSettingsDao_Impl penSettingsDao_Impl, String str) {
        this.this$0 = penSettingsDao_Impl;
        this.val$byDeviceId = str;
    }

    @Override
    @NonNull
    public Object call() {
        return dispatch(271200, new Object[0]);
    }

    @NonNull
    public Unit call_2() {
        return (Unit) dispatch(299895, new Object[0]);
    }

    private Object dispatchInternal(int i, Object... args) {
        int hashCode = i % (ValueCache.getValue() ^ 0xdaf37513);
        SupportSQLiteStatement statement;
        switch (hashCode) {
            case 1:
                statement = PenSettingsDao_Impl._$$Nest$fget__preparedStmtOfDeletePenSetting(this.this$0).acquire();
                // A null id goes through bindNull, which is the statement API's way of binding SQL
                // NULL.
                if (this.val$byDeviceId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, this.val$byDeviceId);
                }
                // Binding happens before the transaction opens, so the transaction wraps only the
                // delete itself.
                try {
                    PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Reached only if executeUpdateDelete returns, and its affected-row count
                        // is not used; if the delete throws, the transaction stays unmarked and
                        // rolls back.
                        PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                    }
                } finally {
                    // Runs last, after endTransaction, and hands the statement back so the DAO can
                    // reuse it on later calls.
                    PenSettingsDao_Impl._$$Nest$fget__preparedStmtOfDeletePenSetting(this.this$0).release(statement);
                }
            case 328:
                statement = PenSettingsDao_Impl._$$Nest$fget__preparedStmtOfDeletePenSetting(this.this$0).acquire();
                if (this.val$byDeviceId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, this.val$byDeviceId);
                }
                try {
                    PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                    }
                } finally {
                    PenSettingsDao_Impl._$$Nest$fget__preparedStmtOfDeletePenSetting(this.this$0).release(statement);
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
