package com.fendaria.cgmfoundation.systemstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation

@SdkAnnotation
@FendariaSerializable(type = "")
sealed class DBError(cause: Throwable) : Exception(cause) {

    /**
     * Database errors that can be recovered from
     * @param e the underlying exception
     */
    @SdkAnnotation
    @FendariaSerializable(type = "")
    data class RecoverableSqlError(val e: Exception) : DBError(e)

    /**
     * Database errors that can't be recovered from
     * @param e the underlying exception
     */
    @SdkAnnotation
    @FendariaSerializable(type = "")
    data class UnrecoverableSqlError(val e: Exception) : DBError(e)

    /**
     * Attempts to write bad data into the database
     * @param e the underlying exception
     */
    @SdkAnnotation
    @FendariaSerializable(type = "")
    data class BadData(val e: Exception) : DBError(e)

    /**
     * The exception wrapped by this error
     */
    internal val exception: Exception
        get() = when (this) {
            is RecoverableSqlError -> this.e
            is UnrecoverableSqlError -> this.e
            is BadData -> this.e
        }
}
