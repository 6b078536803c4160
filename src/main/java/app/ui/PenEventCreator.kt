/*
 * Builds pen events from either pen settings or a connections screen state and saves them through
 * the injected pen data service. Both overloads follow the same path. Pen name, dose values and an
 * optional start time are serialised with Gson into the event's display data, and device fields
 * are copied from the settings. A new random UUID string is attached, and timestamps come from the
 * injected time provider.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.manager.events.IEventManager
import com.fendaria.appco.dextherapeutics.dexpens.models.PenEventDisplayData
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.pendataservice.IPenDataService
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.google.gson.Gson
import java.util.UUID

class PenEventCreator : IEventManager {
    /**
     * This is a getter, not a stored field: the provider is looked up in InjectedValues on every
     * access, so each currentTime read below does its own lookup.
     */
    private val timeProvider: ITimeProvider get() = InjectedValues.get(ITimeProvider::class) as ITimeProvider

    /**
     * The pen data service is resolved on each call, and the cast throws if the lookup yields null
     * or another type.
     */
    private suspend fun savePenEvent(penEvent: PenEvent) {
        (InjectedValues.get(IPenDataService::class) as IPenDataService).saveAndUpdatePenEvent(penEvent)
    }

    /**
     * In the settings-based variant the display data carries no start time (null), and the device
     * model and versions are taken directly from the PenSettings fields.
     */
    override suspend fun createAndAddPenEvent(
        penSettings: PenSettings,
        label: PenEventLabel,
        state: String?,
        previousLabel: String?,
        medicationType: MedicationType?,
        createdBy: CalculatedTime?,
        doseSize: String?,
        lotNumber: String?,
        expirationDate: String?,
        eventTime: CalculatedTime?,
        x10NumeratorValue: Int?,
        x10DenominatorValue: Int?,
        scaledValue: Int?
    ) {
        // currentTime is read once for each timestamp argument, so the two values come from
        // separate reads rather than one shared value.
        savePenEvent(
            PenEvent(
                label.label(),
                Gson().toJson(
                    PenEventDisplayData(
                        penSettings.penName,
                        x10NumeratorValue,
                        x10DenominatorValue,
                        scaledValue,
                        null
                    )
                ),
                label.eventType,
                state,
                previousLabel,
                medicationType,
                penSettings.deviceID,
                penSettings.deviceManufacturer,
                penSettings.deviceModel,
                penSettings.deviceFirmwareVersion,
                penSettings.deviceHardwareVersion,
                penSettings.deviceSoftwareVersion,
                UUID.randomUUID().toString(),
                timeProvider.currentTime,
                timeProvider.currentTime,
                doseSize,
                lotNumber,
                expirationDate
            )
        )
    }

    /**
     * In the screen-state variant the pen settings come from the connections screen state,
     * markStart goes into the display data and the device model is passed by its name.
     */
    override suspend fun createAndAddPenEvent(
        connectionsScreenState: ConnectionsScreenState,
        label: PenEventLabel,
        state: String?,
        previousLabel: String?,
        medicationType: MedicationType?,
        createdBy: CalculatedTime?,
        doseSize: String?,
        lotNumber: String?,
        expirationDate: String?,
        eventTime: CalculatedTime?,
        x10NumeratorValue: Int?,
        x10DenominatorValue: Int?,
        scaledValue: Int?,
        markStart: CalculatedTime?,
        createdByCalculated: CalculatedTime?
    ) {
        // The first timestamp falls back to the provider's current time only when
        // createdByCalculated is null. A null value gives two current-time reads, while a supplied
        // value is kept and current time is read once.
        savePenEvent(
            PenEvent(
                label.label(),
                Gson().toJson(
                    PenEventDisplayData(
                        connectionsScreenState.penSettings.penName,
                        x10NumeratorValue,
                        x10DenominatorValue,
                        scaledValue,
                        markStart
                    )
                ),
                label.eventType,
                state,
                previousLabel,
                medicationType,
                connectionsScreenState.penSettings.deviceID,
                connectionsScreenState.penSettings.deviceManufacturer,
                connectionsScreenState.penSettings.deviceModel.name,
                connectionsScreenState.penSettings.firmwareVersion,
                connectionsScreenState.penSettings.hardwareVersion,
                connectionsScreenState.penSettings.softwareVersion,
                UUID.randomUUID().toString(),
                createdByCalculated ?: timeProvider.currentTime,
                timeProvider.currentTime,
                doseSize,
                lotNumber,
                expirationDate
            )
        )
    }
}
