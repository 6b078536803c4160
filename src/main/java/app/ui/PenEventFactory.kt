/*
 * Adds two IEventManager extensions that build pen events by forwarding every argument to
 * createAndAddPenEvent and returning its result. One describes the pen by PenSettings, the other
 * by a ConnectionsScreenState, which also accepts start and stop times for an active temporary
 * basal. Every detail after the label defaults to null, so callers name only the fields that
 * apply.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.manager.events.IEventManager
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings

object PenEventFactory {

    /**
     * Arguments are passed positionally, so their order must match createAndAddPenEvent's
     * parameters; since several share a type, swapping curMealBolusSize and curCorrectionBolusSize
     * would still compile but record each value under the other field.
     */
    suspend fun IEventManager.createPenEvent(
        penSettings: PenSettings,
        penEventLabel: PenEventLabel,
        insulinTypeRapidActing: String? = null,
        insulinTypeLongActing: String? = null,
        injectorType: MedicationType? = null,
        basalRate: CalculatedTime? = null,
        deviceSerialNumber: String? = null,
        deviceErrorCode: String? = null,
        deviceErrorText: String? = null,
        userTapDate: CalculatedTime? = null,
        curTempBasalUnitsPerHour: Int? = null,
        curMealBolusSize: Int? = null,
        curCorrectionBolusSize: Int? = null
    ) = this.createAndAddPenEvent(
        penSettings,
        penEventLabel,
        insulinTypeRapidActing,
        insulinTypeLongActing,
        injectorType,
        basalRate,
        deviceSerialNumber,
        deviceErrorCode,
        deviceErrorText,
        userTapDate,
        curTempBasalUnitsPerHour,
        curMealBolusSize,
        curCorrectionBolusSize
    )

    /**
     * The same positional rule holds here, including the two trailing temp-basal times.
     */
    suspend fun IEventManager.createPenEventForState(
        penElementState: ConnectionsScreenState,
        penEventLabel: PenEventLabel,
        insulinTypeRapidActing: String? = null,
        insulinTypeLongActing: String? = null,
        injectorType: MedicationType? = null,
        basalRate: CalculatedTime? = null,
        deviceSerialNumber: String? = null,
        deviceErrorCode: String? = null,
        deviceErrorText: String? = null,
        userTapDate: CalculatedTime? = null,
        curTempBasalUnitsPerHour: Int? = null,
        curMealBolusSize: Int? = null,
        curCorrectionBolusSize: Int? = null,
        activeTempBasalStartTime: CalculatedTime? = null,
        activeTempBasalStopTime: CalculatedTime? = null
    ) = this.createAndAddPenEvent(
        penElementState,
        penEventLabel,
        insulinTypeRapidActing,
        insulinTypeLongActing,
        injectorType,
        basalRate,
        deviceSerialNumber,
        deviceErrorCode,
        deviceErrorText,
        userTapDate,
        curTempBasalUnitsPerHour,
        curMealBolusSize,
        curCorrectionBolusSize,
        activeTempBasalStartTime,
        activeTempBasalStopTime
    )
}
