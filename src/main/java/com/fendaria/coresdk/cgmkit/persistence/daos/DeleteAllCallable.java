/*
 * Runs the DAO's prepared delete-all statement inside a database transaction and returns the
 * number of affected rows as an Integer. call, call_interceptor and callDispatch all hand a key to
 * one private dispatcher. Keys that land on branch 1 or 328 run the same delete, and any other
 * branch yields null without touching the database. The statement is borrowed from the DAO and
 * handed back after use, which the outer finally guarantees.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class DeleteAllCallable implements Callable {
    public final AggregatedActivityDao_Impl dao;

    public DeleteAllCallable(AggregatedActivityDao_Impl aggregatedActivityDao_Impl) {
        this.dao = aggregatedActivityDao_Impl;
    }

    // The branch is chosen from the key modulo a value computed at runtime.
    private Object runDeleteAll(int i, Object[] objArr) {
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1:
                // The statement is acquired before the transaction begins and released only after
                // endTransaction, so the release also runs when beginTransaction or the update
                // throws.
                SupportSQLiteStatement acquire = this.dao.__preparedStmtOfDeleteAllActivities.acquire();
                try {
                    this.dao.__db.beginTransaction();
                    try {
                        Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                        // Marking success before endTransaction is what commits; if
                        // executeUpdateDelete throws, this line is skipped and endTransaction
                        // rolls the delete back.
                        this.dao.__db.setTransactionSuccessful();
                        return valueOf;
                    } finally {
                        this.dao.__db.endTransaction();
                    }
                } finally {
                    this.dao.__preparedStmtOfDeleteAllActivities.release(acquire);
                }
            // Same steps as branch 1, so both keys give the same row count.
            case 328:
                SupportSQLiteStatement acquire2 = this.dao.__preparedStmtOfDeleteAllActivities.acquire();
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
                    this.dao.__preparedStmtOfDeleteAllActivities.release(acquire2);
                }
            default:
                return null;
        }
    }

    @NonNull
    public Integer call_interceptor() {
        // The cast holds for a delete branch, and null from the default branch also casts without
        // error, so callers can still receive null despite the annotation.
        return (Integer) runDeleteAll(212829, new Object[0]);
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return runDeleteAll(440495, new Object[0]);
    }

    public Object callDispatch(int i, Object... objArr) {
        return runDeleteAll(i, objArr);
    }
}
