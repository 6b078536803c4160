/*
 * Reads a boolean setting under a decoded key and sets up the hub's status publisher observer only
 * when that setting is true and a health data service exists.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.phoenix.util.HealthConnectLiveDataHub

suspend fun checkHealthDataStatus(hub: HealthConnectLiveDataHub) {
    val sService: ISettingsService = hub.settingsService
    val keyAlg: String = SeedRandom.nextInt().let { r -> ((r or -28577) and (r.inv() or 28576)) }.toShort().let { s -> StatusBannerUi.decodeString("", s) }
    // String.toBoolean is true only for "true", ignoring case. The null check runs only when the
    // setting is true.
    if (sService.getKeyValue(keyAlg).toBoolean() && hub.healthDataService != null) {
        hub.setupHealthDataStatusPublisherObserver()
    }
}
