/*
 * Deletes every row targeted by the DAO's shared statement, inside one database transaction, as a
 * Callable that yields Kotlin's Unit. call(), callUnit() and invoke() all route through execute.
 * execute picks a branch from the remainder of its round number against a value from ValueCache;
 * both listed branches run the same statement, and any other remainder returns null.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteAllRowsCallable implements Callable {
    public final TxCommRecordDao_Impl dao;

    @Override
    @NonNull
    public Object call() {
        return execute(155112);
    }

    @NonNull
    public Unit callUnit() {
        return (Unit)execute(474027);
    }

    public DeleteAllRowsCallable(TxCommRecordDao_Impl dao) {
        this.dao = dao;
    }

    private Object execute(int round, Object... args) {
        switch(round%(ValueCache.getValue()^0xDAF37513)) {
            case 328:
                // The statement is acquired from the DAO's shared holder and released in the outer
                // finally, so it is returned even if the transaction fails to begin or the update
                // throws.
                SupportSQLiteStatement sqLiteStatementAcquire2 = TxCommRecordDao_Impl.accessTxCommRecordQueryStatement(dao).acquire();
                try {
                    TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
                    try {
                        sqLiteStatementAcquire2.executeUpdateDelete();
                        TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // endTransaction always runs; if setTransactionSuccessful was not reached,
                        // as when executeUpdateDelete throws, the transaction is rolled back.
                        TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
                    }
                } finally {
                    TxCommRecordDao_Impl.accessTxCommRecordQueryStatement(dao).release(sqLiteStatementAcquire2);
                }
            case 1:
                SupportSQLiteStatement sqLiteStatementAcquire = TxCommRecordDao_Impl.accessTxCommRecordQueryStatement(dao).acquire();
                try {
                    TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
                    try {
                        sqLiteStatementAcquire.executeUpdateDelete();
                        TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
                    }
                } finally {
                    TxCommRecordDao_Impl.accessTxCommRecordQueryStatement(dao).release(sqLiteStatementAcquire);
                }
        }
        return null;
    }

    public Object invoke(int key, Object... params) {
        return execute(key, params);
    }
}
