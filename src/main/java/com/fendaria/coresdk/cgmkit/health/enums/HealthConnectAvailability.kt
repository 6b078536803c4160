package com.fendaria.coresdk.cgmkit.health.enums

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

/**
 * Whether the Health Connect provider can be used on this phone.
 */
enum class HealthConnectAvailability {
    INSTALLED,
    NOT_INSTALLED;

    companion object {
        fun getAvailability(context: Context): HealthConnectAvailability =
            if (HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE) INSTALLED else NOT_INSTALLED
    }
}
