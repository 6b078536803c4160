/*
 * Room insertion adapter for TxClientCommandEntity rows. Its bind and createQuery calls go through
 * one private dispatch switch keyed by opId modulo a divisor derived from KeySource. Binding fills
 * seven parameters in order: timestamp, opcode name, opcode value, the sensor code as converted by
 * the DAO's converter, TxId, meter value and record id. Null values are bound as SQL NULL.
 * createQuery returns the text from SdkUtils.decodeMethodName, and its placeholders must match the
 * seven indices bind uses.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxControllerCacheDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxClientCommandEntity;

/**
 * Room insertion adapter binding TxClientCommandEntity rows.
 */
public class TxClientCommandInsertAdapter extends EntityInsertionAdapter {
    /**
     * Used inside this class only to reach getSensorConverter in the binding branches.
     */
    public final TxControllerCacheDao_Impl dao;

    /**
     * Typed overload with its own selector. Room calls the Object overload below.
     */
    public void bind(@NonNull SupportSQLiteStatement statement, @Nullable TxClientCommandEntity entity) {
        dispatch(377287, statement, entity);
    }

    @Override
    public void bind(
            @NonNull SupportSQLiteStatement supportSQLiteStatement, @Nullable Object o
    ) {
        dispatch(125765, supportSQLiteStatement, o);
    }

    /**
     * super(database) must run first; the DAO is stored afterwards so that dispatch can reach its
     * converter.
     */
    public TxClientCommandInsertAdapter(TxControllerCacheDao_Impl impl, RoomDatabase database) {
        super(database);
        dao = impl;

    }

    @Override
    @NonNull
    public String createQuery() {
        return (String) dispatch(241854);
    }

    private Object dispatch(int opId, Object... args) {
        // The divisor is recomputed on every call, so the branch depends on its value at that
        // moment. Cases 1 and 3 bind identically, and case 4 builds the query.
        switch (opId % (KeySource.nextKey() ^ 0xDAF37513)) {

            case 3:
                SupportSQLiteStatement supportSQLiteStatement = (SupportSQLiteStatement) args[0];
                TxClientCommandEntity txClientCommandEntity = (TxClientCommandEntity) args[1];

                // SQLite parameter indices start at 1.
                supportSQLiteStatement.bindLong(1, txClientCommandEntity.getTimestamp());
                if (txClientCommandEntity.getTxOpcodeName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, txClientCommandEntity.getTxOpcodeName());
                }
                supportSQLiteStatement.bindLong(3, txClientCommandEntity.getTxOpcodeValue());
                // The converter may return null, so the null check is on the converted string, not
                // on the raw sensor code.
                final String _tmp =
                        TxControllerCacheDao_Impl.getSensorConverter(dao)
                                .fromSensorCode(txClientCommandEntity.getSensorCode());
                if (_tmp == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, _tmp);
                }
                if (txClientCommandEntity.getTxId() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, txClientCommandEntity.getTxId());
                }
                // The test is reversed compared with the string columns, but the rule is the same:
                // a null meter value binds NULL, and otherwise it is unboxed with intValue.
                if (txClientCommandEntity.getMeterValue() != null) {
                    supportSQLiteStatement.bindLong(6, txClientCommandEntity.getMeterValue().intValue());
                } else {
                    supportSQLiteStatement.bindNull(6);
                }
                supportSQLiteStatement.bindLong(7, txClientCommandEntity.getRecordId());
                return null;

            case 1:
                SupportSQLiteStatement supportSQLiteStatement1 = (SupportSQLiteStatement) args[0];
                TxClientCommandEntity txClientCommandEntity1 = (TxClientCommandEntity) args[1];

                supportSQLiteStatement1.bindLong(1, txClientCommandEntity1.getTimestamp());
                if (txClientCommandEntity1.getTxOpcodeName() == null) {
                    supportSQLiteStatement1.bindNull(2);
                } else {
                    supportSQLiteStatement1.bindString(2, txClientCommandEntity1.getTxOpcodeName());
                }
                supportSQLiteStatement1.bindLong(3, txClientCommandEntity1.getTxOpcodeValue());
                String _tmp1 = TxControllerCacheDao_Impl.getSensorConverter(dao).fromSensorCode(txClientCommandEntity1.getSensorCode());
                if (_tmp1 == null) {
                    supportSQLiteStatement1.bindNull(4);
                } else {
                    supportSQLiteStatement1.bindString(4, _tmp1);
                }
                if (txClientCommandEntity1.getTxId() == null) {
                    supportSQLiteStatement1.bindNull(5);
                } else {
                    supportSQLiteStatement1.bindString(5, txClientCommandEntity1.getTxId());
                }
                if (txClientCommandEntity1.getMeterValue() != null) {
                    supportSQLiteStatement1.bindLong(6, txClientCommandEntity1.getMeterValue().intValue());
                } else {
                    supportSQLiteStatement1.bindNull(6);
                }
                supportSQLiteStatement1.bindLong(7, txClientCommandEntity1.getRecordId());
                return null;

            case 3 + 1:

                int seed1 = StateRegisters.computeSeed();
                int seed2 = StateRegisters.computeSeed();
                // Each key is its seed XOR the constant, cut to 16 bits. The two seeds are drawn
                // separately.
                short key1 = (short) (~seed1 & 0x2EDD | ~0x2EDD & seed1);
                short key2 = (short) (~seed2 & 0x3FF7 | ~0x3FF7 & seed2);
                return
                        SdkUtils.decodeMethodName(
                                "",
                                key1,
                                key2
                        );

        }

        // Remainders other than 1, 3 and 4 do nothing and return null.
        return null;
    }

    /**
     * Public entry into the same switch, for callers that supply their own opId.
     */
    public Object dispatchOperation(int opId, Object... args) {
        return dispatch(opId, args);
    }

}
