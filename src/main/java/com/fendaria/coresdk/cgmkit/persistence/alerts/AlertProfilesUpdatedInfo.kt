/*
 * Bundles a list of alert profiles with an optional secondary-profile deletion time and the active
 * profile type. At construction it picks the primary and secondary profiles out of that list.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.google.gson.annotations.SerializedName

data class AlertProfilesUpdatedInfo(
    @SerializedName(value = "profiles")
    val profiles: List<AlertSettingsPersistence>,
    @SerializedName(value = "secondaryProfileDeletedTime")
    val secondaryProfileDeletedTime: CalculatedTime? = null,
    @SerializedName(value = "activeProfile")
    internal val activeProfile: AlertProfileType = AlertProfileType.PRIMARY
) {
    /**
     * Computed once from profiles at construction. If several profiles share a type, the first
     * match wins; if none matches, the value is null.
     */
    var primaryProfile: AlertSettingsPersistence? =
        profiles.find { it.alertProfileType == AlertProfileType.PRIMARY }
    var secondaryProfile: AlertSettingsPersistence? =
        profiles.find { it.alertProfileType == AlertProfileType.SECONDARY }
}
