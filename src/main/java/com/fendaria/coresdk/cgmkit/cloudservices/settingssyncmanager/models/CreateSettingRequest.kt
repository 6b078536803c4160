/*
 * Holds a partition id, setting name and value that Gson serializes under the names PartitionId,
 * Name and Value. Field reads, construction, equality, hashing and the string form can all run
 * through one private dispatch method that picks a branch by an integer selector reduced modulo a
 * runtime value. The overrides and invokeMember only forward to dispatch, so which branch they
 * reach depends on that runtime value.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.sdkutils.reflect.CodePointMapper
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MaskProvider
import com.fendaria.sdkutils.reflect.OffsetProvider
import com.fendaria.sdkutils.reflect.SeedProvider
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.ValueCache
import com.google.gson.annotations.SerializedName

data class CreateSettingRequest(
    @SerializedName("PartitionId") val partitionId: String,
    @SerializedName("Name") val key: String,
    @SerializedName("Value") val value: String,
) : SettingsJsonRequest {
    // Member dispatcher; the selector is reduced modulo a key supplied at runtime.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        // If the runtime value xor the constant is zero, the modulo throws ArithmeticException; a
        // negative selector leaves a negative remainder, which falls through to null.
        return when (i % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
            // Each field is returned by two different remainders, here and on the next two lines.
            1, 6 -> this.partitionId
            2, 5 -> this.key
            3, 7 -> this.value
            // Builds a new instance from the first three arguments; a missing, null or non-String
            // argument makes the access or cast throw.
            4 -> CreateSettingRequest(
                os[0] as String,
                os[1] as String,
                os[2] as String
            )
            // Matches only the exact runtime class, not subclasses, then compares all three
            // fields; a null argument gives false before any cast.
            891 -> com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.CreateSettingRequest::class.java == (os[0] as Any?)?.`javaClass` && this.partitionId == (os[0] as com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.CreateSettingRequest).partitionId && this.key == (os[0] as com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.CreateSettingRequest).key && this.value == (os[0] as com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.CreateSettingRequest).value
            4542 -> {
                // The literal parts of the string form are decoded at runtime.
                val builder = StringBuilder()
                val seed = (SeedProvider.getValue() xor 0x27c5).toShort()
                // The array holds at most 33 decoded code points; longer source text overflows it.
                val codePoints = IntArray(33)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val mapper = CodePointMapper.of(codePoint)
                    // Shifts each code point's index by twice the seed plus its position, so
                    // position 2 maps index n to n + 2*seed + 2.
                    codePoints[length] = mapper.fromIndex(seed + seed + length + mapper.toIndex(codePoint))
                    length++
                }
                val builder1 = builder.append(String(codePoints, 0, length)).append(this.partitionId)
                    .append(StringDecoder.decode("", (MaskProvider.getValue() xor 0x1e47).toShort())).append(this.key)
                val base = (MaskProvider.getValue() xor 0x517d).toShort()
                val step = (MaskProvider.getValue() xor 0x155).toShort()
                val codePoints2 = IntArray(8)
                val cursor2 = StringCursor("")
                var length2 = 0
                while (cursor2.hasNext()) {
                    val codePoint = cursor2.nextCodePoint()
                    val mapper = CodePointMapper.of(codePoint)
                    val keys = KeyTable.keys
                    // Table keys repeat cyclically, so with four keys position 5 uses keys[1].
                    val tableKey = keys[length2 % keys.size]
                    val mixed = length2 * step + base
                    // Subtracts the table key xor (position * step + base) from each code point's
                    // index.
                    codePoints2[length2] = mapper.fromIndex(mapper.toIndex(codePoint) - (tableKey.toInt() xor mixed))
                    length2++
                }
                val builder2 = builder1.append(String(codePoints2, 0, length2)).append(this.value)
                val offset = (OffsetProvider.getValue() xor 0x1e5).toShort()
                val codePoints3 = IntArray(1)
                val cursor3 = StringCursor("")
                var length3 = 0
                while (cursor3.hasNext()) {
                    val codePoint = cursor3.nextCodePoint()
                    val mapper = CodePointMapper.of(codePoint)
                    codePoints3[length3] = mapper.fromIndex(offset + offset + offset + length3 + mapper.toIndex(codePoint))
                    length3++
                }
                builder2.append(String(codePoints3, 0, length3)).toString()
            }
            // Combines partitionId, key and value in that order with multiplier 31, so objects
            // with equal fields get equal hashes, as the equality branch needs.
            2456 -> (key.hashCode() + (partitionId.hashCode() * 31)) * 31 + value.hashCode()
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean {
        // The cast succeeds only if the reduced selector reaches a branch that returns a Boolean.
        return dispatch(10565, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(379742) as Int
    }

    override fun toString(): String {
        return dispatch(86771) as String
    }

    fun invokeMember(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }
}
