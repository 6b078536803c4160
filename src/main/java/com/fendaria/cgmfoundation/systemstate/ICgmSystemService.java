package com.fendaria.cgmfoundation.systemstate;

import com.fendaria.cgmfoundation.dexfoundation.Injectable;
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier;
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The CGM system: its state, its alerts and its stored sensor readings.
 * Declared in Java so that Kotlin callers may read the states both as properties and through their getters.
 */
public interface ICgmSystemService extends Injectable {

    /**
     * What {@link #resetDatabase} deletes.
     */
    enum DeleteOption { }

    /**
     * @return the sensor readings taken between the two times (epoch milliseconds)
     */
    Result<List<SensorReading>, DBError> getSensorReadings(long startMs, long endMs);

    /**
     * @return the sensor readings of the given transmitter
     */
    Result<List<SensorReading>, DBError> getSensorReadings(String txId);

    /**
     * @return the sensor readings of the given transmitter taken between the two times (epoch milliseconds)
     */
    Result<List<SensorReading>, DBError> getSensorReadings(String txId, long startMs, long endMs);

    /**
     * @return the latest sensor reading, of the given transmitter when one is named
     */
    Result<SensorReading, DBError> getLatestSensorReading(String txId);

    /**
     * Works out the system states anew.
     */
    void recalculateStates();

    /**
     * Deletes the stored data (a Kotlin {@code suspend fun resetDatabase(vararg deleteOptions: DeleteOption)}).
     */
    Object resetDatabase(DeleteOption[] deleteOptions, Continuation<? super Unit> continuation);

    /**
     * @return the local and companion system states with the alerts map
     */
    CompositeStateEnvelope getCompositeState();

    Flow<CompositeStateEnvelope> getCompositeStatePublisher();

    /**
     * @return the state of the CGM system on this device
     */
    CgmSystemState getLocalSystemState();

    Flow<CgmSystemState> getLocalSystemStatePublisher();

    /**
     * Acknowledges the alert with the given identifier.
     */
    void acknowledge(AlertIdentifier identifier);
}
