/*
 * Deletes log records through the DAO's shared purge statement inside one transaction, with the
 * captured time bound as its only parameter. purgeRecordsFrom's dispatch branch hands this
 * Callable to CoroutinesRoom.execute. call and callUnit pass fixed seeds to purgeInTransaction,
 * whose remainder against a runtime ValueCache value selects the branch. Remainders 1 and 328 run
 * the same acquire, bind, execute and release sequence, and other remainders return null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeveloperLoggerDao_Impl$6 implements Callable {
    public final DeveloperLoggerDao_Impl this$0;
    /**
     * Time given to purgeRecordsFrom, which dispatchDao unboxes from a Long before constructing
     * this Callable.
     */
    public final long val$time;

    @Override
    @NonNull
    public Object call() {
        return purgeInTransaction(24513);
    }

    @NonNull
    public Unit callUnit() {
        return (Unit) purgeInTransaction(338591);
    }

    public DeveloperLoggerDao_Impl$6(DeveloperLoggerDao_Impl dao, long time) {
        this$0 = dao;
        val$time = time;
    }

    private Object purgeInTransaction(int seed, Object... payloads) {
        int branch = seed % (ValueCache.getValue() ^ 0xdaf37513);
        if (branch != 1) {
            if (branch != 328) {
                return null;
            }
            // The statement is acquired from the pool before the transaction starts and released
            // in the outer finally. It therefore goes back to the pool whether executeUpdateDelete
            // or the commit succeeds or throws.
            SupportSQLiteStatement _stmt = this$0.__preparedStmtOfPurgeRecordsFrom.acquire();
            // Parameter 1 is the only bound argument; the purge text itself comes from the DAO's
            // SharedSQLiteStatement subclass through createQuery.
            _stmt.bindLong(1, val$time);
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
                this$0.__preparedStmtOfPurgeRecordsFrom.release(_stmt);
            }
        }
        SupportSQLiteStatement _stmt = this$0.__preparedStmtOfPurgeRecordsFrom.acquire();
        _stmt.bindLong(1, val$time);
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
            this$0.__preparedStmtOfPurgeRecordsFrom.release(_stmt);
        }
    }

    public Object dispatch(int seed, Object... payloads) {
        return purgeInTransaction(seed, payloads);
    }
}
