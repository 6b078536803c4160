/*
 * Deletes one sharer row using the DAO's prepared delete statement, as a Callable that returns
 * Unit. Both call() and call_2() pass a fixed selector to dispatchCall. dispatchCall reduces the
 * selector modulo a key from ConstantKeyC and runs the delete only when the remainder is 1 or 328.
 * Any other remainder returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ConstantKeyC;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteSharerCallable implements Callable {
    /**
     * DAO whose database and prepared delete statement are reached through static accessors on
     * FollowSharerDao_Impl.
     */
    public final FollowSharerDao_Impl dao;
    public final String sharerId;

    public DeleteSharerCallable(FollowSharerDao_Impl followSharerDao_Impl, String str) {
        this.dao = followSharerDao_Impl;
        this.sharerId = str;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return dispatchCall(232504, new Object[0]);
    }

    // Both reachable selectors delete the sharer inside a transaction and release the statement afterwards.
    private Object dispatchCall(int i, Object... objArr) {
        switch (i % (ConstantKeyC.getKey() ^ 0xdaf37513)) {
            case 328:
                SupportSQLiteStatement acquire = FollowSharerDao_Impl.accessPreparedStmtOfDeleteSharer(this.dao).acquire();
                String str = this.sharerId;
                // A null sharerId is bound as SQL NULL rather than passed to bindString.
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
                    // endTransaction in the inner finally rolls the delete back.
                    FollowSharerDao_Impl.accessDb(this.dao).beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        FollowSharerDao_Impl.accessDb(this.dao).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        FollowSharerDao_Impl.accessDb(this.dao).endTransaction();
                    }
                } finally {
                    // The outer finally returns the statement to its holder even when starting or
                    // running the transaction fails, so later acquire() calls can reuse it.
                    FollowSharerDao_Impl.accessPreparedStmtOfDeleteSharer(this.dao).release(acquire);
                }
            case 1:
                SupportSQLiteStatement acquire2 = FollowSharerDao_Impl.accessPreparedStmtOfDeleteSharer(this.dao).acquire();
                String str2 = this.sharerId;
                if (str2 == null) {
                    acquire2.bindNull(1);
                } else {
                    acquire2.bindString(1, str2);
                }
                try {
                    FollowSharerDao_Impl.accessDb(this.dao).beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        FollowSharerDao_Impl.accessDb(this.dao).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        FollowSharerDao_Impl.accessDb(this.dao).endTransaction();
                    }
                } finally {
                    FollowSharerDao_Impl.accessPreparedStmtOfDeleteSharer(this.dao).release(acquire2);
                }
            default:
                return null;
        }
    }

    /**
     * Callers can pass their own selector, which goes through the same modulo reduction, so the
     * result is the delete's Unit or null.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    @NonNull
    public Unit call_2() {
        // Runs the same delete as call() under a different selector; the cast yields null when the
        // remainder falls to the default case.
        return (Unit) dispatchCall(333754, new Object[0]);
    }
}
