/*
 * Supplies Room with the SQL for a shared statement tied to a DAO. createQuery passes a fixed key
 * to dispatch, which returns null unless the key's remainder against a value from ValueCache is 2.
 * Otherwise dispatch rebuilds the query text from an encoded sequence, shifting each code point
 * within its CharacterSet by a position-dependent key.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;

public class TxCommRecordQueryStatement extends SharedSQLiteStatement {
    public final TxCommRecordDao_Impl dao;

    public TxCommRecordQueryStatement(TxCommRecordDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;

    }

    private Object dispatch(int key, Object... args) {
        if (key % (ValueCache.getValue() ^ 0xDAF37513) != 2) {
            return null;
        }
        short msgKey=(short)(MersenneTwister.nextInt()^0x7751);int i,a;
        short seedCache=(short)((i=MersenneTwister.nextInt())&~(a=0x5467)|~i&a);
        int[] enc=new int[42];
        StringCursor it=new StringCursor("");
        int len=0;
        while(it.hasNext()){
            int cp=it.nextCodePoint();
            CharacterSet cs=CharacterSet.forValue(cp);
            int localPos=cs.offsetOf(cp);
            enc[len]=cs.toChar(localPos-(msgKey+len)+seedCache);
            len++;
        }
        return new String(enc,0,len);
    }

    @Override
    @NonNull
    public String createQuery() {
        return (String) dispatch(319244);
    }

    public Object invoke(int key, Object... params) {
        return dispatch(key, params);
    }
}
