package com.fendaria.coresdk.cgmkit.health.enums

import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.StringDecoder

/** Decodes the stored message using two keys derived at runtime. */
private fun configurationNotAvailableMessage(): String {
    val v0 = RandomState.nextInt2();
    val v2 = RandomState.nextInt2();
    var b = ((v0.inv() or 0xFFFFCE12.toInt()) and (v0 or 0x31ED)).toShort();
    var b1 = ((v2.inv() or 0xFFFFCC42.toInt()) and (v2 or 0x33BD)).toShort();
    return StringDecoder.decode("", b, b1);
}

/**
 * High level description of the errors that can occur while
 * sending data to a Health Data Service.
 */
sealed class HealthDataServiceError(override val message: String) : Error(message) {
    /** Unexpected error occurred while attempting to get permissions to send data */
    data class FailedToGetPermissions(val reason: Exception) : HealthDataServiceError(reason.message ?: reason.localizedMessage ?: reason.stackTraceToString())
    /** Required configuration data is not available for sending data */
    object HealthDataConfigurationNotAvailable
        : HealthDataServiceError(configurationNotAvailableMessage())
    /** Health Connect is not available */
    data class HealthConnectNotAvailable(override val message: String) : HealthDataServiceError(message)
}
