/*
 * Inserts one TxCommRecordEntity through the DAO's insertion adapter inside a database
 * transaction, packaged as a Callable. call, callForId and invoke all route to dispatch with a
 * number. dispatch reduces that number by a modulus read at run time, and only the remainders 1
 * and 328 perform the insert and return the new row id.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordEntity;

import java.util.concurrent.Callable;

public class TxCommRecordInsertCallable
        implements Callable {
    public final TxCommRecordDao_Impl daoImpl;

    public final TxCommRecordEntity entity;

    public TxCommRecordInsertCallable(final TxCommRecordDao_Impl daoImpl, final TxCommRecordEntity entity) {
        this.daoImpl = daoImpl;
        this.entity = entity;
    }

    public @NonNull Long callForId() {
        // Casts the dispatch result to Long; the result is null when 145111 reduces to neither
        // insert case.
        return (Long) this.dispatch(145111);
    }

    @Override
    @NonNull
    public Object call() {
        return this.dispatch(242178);
    }

    /**
     * Inserts the entity inside a transaction and returns its row id when the
     * reduced id selects an insert; returns null otherwise.
     */
    private Object dispatch(int dispatchID, Object... params) {
        Object object = null;
        // The divisor comes from ValueCache at call time, so which case an id reaches depends on
        // that value; remainders other than 1 and 328, including negative ones, return null.
        switch (dispatchID % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1: {
                // setTransactionSuccessful must come after the insert and before endTransaction,
                // or the work is rolled back; the finally block ends the transaction even when the
                // insert throws, and that exception still propagates.
                TxCommRecordDao_Impl.databaseOf(daoImpl).beginTransaction();
                try {
                    final Long rowId = TxCommRecordDao_Impl.insertionAdapterOf(daoImpl).insertAndReturnId(entity);
                    TxCommRecordDao_Impl.databaseOf(daoImpl).setTransactionSuccessful();
                    object = rowId;
                } finally {
                    TxCommRecordDao_Impl.databaseOf(daoImpl).endTransaction();
                }
                break;
            }
            case 328: {
                // Same transactional insert as case 1, reached by the other remainder.
                TxCommRecordDao_Impl.databaseOf(daoImpl).beginTransaction();
                try {
                    final Long rowId = TxCommRecordDao_Impl.insertionAdapterOf(daoImpl).insertAndReturnId(entity);
                    TxCommRecordDao_Impl.databaseOf(daoImpl).setTransactionSuccessful();
                    object = rowId;
                } finally {
                    TxCommRecordDao_Impl.databaseOf(daoImpl).endTransaction();
                }
                break;
            }
        }
        return object;
    }

    public Object invoke(int dispatchID, Object... params) {
        // Forwards to dispatch, passing params on as given.
        return this.dispatch(dispatchID, params);
    }
}
