/*
 * Room insertion adapter for CommandStateEntity rows. Both bind overloads and createQuery go
 * through one private dispatch method, which picks its case from the selector modulo a divisor
 * computed at runtime. The bind paths write eight columns: three nullable times, each followed by
 * its nullable certainty flag, with the sensor code between stop time and warmup time and the
 * record id last. The dao supplies the type converter that turns the sensor code into text.
 * dispatchPublic exposes the same dispatch to other callers.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.CommandStateEntity;

public class CommandStateInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Source of the type converter used to turn the sensor code into a string.
     */
    public final TxCommRecordDao_Impl dao;

    public CommandStateInsertionAdapter(TxCommRecordDao_Impl impl, RoomDatabase database) {
        super(database);
        this.dao = impl;
    }

    /**
     * Cases 1 and 3 bind the same eight columns, case 4 returns decoded query text and any other
     * remainder returns null. A negative selector gives a negative remainder and reaches the
     * default case. If the divisor works out to zero, the % throws ArithmeticException.
     */
    private Object dispatch(int selector, Object... args) {
        switch (selector % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1: {
                // args[0] must be the statement and args[1] the entity; the casts throw
                // ClassCastException otherwise.
                SupportSQLiteStatement statement = (SupportSQLiteStatement) args[0];
                CommandStateEntity commandStateEntity = (CommandStateEntity) args[1];
                // Each nullable value binds SQL NULL when absent, so column positions 1 to 8 stay
                // fixed.
                if (commandStateEntity.getStartTime() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, commandStateEntity.getStartTime());
                }
                Integer startTimeCertainty;
                if (commandStateEntity.getStartTimeCertainty() == null) {
                    startTimeCertainty = null;
                } else {
                    // Booleans are stored as 1 or 0 because SQLite has no boolean type; a null
                    // flag stays null and binds NULL below.
                    startTimeCertainty = commandStateEntity.getStartTimeCertainty().booleanValue() ? 1 : 0;
                }
                if (startTimeCertainty == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, startTimeCertainty.intValue());
                }
                if (commandStateEntity.getStopTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, commandStateEntity.getStopTime());
                }
                Integer stopTimeCertainty;
                if (commandStateEntity.getStopTimeCertainty() == null) {
                    stopTimeCertainty = null;
                } else {
                    stopTimeCertainty = commandStateEntity.getStopTimeCertainty().booleanValue() ? 1 : 0;
                }
                if (stopTimeCertainty == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, stopTimeCertainty.intValue());
                }
                // The converter maps the sensor code to text; a null result binds NULL in column
                // 5.
                String fromSensorCode = TxCommRecordDao_Impl.getTypeConverter(this.dao).fromSensorCode(commandStateEntity.getSensorCode());
                if (fromSensorCode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, fromSensorCode);
                }
                if (commandStateEntity.getWarmupEndTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, commandStateEntity.getWarmupEndTime());
                }
                Integer warmupEndTimeCertainty;
                if (commandStateEntity.getWarmupEndTimeCertainty() == null) {
                    warmupEndTimeCertainty = null;
                } else {
                    warmupEndTimeCertainty = commandStateEntity.getWarmupEndTimeCertainty().booleanValue() ? 1 : 0;
                }
                // The branch order is flipped from the earlier flags, with the same effect.
                if (warmupEndTimeCertainty != null) {
                    statement.bindLong(7, warmupEndTimeCertainty.intValue());
                } else {
                    statement.bindNull(7);
                }
                // The record id is bound directly, with no null branch.
                statement.bindLong(8, commandStateEntity.getRecordId());
                return null;
            }
            // Same binding as case 1, so selectors that reach either case write identical columns.
            case 3: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) args[0];
                CommandStateEntity commandStateEntity = (CommandStateEntity) args[1];
                if (commandStateEntity.getStartTime() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, commandStateEntity.getStartTime());
                }
                Integer startTimeCertainty;
                if (commandStateEntity.getStartTimeCertainty() == null) {
                    startTimeCertainty = null;
                } else {
                    startTimeCertainty = commandStateEntity.getStartTimeCertainty().booleanValue() ? 1 : 0;
                }
                if (startTimeCertainty == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, startTimeCertainty.intValue());
                }
                if (commandStateEntity.getStopTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, commandStateEntity.getStopTime());
                }
                Integer stopTimeCertainty;
                if (commandStateEntity.getStopTimeCertainty() == null) {
                    stopTimeCertainty = null;
                } else {
                    stopTimeCertainty = commandStateEntity.getStopTimeCertainty().booleanValue() ? 1 : 0;
                }
                if (stopTimeCertainty == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, stopTimeCertainty.intValue());
                }
                String fromSensorCode = TxCommRecordDao_Impl.getTypeConverter(this.dao).fromSensorCode(commandStateEntity.getSensorCode());
                if (fromSensorCode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, fromSensorCode);
                }
                if (commandStateEntity.getWarmupEndTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, commandStateEntity.getWarmupEndTime());
                }
                Integer warmupEndTimeCertainty;
                if (commandStateEntity.getWarmupEndTimeCertainty() == null) {
                    warmupEndTimeCertainty = null;
                } else {
                    warmupEndTimeCertainty = commandStateEntity.getWarmupEndTimeCertainty().booleanValue() ? 1 : 0;
                }
                if (warmupEndTimeCertainty != null) {
                    statement.bindLong(7, warmupEndTimeCertainty.intValue());
                } else {
                    statement.bindNull(7);
                }
                statement.bindLong(8, commandStateEntity.getRecordId());
                return null;
            }
            case 4: {
                int seed = RandomSource2.nextInt2();
                // Query text for createQuery, which casts this return value to String.
                return KeyTable.decode("", (short) (~seed & 0xe8c | ~0xe8c & seed));
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Typed overload; which dispatch case the fixed selector reaches depends on the runtime
     * divisor.
     */
    public void bind(@NonNull SupportSQLiteStatement statement, @Nullable CommandStateEntity entity) {
        dispatch(164459, statement, entity);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(@NonNull SupportSQLiteStatement statement, @Nullable Object obj) {
        // Room calls this overload with the entity as Object; a binding case casts it to
        // CommandStateEntity.
        dispatch(415985, statement, obj);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public String createQuery() {
        // Passes no arguments, so only a case that ignores args can serve it.
        return (String) dispatch(58048);
    }

    /**
     * Forwards any selector and arguments unchanged to the private dispatch.
     */
    public Object dispatchPublic(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
