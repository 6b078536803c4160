/*
 * Holds fixed default health values: a snapshot of supported operations, an availability state
 * marked installed, and a combined connect state that reports a completed sync carrying that
 * snapshot.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.health.enums.HealthConnectAvailability
import com.fendaria.coresdk.cgmkit.health.enums.HealthDataStatus
import com.fendaria.coresdk.cgmkit.health.enums.SupportedHealthDataOperation
import com.fendaria.coresdk.cgmkit.health.models.HealthDataStatusSnapshot

internal object HealthDataDefaults {
    /**
     * Built once, on first access to the object, and each of the four timestamps reads the clock
     * separately, so they can differ slightly. All three listed operations are marked supported.
     */
    val defaultSnapshot =
        HealthDataStatusSnapshot(
            false,
            CalculatedTime(System.currentTimeMillis(), false),
            CalculatedTime(System.currentTimeMillis(), false),
            CalculatedTime(System.currentTimeMillis(), false),
            CalculatedTime(System.currentTimeMillis(), false),
            mapOf(
                SupportedHealthDataOperation.WriteGlucoseData to true,
                SupportedHealthDataOperation.ReadActivityData to true,
                SupportedHealthDataOperation.ReadSleepData to true
            )
        )

    val defaultConnectState =
        HealthConnectState2(HealthConnectAvailability.INSTALLED)

    /**
     * Reads defaultSnapshot, which must stay declared above this line, because object properties
     * initialize in order and a later declaration would still be null here.
     */
    val defaultHealthConnectState =
        HealthConnectState(
            HealthDataStatus.DataSyncCompleted(defaultSnapshot),
            StringDecoder.decode("", (HealthDefaultsKeySeed.value() xor 16022).toShort()),
            HealthConnectAvailability.INSTALLED
        )
}
