/*
 * Room insertion adapter for PairingStartTimeEntity rows that sends createQuery and both bind
 * overloads through one private dispatch keyed by an integer selector. Dispatch reduces the
 * selector modulo a divisor computed at runtime, so which case runs depends on ValueCache's value.
 * Two cases bind the four columns; another builds the insert SQL text character by character from
 * a runtime key.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.PairingStartTimeEntity;

public class PairingStartTimeInsertionAdapter extends EntityInsertionAdapter {
    public final TxCommRecordDao_Impl dao;

    public PairingStartTimeInsertionAdapter(TxCommRecordDao_Impl tx, RoomDatabase db) {
        // Room's EntityInsertionAdapter needs the database to compile the statement that bind
        // later fills.
        super(db);
        this.dao = tx;
    }

    @Override
    @NonNull
    public String createQuery() {
        // Room calls this for the SQL that it compiles once and reuses for every bound entity.
        return (String) dispatch(328920);
    }

    public void bind(@NonNull SupportSQLiteStatement stmt, @Nullable PairingStartTimeEntity entity) {
        dispatch(232177,stmt,entity);
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @Nullable Object pairingStartTimeEntity) {
        dispatch(290223, supportSQLiteStatement, pairingStartTimeEntity);
    }

    private Object dispatch(int p, Object... x) {
        // A divisor of zero throws ArithmeticException; any remainder other than 1, 3 or 4 returns
        // null.
        switch (p % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1: {
                // The casts expect x[0] to be the statement and x[1] the entity; a null entity
                // fails with NullPointerException at getTime.
                SupportSQLiteStatement statement = (SupportSQLiteStatement) x[0];
                PairingStartTimeEntity entity = (PairingStartTimeEntity) x[1];
                // SQLite binding indexes start at 1, and this order must match the placeholder
                // order in the insert SQL.
                statement.bindLong(1, entity.getTime());
                // The boolean is stored as 1 or 0 because SQLite has no boolean column type.
                statement.bindLong(2, entity.getCertainty() ? 1 : 0);
                // A null txId becomes SQL NULL through bindNull instead of being passed to
                // bindString.
                if (entity.getTxId() != null) {
                    statement.bindString(3, entity.getTxId());
                } else {
                    statement.bindNull(3);
                }
                statement.bindLong(4, entity.getRecordId());
                return null;
            }
            // Binds exactly as case 1 does, so either remainder gives the same row.
            case 3: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) x[0];
                PairingStartTimeEntity entity = (PairingStartTimeEntity) x[1];
                statement.bindLong(1, entity.getTime());
                statement.bindLong(2, entity.getCertainty() ? 1 : 0);
                if (entity.getTxId() != null) {
                    statement.bindString(3, entity.getTxId());
                } else {
                    statement.bindNull(3);
                }
                statement.bindLong(4, entity.getRecordId());
                return null;
            }
            case 4: {
                // Decode the insert query
                short key = (short) (IntSourceC.getValue() ^ 0xffffb6ce);
                // At most 111 characters fit; a longer input throws
                // ArrayIndexOutOfBoundsException.
                int[] chars = new int[111];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int encoded = cursor.nextChar();
                    CharMapper mapper = CharMapper.of(encoded);
                    // Each code is shifted down by three times the key plus its position, so with
                    // key 2 at position 5 the shift is 2+2+2+5 = 11.
                    chars[length] = mapper.fromCode(mapper.toCode(encoded) - (key + key + key + length));
                    length++;
                }
                // The ints are read as code points, and only the first length of them are used.
                return new String(chars, 0, length);
            }
            default:
                return null;
        }
    }

    public Object invoke(int p, Object... x) {
        return dispatch(p, x);
    }
}
