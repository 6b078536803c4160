/*
 * Room insertion adapter that binds a SensorReadingEntity to thirteen positional parameters. Both
 * bind overloads and createQuery pass a key to dispatch, which reduces it modulo a value from
 * ValueCache. Remainders 1 and 3 run the same binding code, 4 returns SQL text computed by
 * CryptoUtils.decodeString, and any other remainder returns null. Two values go through the DAO's
 * fromMgdl converter and one through fromCgmAlgorithmState, and nullable values are bound as SQL
 * NULL rather than a default.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity;

public class SensorReadingInsertAdapter extends EntityInsertionAdapter {
    /**
     * Supplies the type converter used while binding; set once in the constructor.
     */
    public final TxCommRecordDao_Impl dao;
    public void bind(@NonNull SupportSQLiteStatement statement, @Nullable SensorReadingEntity rec) {
        dispatch(319243, statement, rec);
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement _statement, @Nullable Object _entity) {
        // Room calls this Object overload; if the key reaches a binding case, an entity that is
        // not a SensorReadingEntity fails with ClassCastException.
        dispatch(38699, _statement, _entity);
    }

    public SensorReadingInsertAdapter(TxCommRecordDao_Impl dao, RoomDatabase database) {
        // The database is handed to Room's base adapter, which prepares the insert statement from
        // createQuery.
        super(database);
        this.dao = dao;
    }

    @Override
    @NonNull
    public String createQuery() {
        return (String) dispatch(362779, new Object[0]);
    }

    private Object dispatch(int _methodKey, final Object... _args) {
        // The case each public method reaches is decided by the cached ValueCache value, not by
        // the key alone; a zero divisor throws ArithmeticException.
        switch (_methodKey % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1: {
                SupportSQLiteStatement stmt = (SupportSQLiteStatement) _args[0];
                SensorReadingEntity entity = (SensorReadingEntity) _args[1];
                // Bind indices must match the column order in the SQL text that createQuery
                // returns.
                stmt.bindLong(1, entity.getTxCommRecordId());
                if (entity.getTxId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getTxId());
                }
                stmt.bindLong(3, entity.getSensorReadingTime());
                // Booleans are stored as 1 or 0.
                stmt.bindLong(4, entity.getSensorReadingTimeCertainty()?1:0);
                // A null converter result becomes NULL in column 5, not 0.
                Integer _tmp = TxCommRecordDao_Impl.getTypeConverter(this.dao).fromMgdl(entity.getEgvValue());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, (long) _tmp.intValue());
                }
                Integer _tmp2 = TxCommRecordDao_Impl.getTypeConverter(this.dao).fromMgdl(entity.getPredictiveEgv());
                if (_tmp2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, (long) _tmp2.intValue());
                }
                Byte _tmp3 = TxCommRecordDao_Impl.getTypeConverter(this.dao).fromCgmAlgorithmState(entity.getAlgorithmState());
                if (_tmp3 == null) {
                    stmt.bindNull(7);
                } else {
                    // byteValue is sign-extended to long, so a negative byte such as -1 is stored
                    // as -1.
                    stmt.bindLong(7, (long) _tmp3.byteValue());
                }
                if (entity.getSessionStartTxTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, entity.getSessionStartTxTime().longValue());
                }
                stmt.bindLong(9, entity.getEgvTxTime());
                stmt.bindLong(10, (long) entity.getRate());
                // The null test is written the other way round from txId's, with the same effect:
                // NULL when absent.
                if (entity.getTxSw() != null) {
                    stmt.bindString(11, entity.getTxSw());
                } else {
                    stmt.bindNull(11);
                }
                stmt.bindLong(12, (long) (entity.isBackfilled()?1:0));
                stmt.bindLong(13, entity.getRecordId());
                return null;
            }
            case 3: {
                // Same code as case 1, so any change to the column mapping has to be made in both
                // cases.
                SupportSQLiteStatement stmt = (SupportSQLiteStatement) _args[0];
                SensorReadingEntity entity = (SensorReadingEntity) _args[1];
                stmt.bindLong(1, entity.getTxCommRecordId());
                if (entity.getTxId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getTxId());
                }
                stmt.bindLong(3, entity.getSensorReadingTime());
                stmt.bindLong(4, entity.getSensorReadingTimeCertainty()?1:0);
                Integer _tmp = TxCommRecordDao_Impl.getTypeConverter(this.dao).fromMgdl(entity.getEgvValue());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, (long) _tmp.intValue());
                }
                Integer _tmp2 = TxCommRecordDao_Impl.getTypeConverter(this.dao).fromMgdl(entity.getPredictiveEgv());
                if (_tmp2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, (long) _tmp2.intValue());
                }
                Byte _tmp3 = TxCommRecordDao_Impl.getTypeConverter(this.dao).fromCgmAlgorithmState(entity.getAlgorithmState());
                if (_tmp3 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, (long) _tmp3.byteValue());
                }
                if (entity.getSessionStartTxTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, entity.getSessionStartTxTime().longValue());
                }
                stmt.bindLong(9, entity.getEgvTxTime());
                stmt.bindLong(10, (long) entity.getRate());
                if (entity.getTxSw() != null) {
                    stmt.bindString(11, entity.getTxSw());
                } else {
                    stmt.bindNull(11);
                }
                stmt.bindLong(12, (long) (entity.isBackfilled()?1:0));
                stmt.bindLong(13, entity.getRecordId());
                return null;
            }
            case 4:
                // The query text is computed at run time from a freshly drawn seed.
                String _result = CryptoUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x4036));
                return (String) _result;
        }
        // Keys whose remainder is not 1, 3 or 4 do nothing, and createQuery then returns null.
        return null;
    }

    public Object dispatchWithArgs(int opcode, Object... args) {
        // Args must match what the selected case casts: a statement and an entity for 1 and 3,
        // nothing for 4.
        return dispatch(opcode, args);
    }
}
