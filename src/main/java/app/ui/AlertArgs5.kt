/*
 * Converts two navigation arguments, a minimized-display flag and an expiration threshold, between
 * a typed value and either a Bundle or a SavedStateHandle. No key is a literal: each method builds
 * its key string at runtime, either through a helper decode call or an inline code-point loop,
 * from a hash value xor a constant. Values are looked up only by these keys, so a round trip keeps
 * its values only when writing and reading produce the same key text. A missing key falls back to
 * the constructor defaults.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * These defaults match the fallbacks in both factory methods, so an empty Bundle yields a value
 * equal to AlertArgs5().
 */
data class AlertArgs5(
    val showMinimized: Boolean = true,
    val expirationThreshold: Int = DefaultValues.defaultExpirationThreshold
) : NavArgs {

    /**
     * Builds a new Bundle on each call and writes both fields under runtime-derived keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        val showMinimizedKey = PhotoPickerScreen.decodeString("", (KeySeed.getHash() xor 0x11c1).toShort())
        result.putBoolean(showMinimizedKey, this.showMinimized)
        // The xor result is bit-inverted before it is narrowed to Short, which the showMinimized
        // key does not do.
        val expirationThresholdKey = ScaffoldHelpers.decodeString("", (MaskSeed.getHash() xor 0x62e8).inv().toShort())
        result.putInt(expirationThresholdKey, this.expirationThreshold)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Decode the key code point by code point
        val keyShift = (HashConstants.getHash() xor 0x7794).toShort()
        // The array is sized by char count, which is never less than the code point count, so
        // keyLength stays in bounds and String uses only the filled slots.
        val keyCodePoints = IntArray("".length)
        val keyIterator = CodePointIterator("")
        var keyLength = 0
        while (keyIterator.hasNext()) {
            val codePoint = keyIterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            keyCodePoints[keyLength] = codec.fromValue(keyShift + keyLength + codec.toValue(codePoint))
            keyLength++
        }
        val showMinimizedKey = String(keyCodePoints, 0, keyLength)
        result.set(showMinimizedKey, showMinimized)
        val decodeString = PairSensorScreens.decodeString("", (KeySeed.getHash() xor 0x6905).toShort())
        // The Int? type argument only sets the static type of the stored value; the field itself
        // is never null.
        result.set<Int?>(decodeString, expirationThreshold)
        return result
    }

    companion object {
        const val NAV_VERSION: Int = 0

        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertArgs5 {
            // The class loader is set before any read so the Bundle unparcels its values with this
            // class's loader.
            bundle.classLoader = AlertArgs5::class.java.getClassLoader()
            // The default stays in place unless the key is present.
            var showMinimized = true
            val showMinimizedKey = ComposeHelpers.decryptString("", (DateUtils.getHash() xor 0x4bcb).toShort())
            if (bundle.containsKey(showMinimizedKey)) {
                showMinimized = bundle.getBoolean(showMinimizedKey)
            }
            var expirationThreshold = DefaultValues.defaultExpirationThreshold
            // This helper takes two shorts, both derived from the same hash.
            val expirationThresholdKey = StatusBannerUi.decodeString(
                "",
                (DateUtils.getHash() xor 0x203d).toShort(),
                (DateUtils.getHash() xor 0x6961).toShort()
            )
            if (bundle.containsKey(expirationThresholdKey)) {
                expirationThreshold = bundle.getInt(expirationThresholdKey)
            }
            return AlertArgs5(showMinimized, expirationThreshold)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertArgs5 {
            var showMinimized = true
            // Decode the key code point by code point
            val keyOffset = (KeySeed.getHash() xor 0x5cb4).toShort()
            val keyBias = (KeySeed.getHash() xor 0x4d03).toShort()
            val keyCodePoints = IntArray("".length)
            val keyIterator = CodePointIterator("")
            var keyLength = 0
            while (keyIterator.hasNext()) {
                val codePoint = keyIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                keyCodePoints[keyLength] = codec.fromValue(keyOffset + keyLength + codec.toValue(codePoint) - keyBias)
                keyLength++
            }
            val showMinimizedKey = String(keyCodePoints, 0, keyLength)
            if (savedStateHandle.contains(showMinimizedKey)) {
                val value = savedStateHandle.get<Boolean?>(showMinimizedKey)
                showMinimized = if (value != null) {
                    value
                } else {
                    throw IllegalArgumentException(
                        BoundServiceConnection.decodeString("", (MaskSeed.getHash() xor 0xc60).inv().toShort())
                    )
                }
            }
            var expirationThreshold = DefaultValues.defaultExpirationThreshold
            // Decode the key code point by code point
            val thresholdShift = (DateUtils.getHash() xor 0x5599).toShort()
            val thresholdCodePoints = IntArray("".length)
            val thresholdIterator = CodePointIterator("")
            var thresholdLength = 0
            while (thresholdIterator.hasNext()) {
                val codePoint = thresholdIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                thresholdCodePoints[thresholdLength] =
                    codec.fromValue(codec.toValue(codePoint) - (thresholdShift + thresholdShift + thresholdShift + thresholdLength))
                thresholdLength++
            }
            val expirationThresholdKey = String(thresholdCodePoints, 0, thresholdLength)
            if (savedStateHandle.contains(expirationThresholdKey)) {
                val value = savedStateHandle.get<Int?>(expirationThresholdKey)
                expirationThreshold = if (value != null) {
                    value
                } else {
                    // Decode the error message code point by code point
                    val messageBase = (KeySeed.getHash() xor 0x36b8).toShort()
                    val messageStep = (KeySeed.getHash() xor 0x6b9f).toShort()
                    val messageCodePoints = IntArray("".length)
                    val messageIterator = CodePointIterator("")
                    var messageLength = 0
                    while (messageIterator.hasNext()) {
                        val codePoint = messageIterator.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // The Short factor widens to Int, so the product is computed in Int
                        // arithmetic.
                        val product = messageLength * messageStep
                        messageCodePoints[messageLength] =
                            codec.fromValue(codec.toValue(codePoint) - (messageBase.toInt() xor product))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodePoints, 0, messageLength))
                }
            }
            return AlertArgs5(showMinimized, expirationThreshold)
        }
    }
}
