/*
 * Models the ways database initialization can fail as one sealed exception hierarchy, so a `when`
 * over its six subclasses can be exhaustive. Each subclass passes its description and a required
 * cause up to `Exception`. `isUnrecoverable` separates the two key failures from the rest.
 */
package com.fendaria.cgmfoundation.systemstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation

/**
 * `description` stays readable as a property and also becomes the `Exception` message, so both
 * give the same value, null included.
 */
@SdkAnnotation
@FendariaSerializable(type = "")
sealed class DBInitError(
    val description: String?,
    cause: Throwable
): Exception(description, cause) {
    /**
     * `isUnrecoverable` returns true for this subclass.
     */
    @SdkAnnotation
    @FendariaSerializable(type = "")
    class DatabaseKeyLost(
        description: String?,
        cause: Throwable
    ): DBInitError(description, cause)

    /**
     * `isUnrecoverable` returns true for this subclass too.
     */
    @SdkAnnotation
    @FendariaSerializable(type = "")
    class DatabaseKeyInvalid(
        description: String?,
        cause: Throwable
    ): DBInitError(description, cause)

    /**
     * This subclass and the three after it give false from `isUnrecoverable`.
     */
    @SdkAnnotation
    @FendariaSerializable(type = "")
    class FailedToInitializeDatabase(
        description: String?,
        cause: Throwable
    ): DBInitError(description, cause)

    @SdkAnnotation
    @FendariaSerializable(type = "")
    class FailedToRetrieveDatabaseKey(
        description: String?,
        cause: Throwable
    ): DBInitError(description, cause)

    @SdkAnnotation
    @FendariaSerializable(type = "")
    class FailedToSaveDatabaseKey(
        description: String?,
        cause: Throwable
    ): DBInitError(description, cause)

    @SdkAnnotation
    @FendariaSerializable(type = "")
    class UnknownError(
        description: String?,
        cause: Throwable
    ): DBInitError(description, cause)

    // A lost or invalid database key cannot be recovered from
    val isUnrecoverable: Boolean
        get() = this is DatabaseKeyLost || this is DatabaseKeyInvalid
}
