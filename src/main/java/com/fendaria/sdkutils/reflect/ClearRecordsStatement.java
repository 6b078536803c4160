/*
 * A Room shared statement whose SQL text comes from a private selector switch. createQuery passes
 * a fixed selector, and invoke forwards any selector it is given, so each returns a decoded string
 * or null.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;

public class ClearRecordsStatement extends SharedSQLiteStatement {

    public final TxCommRecordDao_Impl dao;

    public ClearRecordsStatement(TxCommRecordDao_Impl _dao, RoomDatabase database) {
        super(database);
        this.dao = _dao;
    }

    private Object dispatch(int selector, Object... args) {
        // The case is the selector's remainder against a divisor derived from SeedSource. Only
        // remainder 2 yields a string, and a zero divisor throws ArithmeticException.
        switch (selector % (SeedSource.nextInt() ^ 0xdaf37513)) {
            case 2:
                int seed = RandomState.nextInt();
                return CipherStreamLoader.decodeSecret("", (short) (~seed & ~0x5bb0 | 0x5bb0 & seed));

            default:
                return null;
        }
    }

    @NonNull
    @Override
    public String createQuery() {
        return (String) dispatch(367614);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
