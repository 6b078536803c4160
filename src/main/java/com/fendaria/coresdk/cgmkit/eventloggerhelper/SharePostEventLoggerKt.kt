/*
 * Records the outcome of record uploads as event-log entries on an IEventLogger. Three extension
 * entry points take either an epoch time or an ISO 8601 local time string. They take an error
 * description from a failed Result when there is one, then pass everything to
 * logUploadFailureEpoch or logUploadFailureIso. Those two functions build a details map holding
 * the error JSON, record count, status code, upload time and a source value, then emit one
 * EventLog with a category and a name. Keys, statuses, categories and names are all produced at
 * run time, either by the cipher objects or by per-code-point loops keyed by mask values.
 */
package com.fendaria.coresdk.cgmkit.eventloggerhelper

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.format8601
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.BiasMask
import com.fendaria.sdkutils.reflect.CodePointCursor
import com.fendaria.sdkutils.reflect.FieldCipher
import com.fendaria.sdkutils.reflect.GlyphCodec
import com.fendaria.sdkutils.reflect.MessageCipher
import com.fendaria.sdkutils.reflect.NameCipher
import com.fendaria.sdkutils.reflect.OffsetMask
import com.fendaria.sdkutils.reflect.OriginMask
import com.fendaria.sdkutils.reflect.PhraseCipher
import com.fendaria.sdkutils.reflect.PivotMask
import com.fendaria.sdkutils.reflect.ShiftMask
import com.fendaria.sdkutils.reflect.ShiftTable
import com.fendaria.sdkutils.reflect.SpanMask
import com.fendaria.sdkutils.reflect.StrideMask
import com.fendaria.sdkutils.reflect.StringVault
import com.fendaria.sdkutils.reflect.TagCipher
import com.fendaria.sdkutils.reflect.TermCipher
import com.fendaria.sdkutils.reflect.TitleCipher
import com.fendaria.sdkutils.reflect.TwistMask
import com.fendaria.sdkutils.reflect.WordCipher

import java.util.HashMap

@JvmField
val Version: String = StringVault.decode("", ((OriginMask.value() xor 0x6c2c5b16) xor ShiftMask.value()).toShort())

/**
 * When the result is a Result.Failure, this prints a decoded prefix followed by the reason to
 * standard output and keeps the reason's description. For any other Result the description stays
 * empty. It then logs through logUploadFailureEpoch with a decoded status string.
 */
fun IEventLogger.eventLoggerUploadResultFailure(epicTime: Long, numberOfRecords: Int, result: Result<Map<String, String>, SecureNetworkingResult.Error>) {
    var errorDescription = ""
    if (result is Result.Failure) {
        val reason = result.reason
        // Each mask expression is narrowed with toShort and widened with toInt, so only the low 16
        // bits survive and bit 15 is sign-extended. For example, an xor result of 0x18001 becomes
        // 0x8001, which is -32767.
        val prefixSalt = (OffsetMask.value() xor 0xffff82d4.toInt()).toShort().toInt()
        val prefixStep = (OffsetMask.value() xor 0xffffcbdb.toInt()).toShort().toInt()
        // The decoded prefix must fit in 31 code points, since the index writes straight into this
        // array. Each code point is turned into a code by its own GlyphCodec, shifted by (index *
        // step) xor salt, and mapped back. Equal source characters at different positions
        // therefore decode differently.
        val prefixCodes = IntArray(31)
        val prefixCursor = CodePointCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val code = codec.toCode(codePoint)
            prefixCodes[prefixLength] = codec.fromCode(((prefixLength * prefixStep) xor prefixSalt) + code)
            prefixLength++
        }
        // String(IntArray, offset, count) builds text from code points, so only the first
        // prefixLength entries are used.
        print("${String(prefixCodes, 0, prefixLength)}$reason")
        // The event receives only the description, not the printed reason.
        errorDescription = result.reason.description
    }
    val statusFirst = PivotMask.value()
    val statusSecond = PivotMask.value()
    logUploadFailureEpoch(this, epicTime, numberOfRecords, NameCipher.decode("", (statusFirst xor 0x3abe).toShort(), (statusSecond xor 0x1af8).toShort()), errorDescription)
}

