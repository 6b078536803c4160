/*
 * Converts CalculatedTime values to and from JSON for Gson. Both write and read pass an operation
 * code to dispatch, which forwards it to handle, and handle picks a branch from that code's
 * remainder against a key built from ConstantKeyC. Reading tries two date formats, then a
 * serialized CalculatedTime, and throws JsonParseException when none of them parse. Writing
 * serializes the value with gsonWithNoAdapters and emits the result as one JSON string.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.Iso8601Format
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.ConstantKeyD
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StringCursor
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.text.SimpleDateFormat

/**
 * Both formats default to shared instances on Iso8601TypeAdapter; read tries dateFormat first and
 * fallbackDateFormat second.
 */
internal class CalculatedTimeTypeAdapter constructor(
    @JvmField val dateFormat: SimpleDateFormat = Iso8601TypeAdapter.UTC_SERVER_FORMAT,
    @JvmField val fallbackDateFormat: SimpleDateFormat = Iso8601TypeAdapter.UTC_WITHOUT_TIME_SERVER_FORMAT
) : TypeAdapter<CalculatedTime>() {
    override fun write(out: JsonWriter?, value: CalculatedTime?) {
        dispatch(4839, out, value)
    }

    override fun read(input: JsonReader?): CalculatedTime {
        return dispatch(96741, input) as CalculatedTime
    }

    private fun handle(i: Int, vararg objArr: Any?): Any? {
        // The divisor depends on ConstantKeyC's value, so the case a code reaches follows from
        // that value; a remainder that matches no case returns null.
        when (i % (0xdaf37513.toInt() xor ConstantKeyC.getValue())) {
            1 -> {
                val input = objArr[0] as JsonReader?
                var dateAsString: String? = null
                // A null reader leaves token null, and the safe call below then skips nextString,
                // so dateAsString stays null.
                val token = input?.peek()
                if (token != null) {
                    when (token) {
                        JsonToken.BEGIN_OBJECT -> {
                            // An object is read whole as a JsonElement and turned back into JSON
                            // text, so that the CalculatedTime fallback below can parse it; any
                            // other token is read with nextString.
                            dateAsString = JsonHelper.gsonWithNoAdapters.getAdapter(JsonElement::class.java)
                                .read(input)
                                .toString()
                        }
                        else -> {
                        }
                    }
                }

                if (dateAsString == null) dateAsString = input?.nextString()

                // Try the primary format, then the fallback format, then a serialized CalculatedTime
                Iso8601Format.convertStringToDate(dateFormat, dateAsString)?.let {
                    // A match becomes a CalculatedTime built from the date's epoch milliseconds,
                    // with false as its second argument.
                    return CalculatedTime(it.time, false)
                }

                Iso8601Format.convertStringToDate(fallbackDateFormat, dateAsString)?.let {
                    return CalculatedTime(it.time, false)
                }

                val cgmServerDate =
                    JsonHelper.gsonWithNoAdapters.fromJson(dateAsString, CalculatedTime::class.java)

                if (cgmServerDate == null) {
                    // Decode the obfuscated message parts around the received value
                    val message = StringBuilder()
                    // Each prefix character is turned into a code by its CharDecoder, shifted by
                    // three times prefixKey plus its position, then mapped back; the result comes
                    // before the received string in the message.
                    val prefixKey = (SeedSource.getValue() xor 0x2e6e).toShort()
                    val prefixCodes = IntArray(23)
                    val prefixCursor = StringCursor("")
                    var prefixLength = 0
                    while (prefixCursor.hasNext()) {
                        val c = prefixCursor.next()
                        val decoder = CharDecoder.forChar(c)
                        val code = decoder.toCode(c)
                        prefixCodes[prefixLength] =
                            decoder.fromCode(code + prefixKey + prefixKey + prefixKey + prefixLength)
                        prefixLength++
                    }
                    message.append(String(prefixCodes, 0, prefixLength)).append(dateAsString)

                    // The suffix uses two keys from ConstantKeyD, and subtracts the key, the
                    // position and the offset from each code; the result follows the received
                    // string.
                    val suffixKey = (ConstantKeyD.getValue() xor 0x6d95).inv().toShort()
                    val suffixOffset = (ConstantKeyD.getValue() xor 0x4bec).inv().toShort()
                    val suffixCodes = IntArray(18)
                    val suffixCursor = StringCursor("")
                    var suffixLength = 0
                    while (suffixCursor.hasNext()) {
                        val c = suffixCursor.next()
                        val decoder = CharDecoder.forChar(c)
                        val code = decoder.toCode(c)
                        suffixCodes[suffixLength] =
                            decoder.fromCode(code - (suffixKey + suffixLength) - suffixOffset)
                        suffixLength++
                    }
                    throw JsonParseException(message.append(String(suffixCodes, 0, suffixLength)).toString())
                }

                return cgmServerDate
            }
            // Calls read again, which dispatches with its own code.
            6 -> {
                return read(objArr[0] as JsonReader?)
            }
            // A value is written as a string that holds its JSON, not as a nested object; a null
            // value passes null to value, which JsonWriter writes as JSON null.
            2 -> {
                val jsonWriter = objArr[0] as JsonWriter?
                val calculatedTime = objArr[1] as CalculatedTime?
                val json = calculatedTime?.let {
                    JsonHelper.gsonWithNoAdapters.toJson(
                        it
                    )
                }
                // A null writer ends the call with nothing written, even after the value was
                // serialized.
                if (jsonWriter == null) {
                    return null
                }
                jsonWriter.value(json)
            }
            // Repeats the branch above for a second operation code.
            7 -> {
                val jsonWriter2 = objArr[0] as JsonWriter?
                val calculatedTime2 = objArr[1] as CalculatedTime?
                val json2 = calculatedTime2?.let {
                    JsonHelper.gsonWithNoAdapters.toJson(
                        it
                    )
                }
                if (jsonWriter2 == null) {
                    return null
                }
                jsonWriter2.value(json2)
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return handle(i, *objArr)
    }
}
