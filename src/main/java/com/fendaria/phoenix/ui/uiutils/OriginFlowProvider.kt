/*
 * Stores and reads integer origin codes under string keys in a key-value store, so a screen can
 * record which flow opened it and later look that up. Key strings are rebuilt at run time: the
 * instance methods use decodeEach with a per-position transform, and most companion keys come from
 * decoder objects. getOriginFor returns the stored code, or MAIN_ACTIVITY when there is none. When
 * the key matches one rebuilt key, it also copies the result into OriginFlowState, which
 * lastKnownSensorPairOrigin reads. All writes go through setOriginFor.
 */
package com.fendaria.phoenix.ui.uiutils

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import protection.CodeDecoder
import protection.CodePointMapper
import protection.KeyDecoder
import protection.KeySource
import protection.KeyTable
import protection.LabelDecoder
import app.ui.MarkerAnnotation
import protection.MaskSource
import protection.NameDecoder
import protection.NonceSource
import protection.OffsetSource
import protection.OriginFlowState
import protection.PadSource
import protection.SaltSource
import protection.ShiftSource
import app.ui.StringCursor
import protection.TagDecoder
import protection.TextDecoder

// Rebuilds a string from its encoded code points, each mapped through the given transform.
private inline fun decodeEach(encoded: String, transform: (key: Int, index: Int) -> Int): String {
    // The array is sized to encoded.length, but only the first index entries are used, so any
    // slots past the number of values the cursor yields are dropped.
    val codes = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val mapper = CodePointMapper.of(codePoint)
        // Each value is turned into a key by its own mapper and passed to the transform with its
        // position, and the same mapper turns the result back.
        codes[index] = mapper.fromKey(transform(mapper.toKey(codePoint), index))
        index++
    }
    return String(codes, 0, index)
}

@MarkerAnnotation
class OriginFlowProvider(@JvmField val keyValues: KeyValueDAOWrapper) {
    suspend fun markOverviewEntry() {
        // toShort().toInt() keeps the low 16 bits sign-extended, so seed always lies in
        // -32768..32767.
        val seed = (SaltSource.value() xor 0xb4).toShort().toInt()
        setOriginFor(decodeEach("") { key, index -> key + (seed + index) }, ONBOARDING_ACTIVITY)
    }

    suspend fun isInOverviewContext(): Boolean {
        return getOriginFor(CodeDecoder.decode("", (OffsetSource.value() xor 0x23d).toShort())) == ONBOARDING_ACTIVITY
    }

    suspend fun setOriginFor(flowCode: String, origin: Int) {
        // The origin is stored as its decimal string, which getOriginFor parses back with toInt.
        keyValues.insert(KeyValue(flowCode, origin.toString()))
    }

    /**
     * Reads the shared OriginFlowState value, which getOriginFor in this class sets, so every
     * provider instance sees the same value.
     */
    val lastKnownSensorPairOrigin: Int?
        get() = OriginFlowState.lastKnownSensorPairOrigin

    suspend fun getOriginFor(flowCode: String): Int {
        val fetchedResponse = keyValues.getValue(flowCode)
        // A missing value falls back to MAIN_ACTIVITY, while a stored value that is not numeric
        // makes toInt throw NumberFormatException.
        val fetchedOrigin = fetchedResponse?.toInt() ?: MAIN_ACTIVITY

        val mask = (ShiftSource.value() xor 0xffffb86b.toInt()).toShort().toInt()
        val step = (ShiftSource.value() xor 0x588b.inv()).toShort().toInt()
        // Only reads of this one key update the shared state, so reads of other keys leave
        // lastKnownSensorPairOrigin unchanged.
        if (flowCode == decodeEach("") { key, index -> key - ((index * step) xor mask) }) {
            OriginFlowState.lastKnownSensorPairOrigin = fetchedOrigin
        }

        return fetchedOrigin
    }

    suspend fun clearOverviewContext() {
        val seed = (KeySource.value() xor 0x37f).toShort().toInt()
        // This writes NONE instead of removing the entry, so a later read of this key returns 0
        // rather than the MAIN_ACTIVITY fallback.
        setOriginFor(decodeEach("") { key, index -> key - (seed + seed + index) }, NONE)
    }

    companion object {
        @JvmField
        val SENSOR_PAIRING_HELP: String = TextDecoder.decode("", (SaltSource.value() xor 0x2218).toShort())

        @JvmField
        val SENSOR_PAIRING: String = LabelDecoder.decode("", (MaskSource.value() xor 0x429d).toShort())

        @JvmField
        val SENSOR_INSERTION_INSTRUCTIONS: String = KeyDecoder.decode(
            "",
            (KeySource.value() xor 0x288e).toShort(),
            (KeySource.value() xor 0xa08).toShort()
        )

        @JvmField
        val ONBOARDING_OVERVIEW_FLOW: String = NameDecoder.decode(
            "",
            (NonceSource.value() xor 0x7eb7).toShort(),
            (NonceSource.value() xor 0x58b5).toShort()
        )

        @JvmField
        val MODIFY_INSULIN_DOSES_FLOW: String = TagDecoder.decode("", (PadSource.value() xor 0x2c00).toShort())

        @JvmField
        val INSULIN_PENS_PRIME_TOOLTIP: String = run {
            val base = (MaskSource.value() xor 0x4842).toShort().toInt()
            val step = (MaskSource.value() xor 0x2b5e).toShort().toInt()
            decodeEach("") { key, index ->
                val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                key - ((index * step + base) xor tableKey)
            }
        }

        @JvmField
        val ADD_EVENT_FLOW: String = run {
            val offset = (OffsetSource.value() xor 0x4974).toShort().toInt()
            val bias = (OffsetSource.value() xor 0x1a15).toShort().toInt()
            decodeEach("") { key, index -> key - (offset + index) + bias }
        }

        /**
         * These origin codes are stored as strings, and no constant here uses the value 3.
         */
        const val NONE = 0
        const val MAIN_ACTIVITY = 1
        const val ONBOARDING_ACTIVITY = 2
        const val SENSOR_DETAIL = 4
        const val GLUCOSE_TAB = 5
        const val HISTORY_TAB = 6
        const val REPLACE_SCREEN = 7
        const val PHOTO_ENTRY = 8
        const val PROFILE_HOWTO_SENSOR_INSTRUCTIONS = 9
        const val TROUBLESHOOTING_INSERT_SENSOR_SUCCESSFUL_PATH = 10
        const val TROUBLESHOOTING_INSERT_SENSOR_UNSUCCESSFUL_PATH = 11
        const val NEW_SENSOR_INSERTION = 12
    }
}
