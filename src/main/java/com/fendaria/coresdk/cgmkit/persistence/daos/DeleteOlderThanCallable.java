/*
 * Deletes rows through the DAO's older-than statement using a stored long, within one transaction,
 * and returns how many rows were deleted. The long is bound as parameter 1 before the transaction
 * opens. The public methods reach this work only through the private dispatcher. Branches 1 and
 * 328 run the same delete, while any other branch returns null and leaves the database untouched.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class DeleteOlderThanCallable implements Callable {
    public final AggregatedActivityDao_Impl dao;
    public final long timeStamp;

    public DeleteOlderThanCallable(AggregatedActivityDao_Impl aggregatedActivityDao_Impl, long j) {
        this.dao = aggregatedActivityDao_Impl;
        this.timeStamp = j;
    }

    // The branch is chosen from the key modulo a value computed at runtime.
    private Object runDeleteOlderThan(int i, Object[] objArr) {
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1:
                SupportSQLiteStatement acquire = this.dao.__preparedStmtOfDeleteActivityOlderThan.acquire();
                // A primitive long can't be null, so unlike the id-based delete no null check is
                // needed; 0 or negative values are bound unchanged.
                acquire.bindLong(1, this.timeStamp);
                try {
                    this.dao.__db.beginTransaction();
                    try {
                        Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                        // Only after this call does endTransaction commit; an exception from the
                        // update skips it, and no rows are removed.
                        this.dao.__db.setTransactionSuccessful();
                        return valueOf;
                    } finally {
                        this.dao.__db.endTransaction();
                    }
                } finally {
                    // Release runs after the transaction has ended, on success and failure alike,
                    // so the statement is never left checked out.
                    this.dao.__preparedStmtOfDeleteActivityOlderThan.release(acquire);
                }
            case 328:
                SupportSQLiteStatement acquire2 = this.dao.__preparedStmtOfDeleteActivityOlderThan.acquire();
                acquire2.bindLong(1, this.timeStamp);
                try {
                    this.dao.__db.beginTransaction();
                    try {
                        Integer valueOf2 = Integer.valueOf(acquire2.executeUpdateDelete());
                        this.dao.__db.setTransactionSuccessful();
                        return valueOf2;
                    } finally {
                        this.dao.__db.endTransaction();
                    }
                } finally {
                    this.dao.__preparedStmtOfDeleteActivityOlderThan.release(acquire2);
                }
            default:
                return null;
        }
    }

    @NonNull
    public Integer call_interceptor() {
        // Returns the dispatcher result cast to Integer, which is null when the default branch was
        // taken.
        return (Integer) runDeleteOlderThan(333754, new Object[0]);
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return runDeleteOlderThan(213156, new Object[0]);
    }

    public Object callDispatch(int i, Object... objArr) {
        return runDeleteOlderThan(i, objArr);
    }
}
