package com.fendaria.coresdk.transmitter.util

/**
 * Class that represents the result of an operation. One can use it like follows:
 *
 * ```
 * val result: Result<Int, String>
 * val a = when (result) {
 *   is Ok -> result.value * 2
 *   is Err -> result.error
 * }
 * ```
 *
 * or like follows:
 *
 * ```
 * val a = result.handle(
 *   onSuccess = { it * 2 },
 *   onError = { it }
 * )
 * ```
 *
 * or like follows:
 *
 * ```
 * result.onSuccess { Log.i(TAG, "Operation succeeded with a value: $value") }
 * result.onError { Log.i(TAG, "Operation failed with an error: $error") }
 * ```
 */
sealed class Result<out T : Any?, out E : Any?> {

    /**
     * The success result.
     */
    abstract val value: T?

    /**
     * The error result.
     */
    abstract val error: E?

    /**
     * @param onSuccess block called if the result represents success.
     * @param onError block called if the result represents failure.
     *
     * @return a value returned from the block called.
     */
    inline fun <R : Any?> handle(
        onSuccess: (T) -> R,
        onError: (E) -> R
    ): R {
        return when (this) {
            is Ok -> onSuccess(this.value)
            is Err -> onError(this.error)
        }
    }

    /**
     * Call the given block of code if the result represents failure.
     *
     * @param block block of code to be called if the result represents failure.
     *
     * @return Value returned from the block of code called. If the result doesn't represent failure returns null.
     */
    inline fun <R : Any?> onError(
        block: E.() -> R
    ): R? {
        return this.error?.block()
    }

    /**
     * Call the given block of code if the result represents success.
     *
     * @param block block of code to be called if the result represents success.
     *
     * @return Value returned from the block of code called. If the result doesn't represent success returns null.
     */
    inline fun <R : Any?> onSuccess(
        block: T.() -> R
    ): R? {
        return this.value?.block()
    }
}
