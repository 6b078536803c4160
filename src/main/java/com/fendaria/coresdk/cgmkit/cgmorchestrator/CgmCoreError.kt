package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.google.gson.annotations.SerializedName
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.CodePointReader
import com.fendaria.sdkutils.reflect.DescriptionSeed
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MessageSeed
import com.fendaria.sdkutils.reflect.StringDecoder

/**
 * An abstract class extended from [Exception] to categorize the various types of errors that can occur during
 * CGM SDK operations. This class provides a structured way to handle and communicate errors, ensuring that each
 * error type includes a descriptive message and an optional cause.
 *
 * The following subclasses represent different types of errors that can occur:
 *  - unrecoverable error
 *  - initialization error
 *
 * @property message A descriptive message explaining the error.
 * @property cause The optional cause of the error.
 */
sealed class CgmCoreError(
    override val message: String,
    cause: Throwable? = null
) : Exception(message, cause) {

    /**
     * Represents an unrecoverable error that occurs during CGM SDK operations.
     * This class captures critical errors that prevent further operation without intervention.
     *
     * @property description A descriptive message explaining the cause of the unrecoverable error.
     * This description provides more specific details about the error that occurred.
     * This is optional and defaults to a predefined text if not provided; when it is null,
     * a predefined message is used instead.
     *
     * @property cause The optional cause of the unrecoverable error, represented as a [Throwable].
     * This can be used to trace the origin of the error if applicable.
     *
     * @constructor Creates an instance of `UnrecoverableError` with a specified description and optional cause.
     */
    data class UnrecoverableError(
        @SerializedName("description")
        val description: String? = run {
            // Decodes the predefined default description.
            val offsetSeed = DescriptionSeed.value()
            val offset = (offsetSeed xor 0x3375.inv()).toShort()
            val stepSeed = DescriptionSeed.value()
            val step = (stepSeed xor 0x1864).toShort()
            val codePoints = IntArray(7)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val index = codec.toIndex(codePoint)
                val key = KeyTable.keys[count % KeyTable.keys.size]
                val mask = count * step + offset
                codePoints[count] = codec.fromIndex(index - (key.toInt() xor mask))
                count++
            }
            String(codePoints, 0, count)
        },
        override val cause: Throwable? = null,
    ) : CgmCoreError(
        description ?: StringDecoder.decode("", (MessageSeed.value() xor 0x3b7).toShort()), cause
    )

    /**
     * Represents an error that occurs during the initialization phase of the CGM SDK.
     *
     * @property description A descriptive message providing more details about the initialization error.
     * @property cause The optional cause of the initialization error, which can be useful for debugging.
     */
    data class InitializationError(
        @SerializedName("description")
        val description: String,
        override val cause: Throwable? = null,
    ) : CgmCoreError(description, cause)
}
