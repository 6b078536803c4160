/*
 * Runs the DAO's prepared delete-all statement in one transaction and returns the count of rows it
 * changed, as a Callable. call, call_2 and dispatchEntry each send a selector to dispatch, which
 * runs the delete only when the selector's remainder modulo a ConstantKeyC-derived divisor is 1 or
 * 328, and otherwise returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ConstantKeyC;

import java.util.concurrent.Callable;

public class UserEventRecordDAO_Impl$8 implements Callable {
    public final UserEventRecordDAO_Impl this$0;

    // Both accepted selectors delete all events in one transaction; any other selector yields null.
    private Object dispatch(int i, Object... objArr) {
        int value = i % (ConstantKeyC.getValue() ^ 0xdaf37513);
        if (value != 1) {
            if (value != 328) {
                return null;
            }
            // No parameters are bound here; the statement is acquired before the transaction and
            // released only after endTransaction, and the nesting of the two finally blocks fixes
            // that order.
            SupportSQLiteStatement acquire = UserEventRecordDAO_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this.this$0).acquire();
            try {
                UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    // With no rows to remove the count is 0; the transaction is still marked
                    // successful and committed.
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                    return valueOf;
                } finally {
                    UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } finally {
                UserEventRecordDAO_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this.this$0).release(acquire);
            }
        } else {
            SupportSQLiteStatement acquire = UserEventRecordDAO_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this.this$0).acquire();
            try {
                UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                    return valueOf;
                } finally {
                    UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } finally {
                UserEventRecordDAO_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this.this$0).release(acquire);
            }
        }
    }

    @NonNull
    public Integer call_2() {
        // Returns the row count as an Integer, or null when the selector misses both accepted
        // remainders.
        return (Integer) dispatch(4838, new Object[0]);
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return dispatch(217993, new Object[0]);
    }

    public UserEventRecordDAO_Impl$8(UserEventRecordDAO_Impl userEventRecordDAO_Impl) {
        this.this$0 = userEventRecordDAO_Impl;
    }

    public Object dispatchEntry(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
