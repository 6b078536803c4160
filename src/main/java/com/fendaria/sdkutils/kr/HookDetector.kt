/*
 * Holds stateless helpers on one object. The first is a label comparison against a stored prefix
 * plus a suffix built from keys. The second is a range test over recorded time values. Two more
 * make reflective calls to a static no-argument boolean method whose class and method names are
 * rebuilt at run time. The last maps a persisted communication record and its sensor readings to
 * one TxCommRecord variant. Each name-building loop reads code points, picks a CharCodec per code
 * point, shifts the decoded value by a key-derived amount and re-encodes it into a fixed-size
 * buffer. Keys are read fresh from the key objects on each call.
 */
package com.fendaria.sdkutils.kr

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordEntity
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.transmitter.G6CommunicationError

import java.lang.reflect.InvocationTargetException
import com.fendaria.sdkutils.reflect.*

/**
 * HookDetector
 *
 * Compares labels against an encoded expected value, runs reflective
 * checks whose class and method names are stored encoded, and converts
 * persisted transmitter communication records into their model form.
 */
object HookDetector {

    /**
     * Returns true when [s] equals [StringHolder.text] followed by the decoded suffix.
     */
    @JvmStatic
    fun matchesLabel(s: String): Boolean {
        val builder = StringBuilder().append(StringHolder.text)
        val firstKey = (BaseKey.value() xor 0xffffc811.toInt()).toShort()
        val seed = BaseKey.value()
        // The form (~a | m) & (a | ~m) is bitwise equality of a and m, so this equals seed xor
        // 0xffffcd2b, because 0xffffcd2b is the complement of 0x32d4. The result is then cut to 16
        // bits.
        val secondKey = ((seed.inv() or 0x32d4) and (seed or 0xffffcd2b.toInt())).toShort()
        // The suffix holds at most five code points. A sixth would index past the end of this
        // array.
        val codePoints = IntArray(5)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The shift grows by one per position. The same source character at index 0 and index
            // 2 therefore encodes to values two apart, so the suffix depends on order as well as
            // content.
            codePoints[index] = codec.encode(firstKey + index + codec.decode(codePoint) + secondKey)
            index++
        }
        // Only the first index entries are used, so unused buffer slots never reach the compared
        // string.
        return s == builder.append(String(codePoints, 0, index)).toString()
    }

    // Returns true when some recorded value is non-zero and lies in the inclusive range. A null
    // array gives false. For example, values [0, 150] with range 100..200 give true through 150,
    // but with range 0..50 they give false, because 0 is always skipped.
    @JvmStatic
    fun anyValueInRange(rangeStart: Long, rangeEnd: Long): Boolean {
        val centers = RecordedTimes.values ?: return false
        return centers.any { center ->
            center != 0L &&
                    center >= rangeStart &&
                    center <= rangeEnd
        }
    }

    /**
     * Invokes a static boolean method found by reflection; answers true when
     * the class is missing or the call fails.
     */
    @JvmStatic
    fun runOptionalReflectiveCheck(): Boolean {
        // Both keys come from the same ShiftKey value with different masks. The loop subtracts
        // offsetKey plus the position plus extraKey from each decoded code point.
        val offsetKey = (ShiftKey.value() xor 0x1307).toShort()
        val extraKey = (ShiftKey.value() xor 0x4c18).toShort()
        // The class name is capped at 16 code points and the method name below at 19.
        val classChars = IntArray(16)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            classChars[classLength] = codec.encode(codec.decode(codePoint) - (offsetKey + classLength) - extraKey)
            classLength++
        }
        // Any failure to load the class returns true at once, the same answer as a failed call, so
        // the caller cannot tell the two cases apart.
        val clazz = try {
            Class.forName(String(classChars, 0, classLength))
        } catch (e: Exception) {
            return true
        }

        val methodKey = (ShiftKey.value() xor 0x2470).toShort()
        val methodChars = IntArray(19)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey + methodLength))
            methodLength++
        }
        val methodName = String(methodChars, 0, methodLength)
        return try {
            // The method is not made accessible here. A non-public target therefore throws
            // IllegalAccessException, which is caught and turns into true, as does a non-Boolean
            // or null result.
            clazz.getDeclaredMethod(methodName).invoke(null) as Boolean
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Invokes a static boolean method found by reflection, rethrowing what it throws.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun checkReflectiveHook(): Boolean {
        try {
            val seed = BaseKey.value()
            // Same equality trick as in matchesLabel: this is seed xor 0xffffeca1, the complement
            // of 0x135e, cut to 16 bits.
            val xorKey = ((seed.inv() or 0x135e) and (seed or 0xffffeca1.toInt())).toShort()
            val factorSeed = BaseKey.value()
            // Likewise factorSeed xor 0xffffbe34, the complement of 0x41cb.
            val factor = ((factorSeed.inv() or 0x41cb) and (factorSeed or 0xffffbe34.toInt())).toShort()
            val codePoints = IntArray(25)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The subtracted amount is (index * factor) xor xorKey, so at index 0 it reduces
                // to xorKey alone.
                codePoints[index] = codec.encode(codec.decode(codePoint) - ((index * factor) xor xorKey.toInt()))
                index++
            }
            val cy = String(codePoints, 0, index)

            // Unlike runOptionalReflectiveCheck, a missing class or method propagates to the
            // caller here. Only InvocationTargetException is handled.
            val clazz = Class.forName(cy)
            val offset = OffsetKey.value()
            // The key expression reduces to offset xor 0x1e225fd1, since 0xe1dda02e is its
            // complement. The result is then xored with MaskKey and cut to 16 bits.
            val sq = NameDecoder.decode(
                "",
                (((offset.inv() or 0xe1dda02e.toInt()) and (0x1e225fd1 or offset)) xor MaskKey.value()).toShort()
            )
            val method = clazz.getDeclaredMethod(sq).apply {
                // Allows a non-public static method to be invoked.
                isAccessible = true
            }

            return method.invoke(null) as Boolean
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so the caller sees the exception thrown inside the
            // target method. A wrapper with no cause fails here with a NullPointerException.
            throw e.cause!!
        }
    }

    // Branches are tried in a fixed order: txStatusError, then commErrors, then authErrors, then
    // readings, then the fallback. Each error branch requires that data for the branches after it
    // be absent, and otherwise throws IllegalArgumentException with the decoded message.
    @JvmStatic
    fun toTxCommRecord(
        entity: TxCommRecordEntity,
        readings: List<SensorReadingEntity>
    ): TxCommRecord = run {
        val seed = SeedKey.value()
        // Decoded once before branching and shared by the require checks in the three error
        // branches.
        val invalidState = MessageDecoder.decode("", (seed xor 0x46e5).toShort())

        when {
            entity.txStatusError != null -> {
                // TxFailure also forbids communication and authentication errors, readings,
                // battery info, command result and bounds. Only diagnosticData may be present and
                // is carried over.
                require(entity.commErrors.isEmpty()) { invalidState }
                require(entity.authErrors.isEmpty()) { invalidState }
                require(readings.isEmpty()) { invalidState }
                require(entity.batteryInfo == null) { invalidState }
                require(entity.executedCommandResult == null) { invalidState }
                require(entity.calibrationBounds == null) { invalidState }

                TxCommRecord.TxFailure(
                    txId = entity.txId,
                    communicationStartTime = CalculatedTime(
                        entity.communicationStartTime,
                        entity.communicationStartTimeCertainty
                    ),
                    communicationEndTime = CalculatedTime(
                        entity.communicationEndTime,
                        entity.communicationEndTimeCertainty
                    ),
                    txTimeOffsetInfo = entity.txTimeInMillis?.toLong()?.let {
                        // Built only when txTimeInMillis is set. The received time and its
                        // certainty must then both be non-null, or the !! throws
                        // NullPointerException.
                        TxTimeOffsetInfo(
                            it,
                            CalculatedTime(
                                entity.txTimeReceived!!,
                                entity.txTimeReceivedCertainty!!
                            )
                        )
                    },
                    diagnosticData = entity.diagnosticData,
                    txStatusError = entity.txStatusError!!
                )
            }

            entity.commErrors.isNotEmpty() -> {
                require(entity.authErrors.isEmpty()) { invalidState }
                require(readings.isEmpty()) { invalidState }
                require(entity.batteryInfo == null) { invalidState }
                require(entity.executedCommandResult == null) { invalidState }
                require(entity.calibrationBounds == null) { invalidState }
                // Because diagnosticData must be null here, the CommFailure below always receives
                // null for it.
                require(entity.diagnosticData == null) { invalidState }

                TxCommRecord.CommFailure(
                    txId = entity.txId,
                    communicationStartTime = CalculatedTime(
                        entity.communicationStartTime,
                        entity.communicationStartTimeCertainty
                    ),
                    communicationEndTime = CalculatedTime(
                        entity.communicationEndTime,
                        entity.communicationEndTimeCertainty
                    ),
                    txTimeOffsetInfo = entity.txTimeInMillis?.toLong()?.let {
                        TxTimeOffsetInfo(
                            it,
                            CalculatedTime(
                                entity.txTimeReceived!!,
                                entity.txTimeReceivedCertainty!!
                            )
                        )
                    },
                    communicationErrors = entity.commErrors,
                    diagnosticData = entity.diagnosticData
                )
            }

            // AuthFailure requires diagnosticData to be null and does not carry it into the
            // result.
            entity.authErrors.isNotEmpty() -> {
                require(readings.isEmpty()) { invalidState }
                require(entity.batteryInfo == null) { invalidState }
                require(entity.executedCommandResult == null) { invalidState }
                require(entity.calibrationBounds == null) { invalidState }
                require(entity.diagnosticData == null) { invalidState }

                TxCommRecord.AuthFailure(
                    txId = entity.txId,
                    communicationStartTime = CalculatedTime(
                        entity.communicationStartTime,
                        entity.communicationStartTimeCertainty
                    ),
                    communicationEndTime = CalculatedTime(
                        entity.communicationEndTime,
                        entity.communicationEndTimeCertainty
                    ),
                    txTimeOffsetInfo = entity.txTimeInMillis?.toLong()?.let {
                        TxTimeOffsetInfo(
                            it,
                            CalculatedTime(
                                entity.txTimeReceived!!,
                                entity.txTimeReceivedCertainty!!
                            )
                        )
                    },
                    authenticationErrors = entity.authErrors
                )
            }

            // Reached only with no status error, no communication errors and no authentication
            // errors. Nominal then needs the battery-low flag and a complete transmitter time
            // offset.
            readings.isNotEmpty() -> {
                val nominalSeed = ShiftKey.value()
                // The first key reduces to nominalSeed xor 0x230d, because 0xffffdcf2 is its
                // complement. The second key is ShiftKey xor 0x61db.
                val invalidNominal = DualKeyDecoder.decode(
                    "",
                    ((nominalSeed.inv() or 0xffffdcf2.toInt()) and (nominalSeed or 0x230d)).toShort(),
                    (ShiftKey.value() xor 0x61db).toShort()
                )
                require(entity.isBatteryLow != null) { invalidNominal }
                require(entity.txTimeInMillis != null) { invalidNominal }
                require(entity.txTimeReceived != null) { invalidNominal }
                require(entity.txTimeReceivedCertainty != null) { invalidNominal }

                TxCommRecord.Nominal(
                    txId = entity.txId,
                    communicationStartTime = CalculatedTime(
                        entity.communicationStartTime,
                        entity.communicationStartTimeCertainty
                    ),
                    communicationEndTime = CalculatedTime(
                        entity.communicationEndTime,
                        entity.communicationEndTimeCertainty
                    ),
                    txTimeOffsetInfo = TxTimeOffsetInfo(
                        entity.txTimeInMillis!!,
                        CalculatedTime(
                            entity.txTimeReceived!!,
                            entity.txTimeReceivedCertainty!!
                        )
                    ),
                    sensorReadings = readings.map { SensorReadingMapper.toSensorReading(it) },
                    batteryInfo = entity.batteryInfo,
                    diagnosticData = entity.diagnosticData,
                    executedCommandResult = entity.executedCommandResult,
                    bounds = entity.calibrationBounds,
                    isBatteryLow = entity.isBatteryLow!!
                )
            }

            else -> {
                // An entity with no errors and no readings, for example one with all lists empty,
                // becomes a CommFailure with the single error Unknown. No require checks run here,
                // so any battery info, command result or bounds are dropped.
                TxCommRecord.CommFailure(
                    txId = entity.txId,
                    communicationStartTime = CalculatedTime(
                        entity.communicationStartTime,
                        entity.communicationStartTimeCertainty
                    ),
                    communicationEndTime = CalculatedTime(
                        entity.communicationEndTime,
                        entity.communicationEndTimeCertainty
                    ),
                    txTimeOffsetInfo = entity.txTimeInMillis?.toLong()?.let {
                        TxTimeOffsetInfo(
                            it,
                            CalculatedTime(
                                entity.txTimeReceived!!,
                                entity.txTimeReceivedCertainty!!
                            )
                        )
                    },
                    communicationErrors = listOf(G6CommunicationError.Unknown),
                    diagnosticData = entity.diagnosticData
                )
            }
        }
    }
}
