/*
 * Pulls sensor barcode fields out of scanned text with regular expressions, one BarcodeField at a
 * time, and turns a complete scan into a ScheduleItem. Both validateAndParseQRCode and parse first
 * strip decoded marker strings from the input. For every field they then build a pattern from its
 * identifier and length, store capture group 1 in a CardGroup, and cut the matched text out so
 * that later fields search a shorter string. A missing serial number or pairing code, or a GTIN
 * without the expected prefix, is recorded as an entry in the CardGroup's cards list. parse
 * rejects any scan that has cards, starts a background save of the key values and picks a
 * SensorType from the configured sensor profiles.
 */
package com.fendaria.phoenix.util

import androidx.annotation.VisibleForTesting
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.IAppEnvironmentConfig
import app.ui.BarcodeField
import app.ui.BaseSeed
import app.ui.CardGroup
import app.ui.CharCodec
import app.ui.CharDecoder
import app.ui.Injectable
import app.ui.KeySeed
import app.ui.LabelDecoder
import app.ui.LazyInjector
import app.ui.LiteralDecoder
import app.ui.MaskSeed
import app.ui.MessageDecoder
import app.ui.OffsetSeed
import app.ui.PhraseDecoder
import app.ui.SaltSeed
import app.ui.ScheduleItem
import app.ui.SensorBarcodeInfoType
import app.ui.SensorType
import app.ui.ShiftSeed
import app.ui.StepSeed
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.TokenDecoder
import app.ui.WordDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Created through the injection framework; both dependencies below are resolved lazily by
 * LazyInjector, so each lookup happens on first access and not at construction.
 */
@Injectable
class SensorBarcodeParser {
    /**
     * Source of sensorProfiles, whose applicatorIds map an applicator id to a SensorType in
     * getSensorType and parse.
     */
    private val appEnvironmentConfig: IAppEnvironmentConfig by LazyInjector.inject(IAppEnvironmentConfig::class.java)

    /**
     * Passed to saveSensorKeyValue from the background coroutine in parse.
     */
    val keyValueDAOWrapper: KeyValueDAOWrapper by LazyInjector.inject(KeyValueDAOWrapper::class.java)

