/*
 * Deletes one record, chosen by recordId, through a prepared statement owned by
 * TxCommRecordDao_Impl, and can run as a Callable. Both call and callUnit go through dispatch with
 * a fixed code. dispatch switches on that code modulo a divisor from ReflectionVersionCheck: cases
 * 1 and 328 run the same delete, and any other remainder returns null. The delete acquires the
 * shared statement, binds the id to parameter 1 and runs executeUpdateDelete inside a database
 * transaction.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteRecordTask implements Callable {
    public final TxCommRecordDao_Impl dao;
    public final long recordId;

    public DeleteRecordTask(TxCommRecordDao_Impl dao, long recordId) {
        this.dao = dao;
        this.recordId = recordId;
    }

    @Override
    @NonNull
    public Object call() {
        return dispatch(396962);
    }

    @NonNull
    public Unit callUnit() {
        // Casting null succeeds, so a code whose remainder reaches the default case returns null
        // here rather than Unit.INSTANCE.
        return (Unit) dispatch(464353);
    }

    private Object dispatch(int message, Object... args) {
        switch (message % (ReflectionVersionCheck.getReflectionFallbackValue() ^ 0xdaf37513)) {
            case 1:
                SupportSQLiteStatement supportSQLiteStatementAcquire = TxCommRecordDao_Impl.accessCommRecordQueryStatement(this.dao).acquire();
                supportSQLiteStatementAcquire.bindLong(1, this.recordId);
                try {
                    TxCommRecordDao_Impl.databaseOf(this.dao).beginTransaction();
                    try {
                        supportSQLiteStatementAcquire.executeUpdateDelete();
                        TxCommRecordDao_Impl.databaseOf(this.dao).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // endTransaction runs whether or not the delete throws; the work commits
                        // only if setTransactionSuccessful was reached first, and is rolled back
                        // otherwise.
                        TxCommRecordDao_Impl.databaseOf(this.dao).endTransaction();
                    }
                } finally {
                    // Releasing in the outer finally hands the statement back even when
                    // beginTransaction fails, so the next acquire can reuse it.
                    TxCommRecordDao_Impl.accessCommRecordQueryStatement(this.dao).release(supportSQLiteStatementAcquire);
                }
            case 328:
                SupportSQLiteStatement supportSQLiteStatementAcquire2 = TxCommRecordDao_Impl.accessCommRecordQueryStatement(this.dao).acquire();
                supportSQLiteStatementAcquire2.bindLong(1, this.recordId);
                try {
                    TxCommRecordDao_Impl.databaseOf(this.dao).beginTransaction();
                    try {
                        supportSQLiteStatementAcquire2.executeUpdateDelete();
                        TxCommRecordDao_Impl.databaseOf(this.dao).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        TxCommRecordDao_Impl.databaseOf(this.dao).endTransaction();
                    }
                } finally {
                    TxCommRecordDao_Impl.accessCommRecordQueryStatement(this.dao).release(supportSQLiteStatementAcquire2);
                }
            default:
                return null;
        }
    }

    public Object invoke(int message, Object... args) {
        return dispatch(message, args);
    }
}
