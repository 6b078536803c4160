/*
 * Deletes rows matching a stored id through the DAO's prepared delete statement, inside a
 * transaction, and returns how many rows were removed. The id is bound as parameter 1 before the
 * transaction starts, and a null id is bound as SQL NULL rather than skipped. Every public entry
 * point forwards a key to the private dispatcher. There, branches 1 and 328 do the same work and
 * other branches return null. The shared statement is released in a finally block whether the
 * delete succeeds or throws.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class DeleteByIdCallable implements Callable {
    public final AggregatedActivityDao_Impl dao;
    public final String id;

    public DeleteByIdCallable(AggregatedActivityDao_Impl aggregatedActivityDao_Impl, String str) {
        this.dao = aggregatedActivityDao_Impl;
        this.id = str;
    }

    // The branch is chosen from the key modulo a value computed at runtime.
    private Object runDeleteById(int i, Object[] objArr) {
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1:
                SupportSQLiteStatement acquire = this.dao.__preparedStmtOfDelete.acquire();
                String str2 = this.id;
                // A null id goes through bindNull instead of bindString, so binding never depends
                // on the id being present.
                if (str2 == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str2);
                }
                try {
                    this.dao.__db.beginTransaction();
                    try {
                        // executeUpdateDelete reports the number of rows changed; 0 means nothing
                        // matched and is returned like any other count, not raised as an error.
                        Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                        this.dao.__db.setTransactionSuccessful();
                        return valueOf;
                    } finally {
                        this.dao.__db.endTransaction();
                    }
                } finally {
                    // Releasing hands the statement back to the DAO so later deletes can reuse it,
                    // even when the transaction failed.
                    this.dao.__preparedStmtOfDelete.release(acquire);
                }
            // Mirrors branch 1 with the null test inverted; the bound value comes out the same
            // either way.
            case 328:
                SupportSQLiteStatement acquire2 = this.dao.__preparedStmtOfDelete.acquire();
                String str3 = this.id;
                if (str3 != null) {
                    acquire2.bindString(1, str3);
                } else {
                    acquire2.bindNull(1);
                }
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
                    this.dao.__preparedStmtOfDelete.release(acquire2);
                }
            default:
                return null;
        }
    }

    @NonNull
    public Integer call_interceptor() {
        return (Integer) runDeleteById(159622, new Object[0]);
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return runDeleteById(377614, new Object[0]);
    }

    public Object callDispatch(int i, Object... objArr) {
        return runDeleteById(i, objArr);
    }
}
