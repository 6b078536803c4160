/*
 * Deletes rows for one captured event id through the DAO's prepared delete statement and returns
 * the affected row count as an Integer, as a Callable. call, call_2 and dispatchEntry all route
 * through dispatch, which runs the delete only when the selector's remainder modulo a
 * ConstantKeyC-derived divisor is 1 or 328; other remainders return null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ConstantKeyC;

import java.util.concurrent.Callable;

public class UserEventRecordDAO_Impl$7 implements Callable {
    public final UserEventRecordDAO_Impl this$0;
    public final long val$eventID;

    // Both accepted selectors delete the event in one transaction; any other selector yields null.
    private Object dispatch(int i, Object... objArr) {
        int value = i % (ConstantKeyC.getValue() ^ 0xdaf37513);
        if (value != 1) {
            if (value != 328) {
                return null;
            }
            // The acquired statement is handed back to the DAO's holder by the outer finally,
            // after the transaction has ended.
            SupportSQLiteStatement acquire = UserEventRecordDAO_Impl._$$Nest$fget__preparedStmtOfDelete(this.this$0).acquire();
            // Parameter index 1 is the first placeholder of the delete statement, bound to the
            // captured event id.
            acquire.bindLong(1, this.val$eventID);
            try {
                UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    // executeUpdateDelete reports how many rows the statement changed, so an id
                    // with no matching row yields 0 and the transaction still commits.
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                    return valueOf;
                } finally {
                    UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            } finally {
                UserEventRecordDAO_Impl._$$Nest$fget__preparedStmtOfDelete(this.this$0).release(acquire);
            }
        } else {
            SupportSQLiteStatement acquire = UserEventRecordDAO_Impl._$$Nest$fget__preparedStmtOfDelete(this.this$0).acquire();
            acquire.bindLong(1, this.val$eventID);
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
                UserEventRecordDAO_Impl._$$Nest$fget__preparedStmtOfDelete(this.this$0).release(acquire);
            }
        }
    }

    @NonNull
    public Integer call_2() {
        // The cast to Integer holds for the delete path; for an unmatched selector dispatch
        // returns null.
        return (Integer) dispatch(232177, new Object[0]);
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return dispatch(411473, new Object[0]);
    }

    public UserEventRecordDAO_Impl$7(UserEventRecordDAO_Impl userEventRecordDAO_Impl, long j) {
        this.this$0 = userEventRecordDAO_Impl;
        this.val$eventID = j;
    }

    public Object dispatchEntry(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
