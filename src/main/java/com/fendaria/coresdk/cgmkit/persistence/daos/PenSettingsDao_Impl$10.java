/*
 * Runs the enclosing DAO's shared prepared delete statement inside a database transaction and
 * returns Unit when it finishes. call() and call_2() each pass a fixed selector to dispatch, which
 * reduces it modulo a runtime value from ValueCache. The delete runs only when the remainder is 1
 * or 328, and both cases do the same work; any other remainder returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class PenSettingsDao_Impl$10 implements Callable {
    /**
     * Outer DAO that supplies both the database and the prepared statement; every branch reads
     * them through this reference.
     */
    public final PenSettingsDao_Impl this$0;

    public PenSettingsDao_Impl$10(PenSettingsDao_Impl penSettingsDao_Impl) {
        this.this$0 = penSettingsDao_Impl;
    }

    @Override
    @NonNull
    public Object call() {
        return dispatch(309896, new Object[0]);
    }

    @NonNull
    public Unit call_2() {
        return (Unit) dispatch(459516, new Object[0]);
    }

    private Object dispatchInternal(int i, Object... args) {
        // Java's % keeps the dividend's sign, so these positive selectors give a remainder of zero
        // or more; a zero divisor would throw ArithmeticException.
        int hashCode = i % (ValueCache.getValue() ^ 0xdaf37513);
        SupportSQLiteStatement statement;
        switch (hashCode) {
            case 1:
                statement = PenSettingsDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllPenSettings(this.this$0).acquire();
                try {
                    PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Marked successful only after the delete returns; if it throws, this step
                        // is skipped and endTransaction rolls the delete back.
                        PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                    }
                } finally {
                    // This outer finally runs after the transaction has ended, so the statement
                    // goes back to its holder on both success and failure.
                    PenSettingsDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllPenSettings(this.this$0).release(statement);
                }
            case 328:
                statement = PenSettingsDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllPenSettings(this.this$0).acquire();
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
                    PenSettingsDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllPenSettings(this.this$0).release(statement);
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
