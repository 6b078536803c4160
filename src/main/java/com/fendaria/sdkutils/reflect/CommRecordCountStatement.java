/*
 * Supplies the SQL text for a Room shared statement. createQuery asks buildQuery for a string, and
 * buildQuery returns one only when its index passes a modulus check against ValueCache; it then
 * passes a key derived from ValueCacheWrapper to TxStateHelper.decodeValue.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;

public class CommRecordCountStatement extends SharedSQLiteStatement {
    public final TxCommRecordDao_Impl dao;

    public CommRecordCountStatement(TxCommRecordDao_Impl daoImpl,RoomDatabase db) {
        super(db);
        this.dao = daoImpl;
    }

    private Object buildQuery(int index, Object ... varargs) {
           // Any index whose remainder isn't 2 gives null, and the varargs are never read.
           if (index % (0xdaf37513 ^ ValueCache.getValue()) != 2)
               return null;

       int cache = ValueCacheWrapper.fetchCache();
       // The expression keeps exactly the bits where cache and 0x6735 agree, so the key is the low
       // 16 bits of ~(cache ^ 0x6735).
       String methodNameMask = TxStateHelper.decodeValue(
            "",
            (short) (~cache & ~0x6735 | 0x6735 & cache)
        );
        return methodNameMask;
    }


    @NonNull
    @Override
    public String createQuery() {
           return (String) buildQuery(140275);
    }

    public Object dispatch(int index, Object... args) {
        return buildQuery(index, args);
    }
}
