/*
 * Supplies default alert settings through one companion dispatcher. Each getter passes a fixed
 * request code to dispatch, which forwards it to dispatchCase, and the remainder of that code by a
 * runtime-derived divisor picks the branch. Results come back as Any? and each getter casts them,
 * so a getter only works when its code lands on the branch that returns its type.
 */
package com.fendaria.coresdk.cgmkit.persistence.uiutils

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSchedule
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

class AlertSettingsDefaults {
    companion object {
        // The case number is the request code reduced by a runtime key.
        private fun dispatchCase(i: Int, vararg os: Any?): Any? = when (i % (ValueCache.value() xor 0xdaf37513.toInt())) {
            // Every boolean argument is false and both Long arguments are zero.
            1 -> AlertSchedule(false, false, false, false, false, false, false, 0L, 0L)
            2 -> {
                // Decodes the scrambled string with the shared key table.
                val key = (RandomSource.value() xor 0x2484).toShort()
                // Holds at most seven output code points, and a longer input would overflow the
                // array.
                val codes = IntArray(7)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charset = CharacterSet.of(codePoint)
                    val decoded = charset.decode(codePoint)
                    val mask = KeyTable.keys[index % KeyTable.keys.size]
                    // Each output code point adds the decoded value to this position's key-table
                    // entry, xored with twice the key plus the index, and is then re-encoded in
                    // the same character set.
                    codes[index] = charset.encode((mask.toInt() xor (key + key + index)) + decoded)
                    index++
                }
                // Only the first index entries form the string.
                String(codes, 0, index)
            }
            3 -> AlertProfileType.PRIMARY
            else -> null
        }

        val defaultProfile: AlertProfileType
            get() = dispatch(425659) as AlertProfileType

        val defaultAlertSchedule: AlertSchedule
            get() = dispatch(256362) as AlertSchedule

        val defaultDisplayProfileName: String
            get() = dispatch(445006) as String

        fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCase(i, *os)
    }
}
