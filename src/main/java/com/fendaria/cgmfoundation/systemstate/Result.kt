/*
 * Models an outcome as exactly one of a Success carrying a value or a Failure carrying a reason,
 * with nullable accessors to read either side.
 */
package com.fendaria.cgmfoundation.systemstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

/**
 * Basically encapsulates the normal success/failure semantics of a function.
 */
@SdkAnnotation
@FendariaSerializable(type = "")
sealed class Result<out Success, out Failure> {

    data class Success<out Success>(
        @SerializedName("value")
        val value: Success
    ) : Result<Success, Nothing>()
    data class Failure<out Failure>(
        @SerializedName("reason")
        val reason: Failure
    ) : Result<Nothing, Failure>()

    /**
     * Null for a Failure, and also for a Success holding null, which this accessor cannot tell
     * apart.
     */
    val resultValue: Success? get() = (this as? Result.Success)?.value
    val failure: Failure? get() = (this as? Result.Failure)?.reason
}
