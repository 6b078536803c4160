/*
 * Bundles the inputs for one trend graph request and reads calibration status live from the
 * sender.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.glucose.model.TrendGraphTimeInterval
import com.fendaria.dexcomone.utils.ICgmCoreEventSender

data class TrendGraphRequest(
    val doses: List<DoseConfig>,
    val config: GlucoseRangeStatus,
    val interval: TrendGraphTimeInterval,
    val flag: Boolean,
    val sender: ICgmCoreEventSender
) {
    /**
     * Queried from sender on every read, so it can change between reads; being declared in the
     * body, data-class equals, hashCode and copy ignore it.
     */
    val calibrationInProgress: Boolean get() = sender.isCalibrationPending() == CalibrationState.IN_PROGRESS
}