fun IEventLogger.eventLoggerUploadResultFailure(uploadTimeAsIso8601LocalFormat: String, numberOfRecords: Int, error: Result<String, SecureNetworkingResult.Error>) {
    // The safe cast gives success, and any result that is not a Failure, an empty description
    // instead of throwing.
    val errorDescription = (error as? Result.Failure)?.reason?.description ?: ""
    val statusKey = (BiasMask.value() xor 0x5fc).toShort().toInt()
    val statusCodes = IntArray(7)
    val statusCursor = CodePointCursor("")
    var statusLength = 0
    while (statusCursor.hasNext()) {
        val codePoint = statusCursor.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        val code = codec.toCode(codePoint)
        // The added offset is three times the key plus the position. At index 2 that is 3 *
        // statusKey + 2.
        statusCodes[statusLength] = codec.fromCode(statusKey + statusKey + statusKey + statusLength + code)
        statusLength++
    }
    logUploadFailureIso(this, uploadTimeAsIso8601LocalFormat, numberOfRecords, String(statusCodes, 0, statusLength), errorDescription)
}

/**
 * Success is recorded through the same ISO logger as failure, using the default empty error
 * message. Only the decoded status string differs, and here the position term is subtracted from
 * the code.
 */
fun IEventLogger.eventLoggerUploadResultSuccess(uploadTimeAsIso8601LocalFormat: String, numberOfRecords: Int) {
    val statusSalt = (TwistMask.value() xor 0x3475.inv()).toShort().toInt()
    val statusStep = (TwistMask.value() xor 0x34f4.inv()).toShort().toInt()
    val statusCodes = IntArray(7)
    val statusCursor = CodePointCursor("")
    var statusLength = 0
    while (statusCursor.hasNext()) {
        val codePoint = statusCursor.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        statusCodes[statusLength] = codec.fromCode(codec.toCode(codePoint) - ((statusLength * statusStep) xor statusSalt))
        statusLength++
    }
    logUploadFailureIso(this, uploadTimeAsIso8601LocalFormat, numberOfRecords, String(statusCodes, 0, statusLength))
}

/**
 * Converts epochTime with format8601 and fills the same kind of details map as
 * logUploadFailureIso. Here, though, several keys, the category and the name come from inline
 * loops. The error message is serialized with JsonHelper even when it is empty.
 */
fun logUploadFailureEpoch(logger: IEventLogger, epochTime: Long, recordCount: Int, statusCode: String, errorMessage: String = "") {
    val details = HashMap<String, Any>()
    val errorJson = JsonHelper.toJsonWithDateFormat(errorMessage)
    details[MessageCipher.decode("", (SpanMask.value() xor 0x3dec).toShort())] = errorJson
    val countKey = BiasMask.value()
    details[TagCipher.decode("", (countKey xor 0x39c2).toShort())] = recordCount
    details[TitleCipher.decode("", (StrideMask.value() xor 0x4e7c).toShort(), (StrideMask.value() xor 0x15d4).toShort())] = statusCode
    val uploadTime = format8601(epochTime)

    val timeKey = (SpanMask.value() xor 0x76e4).toShort().toInt()
    val timeCodes = IntArray(9)
    val timeCursor = CodePointCursor("")
    var timeLength = 0
    while (timeCursor.hasNext()) {
        val codePoint = timeCursor.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        val code = codec.toCode(codePoint)
        // This subtracts 3 * timeKey plus the index, the mirror of the additive form used for the
        // ISO status text.
        timeCodes[timeLength] = codec.fromCode(code - (timeKey + timeKey + timeKey + timeLength))
        timeLength++
    }
    details[String(timeCodes, 0, timeLength)] = uploadTime

    // The source entry pairs a key from ShiftTable.decode with a value built by the loop below,
    // whose buffer allows 3 code points.
    val sourceKey = ShiftTable.decode("", (ShiftMask.value() xor 0x8aa).toShort())
    val sourceSalt = (OffsetMask.value() xor 0xffffb18f.toInt()).toShort().toInt()
    val sourceBias = (OffsetMask.value() xor 0x505.inv()).toShort().toInt()
    val sourceCodes = IntArray(3)
    val sourceCursor = CodePointCursor("")
    var sourceLength = 0
    while (sourceCursor.hasNext()) {
        val codePoint = sourceCursor.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        val code = codec.toCode(codePoint)
        sourceCodes[sourceLength] = codec.fromCode(sourceSalt + sourceLength + code + sourceBias)
        sourceLength++
    }
    details[sourceKey] = String(sourceCodes, 0, sourceLength)

    val categoryKey = (SpanMask.value() xor 0x4c6a).toShort().toInt()
    val categoryCodes = IntArray(4)
    val categoryCursor = CodePointCursor("")
    var categoryLength = 0
    while (categoryCursor.hasNext()) {
        val codePoint = categoryCursor.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        val code = codec.toCode(codePoint)
        val shifts = ShiftTable.shifts
        // The shift array is cycled by position, so with four entries index 5 uses shifts[1]. That
        // shift is xored with key plus index before being subtracted.
        val shift = shifts[categoryLength % shifts.size].toInt()
        categoryCodes[categoryLength] = codec.fromCode(code - (shift xor (categoryKey + categoryLength)))
        categoryLength++
    }
    val category = String(categoryCodes, 0, categoryLength)

    val nameKey = (SpanMask.value() xor 0x1b2a).toShort().toInt()
    val nameBias = (SpanMask.value() xor 0x21a6).toShort().toInt()
    val nameCodes = IntArray(9)
    val nameCursor = CodePointCursor("")
    var nameLength = 0
    while (nameCursor.hasNext()) {
        val codePoint = nameCursor.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        val code = codec.toCode(codePoint)
        // The net offset added to each code is nameBias - nameKey - index.
        nameCodes[nameLength] = codec.fromCode(code - (nameKey + nameLength) + nameBias)
        nameLength++
    }
    val name = String(nameCodes, 0, nameLength)

    // Each call emits exactly one event built from a fresh HashMap, so no state is shared between
    // calls.
    logger.logEvent(EventLog(category, name, details))
}

