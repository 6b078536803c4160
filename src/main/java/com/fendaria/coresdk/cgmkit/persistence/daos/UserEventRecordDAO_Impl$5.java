/*
 * Inserts one captured UserEventRecord through the DAO's insertion adapter inside a database
 * transaction, as a Callable that yields Unit. call and call_2 pass fixed selectors to dispatch,
 * and dispatchEntry passes any selector; the selector is reduced modulo a divisor derived from
 * ConstantKeyC, and only remainders 1 and 328 run the insert. The database and the adapter are
 * read from the DAO through its nest accessors on each use.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord;
import com.fendaria.sdkutils.reflect.ConstantKeyC;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UserEventRecordDAO_Impl$5 implements Callable {
    public final UserEventRecordDAO_Impl this$0;
    public final UserEventRecord val$eventRecord;

    // Both accepted selectors insert the record in one transaction; any other selector yields null.
    private Object dispatch(int i, Object... objArr) {
        int value = i % (ConstantKeyC.getValue() ^ 0xdaf37513);
        if (value != 1) {
            if (value != 328) {
                return null;
            }
            // setTransactionSuccessful is reached only if insert returns normally; if insert
            // throws, endTransaction in the finally block still runs and the transaction is rolled
            // back instead of committed.
            UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
            try {
                UserEventRecordDAO_Impl._$$Nest$fget__insertionAdapterOfUserEventRecord(this.this$0).insert(this.val$eventRecord);
                UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).endTransaction();
            }
        } else {
            UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
            try {
                UserEventRecordDAO_Impl._$$Nest$fget__insertionAdapterOfUserEventRecord(this.this$0).insert(this.val$eventRecord);
                UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                UserEventRecordDAO_Impl._$$Nest$fget__db(this.this$0).endTransaction();
            }
        }
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return dispatch(242178, new Object[0]);
    }

    public UserEventRecordDAO_Impl$5(UserEventRecordDAO_Impl userEventRecordDAO_Impl, UserEventRecord userEventRecord) {
        this.this$0 = userEventRecordDAO_Impl;
        this.val$eventRecord = userEventRecord;
    }

    @NonNull
    public Unit call_2() {
        // call_2 casts the result to Unit; a selector that misses both remainders returns null,
        // which passes the cast.
        return (Unit) dispatch(62882, new Object[0]);
    }

    public Object dispatchEntry(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
