/*
 * Inserts one captured log entity inside a database transaction. It is the Callable that the DAO's
 * insert branch hands to CoroutinesRoom.execute. call and callUnit each pass a fixed seed to
 * runInsertTransaction, where the seed modulo a runtime ValueCache value picks the branch.
 * Remainders 1 and 328 do the same work on the DAO's database and insertion adapter. Any other
 * remainder returns null and leaves the database untouched.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.DeveloperLoggerRecordEntity;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeveloperLoggerDao_Impl$4 implements Callable {
    public final DeveloperLoggerDao_Impl this$0;
    /**
     * Entity fixed at construction and handed unchanged to the adapter, whose bind step turns a
     * null message or level into SQL NULL.
     */
    public final DeveloperLoggerRecordEntity val$logEvent;

    @Override
    @NonNull
    public Object call() {
        return runInsertTransaction(372777);
    }

    @NonNull
    public Unit callUnit() {
        return (Unit) runInsertTransaction(67719);
    }

    public DeveloperLoggerDao_Impl$4(DeveloperLoggerDao_Impl dao, DeveloperLoggerRecordEntity entity) {
        this$0 = dao;
        val$logEvent = entity;
    }

    private Object runInsertTransaction(int seed, Object... payloads) {
        int branch = seed % (ValueCache.getValue() ^ 0xdaf37513);
        if (branch != 1) {
            if (branch != 328) {
                return null;
            }
            // The finally ends the transaction even if insert throws. Because
            // setTransactionSuccessful has then not run, ending the transaction rolls the insert
            // back.
            this$0.__db.beginTransaction();
            try {
                this$0.__insertionAdapterOfDeveloperLoggerRecordEntity.insert(val$logEvent);
                this$0.__db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this$0.__db.endTransaction();
            }
        }
        this$0.__db.beginTransaction();
        try {
            this$0.__insertionAdapterOfDeveloperLoggerRecordEntity.insert(val$logEvent);
            this$0.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this$0.__db.endTransaction();
        }
    }

    public Object dispatch(int seed, Object... payloads) {
        return runInsertTransaction(seed, payloads);
    }
}