/**
 * The upload time arrives already formatted and is stored as given. Most keys come from cipher
 * decode calls, each fed one or two 16-bit values derived from mask xors.
 */
fun logUploadFailureIso(logger: IEventLogger, timeStamp: String, recordCount: Int, statusCode: String, errorMessage: String = "") {
    val details = HashMap<String, Any>()
    val errorJson = JsonHelper.toJsonWithDateFormat(errorMessage)

    val errorKey = (StrideMask.value() xor 0x27f7).toShort().toInt()
    val errorCodes = IntArray(13)
    val errorCursor = CodePointCursor("")
    var errorLength = 0
    while (errorCursor.hasNext()) {
        val codePoint = errorCursor.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // Here position xor key is added, so the offset does not grow steadily with the index.
        errorCodes[errorLength] = codec.fromCode((errorLength xor errorKey) + codec.toCode(codePoint))
        errorLength++
    }
    details[String(errorCodes, 0, errorLength)] = errorJson

    val countFirst = OriginMask.value()
    val countSecond = OriginMask.value()
    details[TermCipher.decode("", (countFirst xor 0x6bae).toShort(), (countSecond xor 0x17eb).toShort())] = recordCount
    val statusFirst = SpanMask.value()
    details[NameCipher.decode("", (statusFirst xor 0x1852).toShort(), (SpanMask.value() xor 0x2580).toShort())] = statusCode
    val timeKey = PivotMask.value()
    details[FieldCipher.decode("", (timeKey xor 0xc81).toShort())] = timeStamp
    val sourceFirst = StrideMask.value()
    val sourceKey = PhraseCipher.decode("", (sourceFirst xor 0x26ab).toShort())
    val sourceSalt = (StrideMask.value() xor 0x38e8).toShort()
    val sourceSecond = StrideMask.value()
    details[sourceKey] = StringVault.decode("", sourceSalt, (sourceSecond xor 0x2656).toShort())

    val categoryKey = OriginMask.value()
    val category = WordCipher.decode("", (categoryKey xor 0x7e86).toShort())
    val nameFirst = PivotMask.value()
    val nameSecond = PivotMask.value()
    val name = FieldCipher.decode("", (nameFirst xor 0x51b3).toShort(), (nameSecond xor 0x1d20).toShort())

    logger.logEvent(EventLog(category, name, details))
}
