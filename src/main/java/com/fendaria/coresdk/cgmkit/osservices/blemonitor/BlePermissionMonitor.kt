/*
 * Checks at runtime whether the app holds certain permissions and mirrors the result into a state
 * flow. Each permission name is rebuilt one character at a time from a cursor, a per-character
 * decoder and a key derived from a source value, and is then passed to
 * ContextCompat.checkSelfPermission. permissionGranted(context) runs the two-permission check and
 * writes the flow only when the result differs from the stored value.
 */
package com.fendaria.coresdk.cgmkit.osservices.blemonitor

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.OffsetSource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StateSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class BlePermissionMonitor : Injectable {
    @JvmField
    val permissionGrantedChannel = MutableStateFlow(false)
    /**
     * Read-only view of the channel: new collectors get the current value, and equal consecutive
     * values are not emitted again.
     */
    val permissionGranted: Flow<Boolean>
        get() = permissionGrantedChannel.asStateFlow()

    internal companion object {
        @SuppressLint("AnnotateVersionCheck")
        private fun isPermissionApplicable(): Boolean = true

        private fun hasBlePermission(context: Context): Boolean {
            // Decoded permission name
            val key = (SeedSource.value() xor 0x309b).toShort().toInt()
            // Holds at most 45 characters; only the first length entries form the String.
            val codes = IntArray(45)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.of(code)
                val decoded = decoder.decode(code)
                val tableKey = KeyTable.keys[length % KeyTable.keys.size].toInt()
                // Each character is shifted by a table key XOR (twice the key plus its index), so
                // one input character yields different output at different positions; table keys
                // repeat every KeyTable.keys.size positions.
                codes[length] = decoder.encode((tableKey xor (key + key + length)) + decoded)
                length++
            }
            return ContextCompat.checkSelfPermission(
                context,
                String(codes, 0, length)
            ) == PackageManager.PERMISSION_GRANTED
        }

        internal fun isBlePermissionGranted(context: Context): Boolean {
            // Decoded name of the first required permission
            val firstKey = (OffsetSource.value() xor 0x30e2).inv().toShort().toInt()
            val firstCodes = IntArray(33)
            val firstCursor = CharCursor("")
            var firstLength = 0
            while (firstCursor.hasNext()) {
                val code = firstCursor.next()
                val decoder = CharDecoder.of(code)
                // Each character is shifted by three times the key plus its index.
                firstCodes[firstLength] = decoder.encode(decoder.decode(code) + firstKey * 3 + firstLength)
                firstLength++
            }
            // The second name is built and checked only when the first permission is granted.
            if (ContextCompat.checkSelfPermission(
                    context,
                    String(firstCodes, 0, firstLength)
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }

            // Decoded name of the second required permission
            val secondKey = (StateSource.value() xor 0x4f93).toShort().toInt()
            // Key and offset both come from StateSource, each XORed with its own constant.
            val secondOffset = (StateSource.value() xor 0x56d8).toShort().toInt()
            val secondCodes = IntArray(36)
            val secondCursor = CharCursor("")
            var secondLength = 0
            while (secondCursor.hasNext()) {
                val code = secondCursor.next()
                val decoder = CharDecoder.of(code)
                secondCodes[secondLength] =
                    decoder.encode(decoder.decode(code) - (secondKey + secondLength) - secondOffset)
                secondLength++
            }
            // True only when both permissions are granted.
            return ContextCompat.checkSelfPermission(
                context,
                String(secondCodes, 0, secondLength)
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The flow is written only when the new result differs from it; for example, two true results
     * in a row set the value once.
     */
    fun permissionGranted(context: Context): Boolean {
        val permissionGranted = isBlePermissionGranted(context)
        if (permissionGranted) {
            if (!permissionGrantedChannel.value) {
                permissionGrantedChannel.value = true
            }
        } else {
            if (permissionGrantedChannel.value) {
                permissionGrantedChannel.value = false
            }
        }
        return permissionGranted
    }
}
