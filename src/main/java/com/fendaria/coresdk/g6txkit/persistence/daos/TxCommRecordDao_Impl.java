package com.fendaria.coresdk.g6txkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import com.fendaria.coresdk.g6txkit.persistence.RoomTypeConverter;
import com.fendaria.coresdk.g6txkit.persistence.entities.CommandStateEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.PairingStartTimeEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordWithSensorReading;
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommState;
import com.fendaria.sdkutils.reflect.ClearRecordsStatement;
import com.fendaria.sdkutils.reflect.TxCommRecordEntityInsertionAdapter;
import com.fendaria.sdkutils.reflect.CommRecordQueryStatement;
import com.fendaria.sdkutils.reflect.CommRecordCountStatement;
import com.fendaria.sdkutils.reflect.SensorReadingInsertAdapter;
import com.fendaria.sdkutils.reflect.TxCommRecordQueryStatement;
import com.fendaria.sdkutils.reflect.CommandStateInsertionAdapter;
import com.fendaria.sdkutils.reflect.PairingStartTimeInsertionAdapter;
import java.util.Collections;
import java.util.List;

public final class TxCommRecordDao_Impl implements TxCommRecordDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TxCommRecordEntity> txCommRecordEntityInsertionAdapter;
    public final EntityInsertionAdapter<SensorReadingEntity> sensorReadingInsertionAdapter;
    public final EntityInsertionAdapter<PairingStartTimeEntity> pairingStartTimeInsertionAdapter;
    public final EntityInsertionAdapter<CommandStateEntity> commandStateInsertionAdapter;

    /**
     * Initialized at its declaration, so it is set before the constructor body runs and before any
     * adapter built there receives this.
     */
    public final RoomTypeConverter typeConverter = new RoomTypeConverter();
    public final SharedSQLiteStatement commRecordQueryStatement;
    public final SharedSQLiteStatement commRecordCountStatement;
    public final SharedSQLiteStatement clearRecordsStatement;
    public final SharedSQLiteStatement txCommRecordQueryStatement;

    // The query bodies live in a shared dispatcher selected by the numeric id.
    @Override
    public TxCommRecordWithSensorReading readLatestRecord() {
        // Each overload keeps its own id. Reusing another overload's id would run that body with
        // arguments it does not expect.
        return (TxCommRecordWithSensorReading) invokeMember(52120);
    }

    @Override
    public TxCommRecordWithSensorReading readLatestRecord(String s) {
        return (TxCommRecordWithSensorReading) invokeMember(458429, s);
    }

    @Override
    public TxCommRecordWithSensorReading readLatestRecord(String s, TxCommState state) {
        return (TxCommRecordWithSensorReading) invokeMember(3752, s, state);
    }

    @Override
    public TxCommRecordWithSensorReading readLatestRecord(String s, TxCommState state, long l) {
        // Arguments are forwarded in declared order (s, state, then l), so the dispatched body
        // must read them in that order.
        return (TxCommRecordWithSensorReading) invokeMember(202070, s, state, l);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Room reads this list to learn which type converters the database builder must supply. An
        // empty list means none have to be provided.
        return Collections.emptyList();
    }

    public TxCommRecordDao_Impl(@NonNull RoomDatabase database) {
        this.database = database;
        // Every adapter and statement is bound to this DAO and its database. Because the fields
        // are final, each is created once here and reused for the DAO's lifetime.
        this.txCommRecordEntityInsertionAdapter = new TxCommRecordEntityInsertionAdapter(this, database);
        this.sensorReadingInsertionAdapter = new SensorReadingInsertAdapter(this, database);
        this.pairingStartTimeInsertionAdapter = new PairingStartTimeInsertionAdapter(this, database);
        this.commandStateInsertionAdapter = new CommandStateInsertionAdapter(this, database);
        this.commRecordQueryStatement = new CommRecordQueryStatement(this, database);
        this.commRecordCountStatement = new CommRecordCountStatement(this, database);
        this.clearRecordsStatement = new ClearRecordsStatement(this, database);
        this.txCommRecordQueryStatement = new TxCommRecordQueryStatement(this, database);
    }

    /**
     * These static accessors take the DAO as an argument so other classes can reach its members.
     * The result is cast, so a dispatched value of another type throws ClassCastException.
     */
    public static EntityInsertionAdapter accessCommandStateInsertionAdapter(TxCommRecordDao_Impl impl) {
        return (EntityInsertionAdapter) invokeStatic(183809, impl);
    }

    public static EntityInsertionAdapter accessSensorReadingInsertionAdapter(TxCommRecordDao_Impl impl) {
        return (EntityInsertionAdapter) invokeStatic(48375, impl);
    }

    public static EntityInsertionAdapter accessPairingStartTimeInsertionAdapter(TxCommRecordDao_Impl impl) {
        return (EntityInsertionAdapter) invokeStatic(212832, impl);
    }

    public static SharedSQLiteStatement accessTxCommRecordQueryStatement(TxCommRecordDao_Impl impl) {
        return (SharedSQLiteStatement) invokeStatic(464361, impl);
    }

    public static SharedSQLiteStatement accessCommRecordQueryStatement(TxCommRecordDao_Impl impl) {
        return (SharedSQLiteStatement) invokeStatic(154791, impl);
    }
}
