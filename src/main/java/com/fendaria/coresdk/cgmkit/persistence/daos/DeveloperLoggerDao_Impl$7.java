/*
 * Runs the DAO's shared delete-all statement, which binds no parameters, inside one transaction.
 * deleteAllRecords' dispatch branch passes this Callable to CoroutinesRoom.execute. call and
 * callUnit route fixed seeds to deleteAllInTransaction, where the seed modulo a runtime ValueCache
 * value picks the branch. Remainders 1 and 328 run the delete and return Unit.INSTANCE; any other
 * remainder returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeveloperLoggerDao_Impl$7 implements Callable {
    public final DeveloperLoggerDao_Impl this$0;

    @Override
    @NonNull
    public Object call() {
        return deleteAllInTransaction(135764);
    }

    @NonNull
    public Unit callUnit() {
        return (Unit) deleteAllInTransaction(77393);
    }

    public DeveloperLoggerDao_Impl$7(DeveloperLoggerDao_Impl dao) {
        this$0 = dao;
    }

    private Object deleteAllInTransaction(int seed, Object... payloads) {
        int branch = seed % (ValueCache.getValue() ^ 0xdaf37513);
        if (branch != 1) {
            if (branch != 328) {
                return null;
            }
            // The inner finally ends the transaction before the outer finally releases the
            // statement. The pooled statement therefore returns to the pool only after the
            // transaction has closed, whether it succeeded or threw.
            SupportSQLiteStatement _stmt = this$0.__preparedStmtOfDeleteAllRecords.acquire();
            try {
                this$0.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    this$0.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this$0.__db.endTransaction();
                }
            } finally {
                this$0.__preparedStmtOfDeleteAllRecords.release(_stmt);
            }
        }
        SupportSQLiteStatement _stmt = this$0.__preparedStmtOfDeleteAllRecords.acquire();
        try {
            this$0.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this$0.__db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this$0.__db.endTransaction();
            }
        } finally {
            this$0.__preparedStmtOfDeleteAllRecords.release(_stmt);
        }
    }

    public Object dispatch(int seed, Object... payloads) {
        return deleteAllInTransaction(seed, payloads);
    }
}