    /**
     * Runs the same field loop as parse but returns the raw CardGroup with its cards list, leaving
     * the pass or fail decision to the caller.
     */
    @VisibleForTesting
    fun validateAndParseQRCode(data: String): CardGroup {
        val scanResults = CardGroup()
        // The parameter is shadowed by a var so that matched fields can be removed from it as the
        // loop goes on.
        var data = data
        // Every occurrence of the decoded marker is removed before any field pattern is matched.
        data = data.replace(
            LiteralDecoder.decode(
                "\u000c",
                (MaskSeed.seed() xor 0xb10).toShort(),
                (MaskSeed.seed() xor 0x2ad9).toShort()
            ),
            ""
        )
        // Builds a second string to strip: each character is shifted by key xor its index through
        // the CharCodec chosen for that character, so with key 5 the character at index 2 gains 5
        // xor 2 = 7.
        val secondPart = run {
            val key = (BaseSeed.seed() xor 0x7037).toShort()
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                decoded[index] = codec.fromCode((key.toInt() xor index) + codec.toCode(ch))
                index++
            }
            String(decoded, 0, index)
        }
        data = data.replace(secondPart, "")
        // Fields are visited in enum declaration order, and the order matters because text removed
        // for one field is no longer visible to the fields after it.
        for (element in BarcodeField.entries) {

            val fieldName = element.identifier
            val fieldLength = element.length
            // The pattern is identifier, a decoded fragment, the field length, then a second
            // decoded fragment; a field counts as present only if capture group 1 exists.
            val pattern = fieldName +
                CharDecoder.decode("", (ShiftSeed.seed() xor 0x208e).toShort()) +
                fieldLength +
                LabelDecoder.decode("", (OffsetSeed.seed() xor 0x5b21).toShort())
            // find returns only the first match, so a repeated identifier yields its earliest
            // occurrence.
            val results = Regex(pattern).find(data)
            if (results?.groups?.get(1) != null) {
                val contents = results.groups[1]?.value
                when (element) {
                    BarcodeField.GTIN -> {
                        // The GTIN comes from the whole match minus the identifier, not from group
                        // 1, so it also holds any pattern text that follows the identifier.
                        val gtinCode = results.value.substring(element.identifier.length)
                        // Each character code is reduced by first plus its index and then by
                        // second, so the offset grows by one per position.
                        val gtinPrefix = run {
                            val first = (ShiftSeed.seed() xor 0x53cc).toShort()
                            val second = (ShiftSeed.seed() xor 0x576f).toShort()
                            val encoded = ""
                            val decoded = IntArray(encoded.length)
                            val cursor = StringCursor(encoded)
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                decoded[index] = codec.fromCode(codec.toCode(ch) - (first + index) - second)
                                index++
                            }
                            String(decoded, 0, index)
                        }
                        // A wrong prefix does not stop the loop; gtin stays unset and a UPC entry
                        // is added to cards.
                        if (gtinCode.startsWith(gtinPrefix))
                            scanResults.gtin = gtinCode
                        else {
                            scanResults.cards.add(SensorBarcodeInfoType.FENDARIA_UPC)
                        }
                    }

                    BarcodeField.SERIAL_NUMBER -> {
                        scanResults.serialNumber = contents
                    }

                    BarcodeField.MANUFACTURE_DATE -> {
                        scanResults.manufactureDate = contents
                    }

                    BarcodeField.USE_BY_DATE -> {
                        scanResults.useByDate = contents
                    }

                    BarcodeField.LOT_NUMBER -> {
                        scanResults.lotNumber = contents
                    }

                    BarcodeField.PAIRING_CODE -> {
                        scanResults.pairingCode = contents
                    }

                    // The applicator id is stored in description, which parse later reads back as
                    // desiredSerialNumber.
                    BarcodeField.APPLICATOR_ID -> {
                        scanResults.description = contents
                    }
                }
                // The removal text is rebuilt from the identifier and group 1; for identifier "21"
                // and contents "ABC" the first "21ABC" is cut. If the pattern put other text
                // between them, indexOf returns -1 and nothing is removed.
                val currentElementStringForRemoval = element.identifier + contents
                val startIndex = data.indexOf(currentElementStringForRemoval)
                // Remove the value that was parsed from the data as it is no longer needed
                if (startIndex >= 0) {
                    data = data.replaceRange(
                        startIndex,
                        currentElementStringForRemoval.length + startIndex,
                        ""
                    )
                }
            } else if (element == BarcodeField.SERIAL_NUMBER || element == BarcodeField.PAIRING_CODE) {
                // Only these two fields are required; other absent fields simply stay unset.
                // valueOf throws IllegalArgumentException if SensorBarcodeInfoType lacks a
                // constant with the same name.
                val barcodeInfoType = SensorBarcodeInfoType.valueOf(element.name)
                scanResults.cards.add(barcodeInfoType)
            }
        }
        return scanResults
    }

    /**
     * A profile whose applicatorIds contain the given id wins; without one, null gives the ten-day
     * type and any other value gives the fifteen-day non-drug type.
     */
    @VisibleForTesting
    fun getSensorType(desiredSerialNumber: String?): SensorType {
        val sensorProfile =
            appEnvironmentConfig.sensorProfiles.find { desiredSerialNumber in it.applicatorIds }
        val result = if (desiredSerialNumber == null) {
            SensorType.G7_10_DAYS
        } else {
            SensorType.G7_15_DAYS_NON_DRUG
        }

        return sensorProfile?.state ?: result
    }

    /**
     * Returns null whenever any card was raised; otherwise it returns a ScheduleItem built from
     * the serial number, pairing code, applicator id, resolved type and lot number.
     */
    fun parse(data: String): ScheduleItem? {
        var data = data

        val scanResults = CardGroup()
        // Two decoded markers are stripped in turn before matching, and the second replace runs on
        // the output of the first.
        data = data.replace(
            SymbolDecoder.decode(
                "",
                (KeySeed.seed() xor 0x6d94).toShort(),
                (KeySeed.seed() xor 0x1667).toShort()
            ),
            ""
        )
        data = data.replace(TokenDecoder.decode("", (SaltSeed.seed() xor 0x73b3).toShort()), "")
        for (element in BarcodeField.entries) {

            val fieldName = element.identifier
            val fieldLength = element.length
            // This fragment adds first, second and the index to each character code, so position 3
            // is raised by first + second + 3.
            val patternPart = run {
                val first = (KeySeed.seed() xor 0x39f9).toShort()
                val second = (KeySeed.seed() xor 0x6dcf).toShort()
                val encoded = ""
                val decoded = IntArray(encoded.length)
                val cursor = StringCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    decoded[index] = codec.fromCode(first + index + codec.toCode(ch) + second)
                    index++
                }
                String(decoded, 0, index)
            }
            // The full pattern is identifier, fragment, field length, and a trailing decoded
            // phrase; the field logic that follows matches validateAndParseQRCode.
            var results = Regex(
                fieldName + patternPart + fieldLength +
                    PhraseDecoder.decode("", (ShiftSeed.seed() xor 0x33a0).toShort())
            ).find(data)
            if (results?.groups?.get(1) != null) {
                val contents = results.groups[1]?.value
                when (element) {
                    BarcodeField.GTIN -> {
                        // As above, the GTIN keeps everything in the match after the identifier.
                        val gtinCode = results.value.substring(element.identifier.length)
                        if (gtinCode.startsWith(
                                WordDecoder.decode(
                                    "",
                                    (KeySeed.seed() xor 0x13be).toShort(),
                                    (KeySeed.seed() xor 0x7205).toShort()
                                )
                            )
                        )
                            scanResults.gtin = gtinCode
                        else {
                            scanResults.cards.add(SensorBarcodeInfoType.FENDARIA_UPC)
                        }
                    }

                    BarcodeField.SERIAL_NUMBER -> {
                        scanResults.serialNumber = contents
                    }

                    BarcodeField.MANUFACTURE_DATE -> {
                        scanResults.manufactureDate = contents
                    }

                    BarcodeField.USE_BY_DATE -> {
                        scanResults.useByDate = contents
                    }

                    BarcodeField.LOT_NUMBER -> {
                        scanResults.lotNumber = contents
                    }

                    BarcodeField.PAIRING_CODE -> {
                        scanResults.pairingCode = contents
                    }

                    BarcodeField.APPLICATOR_ID -> {
                        scanResults.description = contents
                    }
                }
                // Same removal rule as before: only the first exact identifier-plus-contents
                // occurrence is cut.
                val currentElementStringForRemoval = element.identifier + contents
                val startIndex = data.indexOf(currentElementStringForRemoval)
                // Remove the value that was parsed from the data as it is no longer needed
                if (startIndex >= 0) {
                    data = data.replaceRange(
                        startIndex,
                        startIndex + currentElementStringForRemoval.length,
                        ""
                    )
                }
            } else if (element == BarcodeField.SERIAL_NUMBER || element == BarcodeField.PAIRING_CODE) {
                val barcodeInfoType = SensorBarcodeInfoType.valueOf(element.name)
                scanResults.cards.add(barcodeInfoType)
            }
        }

        // Any entry in cards, whether a missing required field or a rejected GTIN, makes the scan
        // count as failed.
        val hasNoErrors = scanResults.cards.isEmpty()
        // The decoded text is not used
        TextDecoder.decode(
            "",
            (SaltSeed.seed() xor 0x9eb).toShort(),
            (SaltSeed.seed() xor 0x5652).toShort()
        )
        // Any missing or rejected field makes the scan fail
        if (!hasNoErrors) {
            // The card names are joined with the default comma separator and appended to a decoded
            // lead text.
            val errors = scanResults.cards.joinToString()
            val errorMessage = MessageDecoder.decode(
                "",
                (KeySeed.seed() xor 0xe7f).toShort(),
                (KeySeed.seed() xor 0x3df7).toShort()
            ) + errors
            return null
        }

        // description holds the applicator id stored by the APPLICATOR_ID branch.
        val sensorSerialNumber = scanResults.serialNumber
        val sensorCode = scanResults.pairingCode
        val desiredSerialNumber = scanResults.description

        // Build the result from the parsed values
        var scanResult: ScheduleItem? = null
        // The null check lets the compiler treat both values as non-null for the save and for the
        // ScheduleItem.
        if (sensorCode != null && sensorSerialNumber != null) {
            // The save runs in a new IO scope that is not tied to any lifecycle; parse returns
            // without waiting, so the result can be used before the values are stored.
            CoroutineScope(Dispatchers.IO).launch {
                saveSensorKeyValue(
                    sensorCode,
                    sensorSerialNumber,
                    desiredSerialNumber,
                    keyValueDAOWrapper
                )
            }
            // Same rule as getSensorType: the default comes from whether an applicator id was
            // found, and a matching profile overrides it.
            val state = if (desiredSerialNumber == null) {
                SensorType.G7_10_DAYS
            } else {
                SensorType.G7_15_DAYS_NON_DRUG
            }.let { default ->
                appEnvironmentConfig.sensorProfiles.find { desiredSerialNumber in it.applicatorIds }?.state ?: default
            }
            // Arguments go in the order serial number, pairing code, applicator id, sensor type,
            // lot number; the lot number may be null.
            scanResult = ScheduleItem(
                sensorSerialNumber,
                sensorCode,
                desiredSerialNumber,
                state,
                scanResults.lotNumber
            )
        } else {
            // The decoded text is not used
            val key = (StepSeed.seed() xor 0x7ecb).toShort()
            // Each character code here is reduced by twice the key plus its index.
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                decoded[index] = codec.fromCode(codec.toCode(ch) - (key + key + index))
                index++
            }
            String(decoded, 0, index)
        }
        return scanResult
    }


    companion object {

        @JvmField
        val SEPARATOR2: String = TextDecoder.decode(
            "",
            (KeySeed.seed() xor 0x3ed).toShort(),
            (KeySeed.seed() xor 0x1d40).toShort()
        )

        @JvmField
        val SEPARATOR: String = run {
            // Each character code is raised by first plus its index and then lowered by second.
            val first = (MaskSeed.seed() xor 0x3388).toShort()
            val second = (MaskSeed.seed() xor 0x5e9a).toShort()
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                decoded[index] = codec.fromCode(first + index + codec.toCode(ch) - second)
                index++
            }
            String(decoded, 0, index)
        }

        @JvmField
        val PARSED_SERIAL_NUMBER: String = run {
            // Subtracts twice the key plus the index, so with key 3 the character at index 1 drops
            // by 7.
            val key = (MaskSeed.seed() xor 0x1c2f).toShort()
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                decoded[index] = codec.fromCode(codec.toCode(ch) - (key + key + index))
                index++
            }
            String(decoded, 0, index)
        }

        @JvmField
        val PARSED_PAIRING_CODE: String = run {
            // Subtracts three times the key plus the index from each code, so with key 2 the
            // character at index 4 drops by 10.
            val key = (ShiftSeed.seed() xor 0x4c00).toShort()
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                decoded[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index))
                index++
            }
            String(decoded, 0, index)
        }

        @JvmField
        val PARSED_APPLICATOR_ID: String = LiteralDecoder.decode(
            "",
            (OffsetSeed.seed() xor 0x489a).toShort(),
            (OffsetSeed.seed() xor 0x4ff).toShort()
        )

        /**
         * Decoded with a single key, like the StringDecoder and CharDecoder values around it.
         */
        @JvmField
        val GTIN_PREFIX: String = StringDecoder.decode("", (ShiftSeed.seed() xor 0x4e5d).toShort())

        @JvmField
        val DEVICE_DETAILS: String = CharDecoder.decode("", (OffsetSeed.seed() xor 0x4442).toShort())

    }
}
