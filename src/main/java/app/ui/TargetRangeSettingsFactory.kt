/*
 * Builds fixed target range values: createSettings puts one TargetRange into TargetRangeSettings
 * with the current time, and createGlucoseRange fills a GlucoseRange.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.phoenix.system.IFendariaTimeProvider

class TargetRangeSettingsFactory {

    /**
     * Integer division drops the leftover milliseconds, so 5,999 ms becomes 5 s.
     */
    fun createSettings(fendariaTimeProvider: IFendariaTimeProvider): TargetRangeSettings =
        TargetRangeSettings(
            listOf(
                TargetRange(
                    getBedtime(),
                    HIGH_MGDL,
                    WAKE_TIME
                )
            ),
            null,
            VERY_LOW_MGDL,
            getLowMmol(),
            // epoch milliseconds to seconds
            fendariaTimeProvider.currentEpochTime / 1000L,
            null
        )

    fun createGlucoseRange(): GlucoseRange = GlucoseRange(
        lowMgDl = getLowMgDl(),
        lowMmol = WAKE_TIME,
        highMgDl = LOW_MMOL,
        highMmol = HIGH_MGDL
    )
}
