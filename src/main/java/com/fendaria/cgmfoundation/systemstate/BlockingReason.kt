package com.fendaria.cgmfoundation.systemstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

/**
 * Reason why this Android device is unable to operate the CGM system
 */
@FendariaSerializable(type = "")
@SdkAnnotation
sealed class BlockingReason {
    /**
     * See [UnrecoverableError]
     * @property message details
     */
    @FendariaSerializable(type = "")
    @SdkAnnotation
    data class RecoverableError(
        @SerializedName("message")
        val message: String
    ) : BlockingReason()

    /**
     * Storage space on the device is critically low
     */
    @FendariaSerializable(type = "")
    @SdkAnnotation
    object DiskSpaceCritical : BlockingReason()

    /**
     * Device is in an unknown state that requires human intervention to resolve.
     * @property message details
     */
    @FendariaSerializable(type = "")
    @SdkAnnotation
    data class UnrecoverableError(
        @SerializedName("message")
        val message: String
    ) : BlockingReason()
}
