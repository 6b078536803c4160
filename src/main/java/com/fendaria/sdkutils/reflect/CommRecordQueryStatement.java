/*
 * Supplies the SQL for a Room shared statement by rebuilding a string one code point at a time.
 * createQuery calls buildQuery with a fixed index. buildQuery returns null unless the index passes
 * a modulus check; otherwise it shifts each code point back by a key mixed from ValueCache and
 * KeyTable.keys.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;

public class CommRecordQueryStatement extends SharedSQLiteStatement {
    public final TxCommRecordDao_Impl dao;

    public CommRecordQueryStatement(TxCommRecordDao_Impl daoImpl, RoomDatabase db) {
        super(db);
        this.dao = daoImpl;
    }

    private Object buildQuery(
          int index,
          Object... fragments) {

        // Only an index leaving remainder 2 goes on, and the fragments are never read.
        if ((index % (0xdaf37513 ^ ValueCache.getValue())) != 2) return null;

        int value = ValueCache.getValue();
        // salt equals value ^ 0x3f9e and scalar equals value ^ 0x1ec3, both cut to 16 bits.
        short salt = (short) ((0x3f9e | value) & (~0x3f9e | ~value));
        short scalar = (short) (ValueCache.getValue() ^ 0x1ec3);

        // There is room for 30 code points, so a longer input throws
        // ArrayIndexOutOfBoundsException.
        int[] codePoints = new int[30];
        int length = 0;

        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharacterSet set = CharacterSet.forValue(codePoint);
            int offset = set.offsetOf(codePoint);
            short[] keyTable = KeyTable.keys;
            // KeyTable.keys is reused cyclically by position.
            short mask = keyTable[length % keyTable.length];

            // This equals mask ^ (length * scalar + salt). At position 0 the product is zero, so
            // the key is just mask ^ salt.
            int updated = (~mask & (length * scalar + salt)) | (mask & ~(length * scalar + salt));

            // The shift happens in the offset space of the code point's own CharacterSet, and the
            // result is mapped back through that same set.
            int modifiedCode = offset - updated;
            codePoints[length++] = set.mapValue(modifiedCode);
        }

        return new String(codePoints, 0, length);
    }



    @Override
    @NonNull
    public String createQuery() {
            return (String)buildQuery(319244);
    }

    public Object dispatch(int index, Object... args) {
        return buildQuery(index, args);
    }

}
