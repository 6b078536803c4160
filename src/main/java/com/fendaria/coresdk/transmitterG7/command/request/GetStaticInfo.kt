/*
 * Runs two transmitter commands in sequence on the same receiver and control point, TxVersion
 * first and then TxExtendedVersion, and merges their responses into one G7StaticInfo that is
 * handed to the onResponse callback. The second command starts only after the first has produced a
 * response, and a missing response from either one aborts execution with an IllegalStateException
 * before the callback is invoked. Along the way the lifetime is converted from days to seconds,
 * the four version parts are joined into a single string, and the serial number is formatted
 * through a format string built at runtime.
 */
package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.command.ITxCommand
import com.fendaria.coresdk.transmitterG7.command.response.TxExtendedVersionResponse
import com.fendaria.coresdk.transmitterG7.command.response.TxVersionResponse
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.StateCounter
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.StringCursor

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The callback is invoked only on success, once per execute call.
 */
internal class GetStaticInfo(
    override val receiver: IBleCommunication,
    override val controlPoint: Endpoint,
    private val onResponse: (G7StaticInfo) -> Unit
) : ITxCommand {

    /**
     * Suspends while each command runs, so both exchanges finish before the callback fires.
     */
    override suspend fun execute() {
        val advertisementSupplementRxCommand =
            TxVersion(receiver, controlPoint)
        advertisementSupplementRxCommand.execute()
        // A null response leads to the run block, which builds a message and throws. A non-null
        // response of another type fails in the cast instead.
        val txVersionResponse =
            advertisementSupplementRxCommand.commandResponse as TxVersionResponse? ?: run {
                // Decodes the obfuscated error message
                val key = (RandomSource.value() xor 0x27b4).toShort()
                // The buffer holds at most 51 code points, so a longer message would overflow it.
                val codes = IntArray(51)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charSet = CharacterSet.forCodePoint(codePoint)
                    // Each code point is shifted back within its own character set by three times
                    // the key plus its position, so repeated characters map differently.
                    codes[index] = charSet.fromValue(charSet.toValue(codePoint) - (key + key + key + index))
                    index++
                }
                throw IllegalStateException(String(codes, 0, index))
            }
        // Uses the same receiver and control point that were passed to this command, held by the
        // first command.
        val controlCommand = TxExtendedVersion(advertisementSupplementRxCommand.receiver, advertisementSupplementRxCommand.controlPoint)
        controlCommand.execute()

        val txExtendedVersionResponse = controlCommand.commandResponse as TxExtendedVersionResponse?
            ?: run {
                // Decodes the obfuscated error message
                val key = (ValueCache.value() xor 0x565d).toShort()
                // Unlike the first block, this one derives a separate offset, and each output
                // value is the input value plus the key and position, minus the offset.
                val offset = (ValueCache.value() xor 0x62e3).toShort()
                val codes = IntArray(25)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charSet = CharacterSet.forCodePoint(codePoint)
                    codes[index] = charSet.fromValue(key + index + charSet.toValue(codePoint) - offset)
                    index++
                }
                throw IllegalStateException(String(codes, 0, index))
            }

        val maxLifetimeDays: Long =
            txExtendedVersionResponse.maxLifetimeDays.toLong()

        // Multiplies the seconds in one day by the day count, so 10 days gives 864000 seconds. The
        // toUInt conversion wraps any count above 49710 days.
        val sensorLifetimeInSeconds = (TimeUnit.DAYS.toSeconds(1) * maxLifetimeDays).toUInt()

        val separator = SdkUtils.decode(
            "",
            (RandomSource.value() xor 0xf07).toShort(),
            (RandomSource.value() xor 0x195d).toShort()
        )
        // For parts 1, 2, 3 and 4 this yields 1, separator, 2, separator, 3, separator, 4.
        val versionString = txVersionResponse.versionMajor.toString() + separator +
            txVersionResponse.versionMinor.toString() + separator +
            txVersionResponse.versionRevision.toString() + separator +
            txVersionResponse.versionBuild.toString()

        // Decodes the obfuscated serial number format
        val serialFormat = run {
            val key = (RandomSource2.value() xor 0x874).toShort()
            val codes = IntArray(5)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charSet = CharacterSet.forCodePoint(codePoint)
                // The shift here is the key XOR the position, not a sum.
                codes[index] = charSet.fromValue(charSet.toValue(codePoint) - (key.toInt() xor index))
                index++
            }
            String(codes, 0, index)
        }
        // Locale.US keeps the digit formatting independent of the device locale.
        val formattedSerialNumber = String.format(Locale.US, serialFormat, txVersionResponse.serialNumber.toLong())

        onResponse.invoke(
            G7StaticInfo(
                versionString,
                txVersionResponse.swNumber,
                txVersionResponse.siliconVersion,
                txExtendedVersionResponse.algorithmVersion,
                txExtendedVersionResponse.hardwareVersion.toUInt(),
                formattedSerialNumber,
                txExtendedVersionResponse.sessionLength,
                txExtendedVersionResponse.warmupLength.toUInt(),
                sensorLifetimeInSeconds
            )
        )
    }

    /**
     * Formats a ULong serial with its own runtime-built format string. Values above Long.MAX_VALUE
     * become negative through toLong.
     */
    internal fun formatted12digitTxSerialNumberString(serialNumber: ULong): String {
        // Decodes the obfuscated serial number format
        val key = (StateCounter.value() xor 0x2a6c).inv().toShort()
        val codes = IntArray(5)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charSet = CharacterSet.forCodePoint(codePoint)
            codes[index] = charSet.fromValue(charSet.toValue(codePoint) - (key + key + index))
            index++
        }
        return String.format(Locale.US, String(codes, 0, index), serialNumber.toLong())
    }
}
