/*
 * Deletes one record by id as a Callable. Both call and callUnit pass a key to dispatch, which
 * reduces it modulo a value from ValueCache and returns null unless the remainder is 1 or 328. On
 * a matching key it acquires the DAO's delete statement, binds recordId, runs it in a database
 * transaction and returns Unit.INSTANCE. The statement is released on both the success and failure
 * paths so the DAO can hand it out again.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteRecordTask2 implements Callable {
    public final TxCommRecordDao_Impl dao;
    public final long recordId;
    @Override
    @NonNull
    public Object call() {
        return dispatch(198645, new Object[0]);
    }

    @NonNull
    public Unit callUnit() {
        return (Unit)dispatch(241851, new Object[0]);
    }

    public DeleteRecordTask2(TxCommRecordDao_Impl dao, long recordId) {
        this.dao = dao;
        this.recordId = recordId;
    }

    private Object dispatch(int _methodKey, final Object... _args) {
        // The divisor comes from ValueCache.getValue(), so which keys reach the delete depends on
        // that cached value and not on the key alone; if the divisor is zero the modulo throws
        // ArithmeticException.
        int key = _methodKey % (ValueCache.getValue() ^ 0xdaf37513);
        if (key != 1 && key != 328) {
            return null;
        }
        // Each acquire here is paired with exactly one release, either in the catch block or after
        // the try.
        SupportSQLiteStatement __preparedStmtOfDeleteRecordById = TxCommRecordDao_Impl.createDeleteStatement(this.dao).acquire();
        __preparedStmtOfDeleteRecordById.bindLong(1, this.recordId);
        Unit result;
        try {
            TxCommRecordDao_Impl.databaseOf(this.dao).beginTransaction();
            try {
                __preparedStmtOfDeleteRecordById.executeUpdateDelete();
                // setTransactionSuccessful must run before endTransaction, otherwise
                // endTransaction rolls the delete back.
                TxCommRecordDao_Impl.databaseOf(this.dao).setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                TxCommRecordDao_Impl.databaseOf(this.dao).endTransaction();
            }
        } catch (Throwable th) {
            // Any throwable, including one from beginTransaction, releases the statement before it
            // is rethrown.
            TxCommRecordDao_Impl.createDeleteStatement(this.dao).release(__preparedStmtOfDeleteRecordById);
            throw th;
        }
        TxCommRecordDao_Impl.createDeleteStatement(this.dao).release(__preparedStmtOfDeleteRecordById);
        return result;
    }

    public Object dispatchWithArgs(int opcode, Object... args) {
        // The opcode goes straight into the same modulo check; args are ignored by dispatch.
        return dispatch(opcode, args);
    }
}
