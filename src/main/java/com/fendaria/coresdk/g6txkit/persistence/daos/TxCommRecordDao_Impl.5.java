package com.fendaria.coresdk.g6txkit.persistence.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordEntity;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordWithSensorReading;
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommState;
import com.fendaria.sdkutils.reflect.TxRecordInsertTask;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class TxCommRecordDao_Impl implements TxCommRecordDao {
    public final RoomDatabase database;

    @Override
    public TxCommRecordWithSensorReading readFirstRecord(final String transmitterId, final TxCommState status) {
        // Runs without a Continuation, so the caller's thread waits for the result.
        return (TxCommRecordWithSensorReading) dispatch(371352, transmitterId, status);
    }

    @Override
    public Flow<TxCommRecordWithSensorReading> readLatestRecordAsFlow() {
        return (Flow) dispatch(66639);
    }

    @Override
    public Object readLatestSensorReading(final String transmitterId,
            Continuation<? super SensorReadingEntity> $completion) {
        // As a suspending call, the Object returned is either the result or the suspension marker,
        // and the same holds for the other Continuation methods.
        return dispatch(255286, transmitterId, $completion);
    }

    @Override
    public Object readLatestSensorReadingWithoutTxId(
            Continuation<? super SensorReadingEntity> $completion) {
        return dispatch(414909, $completion);
    }

    @Override
    public Object readRecordsBetweenTimes(long fromTime, long toTime,
            Continuation<? super List<SensorReadingEntity>> $completion) {
        return dispatch(477806, fromTime, toTime, $completion);
    }

    @Override
    public Object readRecordsWithTxId(final String transmitterId,
            Continuation<? super List<SensorReadingEntity>> $completion) {
        return dispatch(472970, transmitterId, $completion);
    }

    @Override
    public Object readRecordsWithTxIdBetweenTimes(final String transmitterId,
            long fromTime, long toTime,
            Continuation<? super List<SensorReadingEntity>> $completion) {
        return dispatch(429438, transmitterId, fromTime, toTime, $completion);
    }

    @Override
    public Object writeRecord(TxCommRecordEntity entity, Continuation<? super Long> $completion) {
        return dispatch(48349, entity, $completion);
    }

    @Override
    public Object writeSensorReading(SensorReadingEntity entity, Continuation<? super Long> $completion) {
        return dispatch(43516, entity, $completion);
    }

    @Override
    public Object writeSensorReadings(final List<SensorReadingEntity> sensorReadingEntities,
            Continuation<? super Unit> $completion) {
        // Passing true runs the insert task inside one Room transaction, so the whole list is
        // written together or not at all; the returned Object is either the result or the
        // coroutine suspension marker.
        return CoroutinesRoom.execute(database, true,
                new TxRecordInsertTask(this, sensorReadingEntities), $completion);
    }

    // Forwards an operation id and its arguments to the shared dispatcher.
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Unchecked cast lets a checked exception escape without a throws clause, since T is erased;
     * the RuntimeException return type only lets callers write "throw rethrow$(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
