/*
 * Models a customer message and turns JSON into it. Callers use the companion's deserialize
 * overloads, which take JsonHelper's adapter-free Gson, register
 * CustomerMessageSerializerDeserializer for this type, and let Gson pass each object to that
 * deserializer. The deserializer builds every JSON key at call time and picks one of two layouts
 * depending on whether the message-id key is present. It reads nested times with the adapter-free
 * Gson. JSON syntax errors at either level are logged through DeveloperLogger and end as a null
 * result.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.BiasSource
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.FieldCodec
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelCodec
import com.fendaria.sdkutils.reflect.MaskSource
import com.fendaria.sdkutils.reflect.NameCodec
import com.fendaria.sdkutils.reflect.OffsetSource
import com.fendaria.sdkutils.reflect.PadSource
import com.fendaria.sdkutils.reflect.PhraseCodec
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.ShiftSource
import com.fendaria.sdkutils.reflect.TermCodec
import com.fendaria.sdkutils.reflect.TextCodec
import com.fendaria.sdkutils.reflect.TokenCodec
import com.fendaria.sdkutils.reflect.TweakSource
import com.fendaria.sdkutils.reflect.ValueCodec
import com.fendaria.sdkutils.reflect.WordCodec
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type

/**
 * As a data class, equals, hashCode, copy and componentN cover exactly the 17 constructor
 * parameters. snoozeCount, snoozeUntil and deliveryTime are var, so changing them while an
 * instance sits in a hash-based collection changes its hash. Java serialization through
 * Serializable writes every non-transient field, so the CalculatedTime values must be serializable
 * at runtime for it to succeed.
 */
data class CustomerMessage(

    @SerializedName("messageId")
    val messageId: String,

    @SerializedName("campaignId")
    val campaignId: String,

    @SerializedName("locale")
    val locale: String,

    @SerializedName("isRead")
    val isRead: Boolean,

    @SerializedName("isDeleted")
    val isDeleted: Boolean,

    @SerializedName("title")
    val title: String,

    @SerializedName("buttonText")
    val buttonText: String?,

    @SerializedName("buttonUrl")
    val buttonUrl: String?,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("messageText")
    val messageText: String,

    @SerializedName("displayedAt")
    val displayedAt: CalculatedTime?,

    @SerializedName("snoozeCount")
    var snoozeCount: Int?,

    @SerializedName("snoozeUntil")
    var snoozeUntil: CalculatedTime?,

    @SerializedName("deliveryTime")
    var deliveryTime: CalculatedTime?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("receivedAt")
    val receivedAt: CalculatedTime,

    @SerializedName("completedAt")
    val completedAt: CalculatedTime? = null

) : Serializable {

    /**
     * Declared in the body rather than the constructor, so priority is fixed at 1 for every
     * instance and is left out of equals, hashCode, copy and toString.
     */
    @Deprecated(message = "Will be removed in SDK 9.0")
    @SerializedName("priority")
    val priority: Int = 1

    /**
     * Has no backing field; each read returns whatever completedAt holds, so both are null
     * together.
     */
    @Deprecated(message = "Will be removed in SDK 9.0. Use completedAt to determine confirmedAt time.")
    @get:SerializedName("confirmedAt")
    val confirmedAt: CalculatedTime? get() =  completedAt

    /**
     * Mirrors displayedAt, not isRead, so a message can be read with readAt null when displayedAt
     * was never set.
     */
    @Deprecated(message = "Will be removed in SDK 9.0. Use isRead to determine message read status.")
    @get:SerializedName("readAt")
    val readAt: CalculatedTime? get() = displayedAt

    /**
     * Gson calls deserialize once for each JSON value of type CustomerMessage after the companion
     * registers this class. Only JsonSyntaxException is caught inside it; other exceptions, such
     * as a required key that is missing, reach Gson's caller.
     */
    class CustomerMessageSerializerDeserializer : JsonDeserializer<CustomerMessage> {

        companion object {
            // Decoded at class load from an encoded form.
            @JvmField
            val TAG: String = run {
                // toShort().toInt() keeps the low 16 bits and sign-extends them, so a value of
                // 0x8000 becomes -32768. The high bits of SaltSource.value() therefore never
                // affect offset or step.
                val offset = (SaltSource.value() xor 0x3552).toShort().toInt()
                val step = (SaltSource.value() xor 0x532).toShort().toInt()
                // The cursor must yield at most 37 code points or the write below throws
                // ArrayIndexOutOfBoundsException. String(codePoints, 0, index) keeps only the
                // slots actually filled.
                val codePoints = IntArray(37)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charSet = CharacterSet.of(codePoint)
                    // Each code point is shifted inside its own CharacterSet by (index * step) xor
                    // offset, so the shift changes with position. For example, with step 3 and
                    // offset 5, index 2 adds 6 xor 5 = 3 to the decoded value before it is encoded
                    // back.
                    codePoints[index] = charSet.encode(((index * step) xor offset) + charSet.decode(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): CustomerMessage? {
            // JSON keys and log texts are stored encoded and decoded where they are needed.
            val messageIdKey = NameCodec.decode(
                "",
                (ShiftSource.value() xor 0x5bc).toShort(),
                (ShiftSource.value() xor 0x6cc8).toShort()
            )
            // Null input or any non-object element (array, primitive, JsonNull) yields null
            // without touching the keys. messageIdKey is built first, so its codec runs even on
            // this early exit.
            if (json == null || !json.isJsonObject) {
                return null
            }


            val jsonObject = json as JsonObject
            try {
                // Reading the message-id key's presence once here decides the layout. Both layouts
                // need the keys built below, which is why those keys are built before the branch.
                val hasMessageId = jsonObject.has(messageIdKey)
                val categoryKey = WordCodec.decode("", (SaltSource.value() xor 0x18b3).toShort())
                val snoozeUntilKey = run {
                    // inv() flips every bit before truncation. The loop then XORs the cycled
                    // KeyTable entry with mask + mask + index, so index 0 uses twice the mask and
                    // each later position adds one.
                    val mask = (OffsetSource.value() xor 0x25f0).inv().toShort().toInt()
                    val codePoints = IntArray(11)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        // index % KeyTable.keys.size reuses the table cyclically for text longer
                        // than the table, so KeyTable.keys must be non-empty or the modulo throws.
                        val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                        codePoints[index] = charSet.encode((tableKey xor (mask + mask + index)) + charSet.decode(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val snoozeCountKey = TextCodec.decode(
                    "",
                    (PadSource.value() xor 0x60cd).toShort(),
                    (PadSource.value() xor 0x2bac).toShort()
                )
                val displayedAtKey = FieldCodec.decode("", (BiasSource.value() xor 0x6f33).toShort())
                val messageTextKey = run {
                    val first = (SaltSource.value() xor 0xe0c).toShort().toInt()
                    val second = (SaltSource.value() xor 0x2670).toShort().toInt()
                    val codePoints = IntArray(11)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        // Subtracts first + index + second from each decoded code point. With
                        // first 4, second 1 and index 3, the point drops by 8.
                        codePoints[index] = charSet.encode(charSet.decode(codePoint) - (first + index) - second)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val imageUrlKey = run {
                    val offset = (ShiftSource.value() xor 0x78b6).toShort().toInt()
                    val codePoints = IntArray(8)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        // A shift that grows by one per position: the point at index i is lowered
                        // by offset + i.
                        codePoints[index] = charSet.encode(charSet.decode(codePoint) - (offset + index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val buttonUrlKey = run {
                    val base = (PadSource.value() xor 0x3d6d).toShort().toInt()
                    val step = (PadSource.value() xor 0x44f5).toShort().toInt()
                    val codePoints = IntArray(9)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        // Like TAG's loop, but subtracting (index * step) xor base instead of
                        // adding it.
                        codePoints[index] = charSet.encode(charSet.decode(codePoint) - ((index * step) xor base))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val buttonTextKey = LabelCodec.decode("", (MaskSource.value() xor 0x3481).toShort())
                val titleKey = PhraseCodec.decode("", (SaltSource.value() xor 0x2c06).toShort())
                val localeKey = TermCodec.decode(
                    "",
                    (PadSource.value() xor 0x32bb).toShort(),
                    (PadSource.value() xor 0x765f).toShort()
                )
                // inv() is applied before toShort(), so the complemented low 16 bits are what
                // reach KeyTable.decode.
                val deliveryTimeKey = KeyTable.decode("", (TweakSource.value() xor 0x6173).inv().toShort())
                val campaignIdKey = KeyTable.decodeName("", (ShiftSource.value() xor 0x5d86).toShort())

                // In this layout, campaignId, locale, the two flags, title, messageText and the
                // received time are required. Their reads call as* on the element directly, so a
                // missing key throws instead of producing null.
                if (hasMessageId) {
                    val messageId: String = jsonObject.get(messageIdKey).asString
                    val campaignId: String = jsonObject.get(campaignIdKey).asString
                    val locale: String = jsonObject.get(localeKey).asString
                    val isReadKey = run {
                        val offset = (ShiftSource.value() xor 0x1966).toShort().toInt()
                        val codePoints = IntArray(6)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val charSet = CharacterSet.of(codePoint)
                            val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                            // The shift is the cycled KeyTable entry XORed with offset + index,
                            // and it is subtracted rather than added.
                            codePoints[index] = charSet.encode(charSet.decode(codePoint) - (tableKey xor (offset + index)))
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    val isRead = jsonObject.get(isReadKey).asBoolean
                    // 0xffffed82 is a Long literal, so toInt() is needed for the xor. After
                    // toShort() only its low 16 bits matter, which makes the result equal to an
                    // xor with 0xed82.
                    val isDeletedKey = TokenCodec.decode(
                        "",
                        (TweakSource.value() xor 0xffffed82.toInt()).toShort(),
                        (TweakSource.value() xor 0xfffff78e.toInt()).toShort()
                    )
                    val isDeleted = jsonObject.get(isDeletedKey).asBoolean
                    val title: String = jsonObject.get(titleKey).asString
                    // The optional text fields use ?. so an absent key gives null. A key present
                    // with JSON null gives a JsonNull element, which is not a Kotlin null.
                    val buttonText = jsonObject.get(buttonTextKey)?.asString
                    val buttonUrl = jsonObject.get(buttonUrlKey)?.asString
                    val imageUrl = jsonObject.get(imageUrlKey)?.asString
                    val messageText: String = jsonObject.get(messageTextKey).asString
                    // Gson.fromJson on a null JsonElement returns null, so an absent displayedAt,
                    // snoozeUntil, deliveryTime or completedAt key simply leaves that field null.
                    val displayedAt = JsonHelper.getGsonWithNoAdapters()
                        .fromJson(jsonObject.get(displayedAtKey), CalculatedTime::class.java)
                    // Here a missing snooze count becomes 0, while the other layout leaves it
                    // null.
                    val snoozeCount = jsonObject.get(snoozeCountKey)?.asInt ?: 0
                    val snoozeUntil = JsonHelper.getGsonWithNoAdapters()
                        .fromJson(jsonObject.get(snoozeUntilKey), CalculatedTime::class.java)
                    val deliveryTime = JsonHelper.getGsonWithNoAdapters()
                        .fromJson(jsonObject.get(deliveryTimeKey), CalculatedTime::class.java)
                    val category = jsonObject.get(categoryKey)?.asString
                    // The received-time key is built only in this layout.
                    val receivedAtKey = ValueCodec.decode("", (OffsetSource.value() xor 0xffffc85f.toInt()).toShort())
                    val receivedAt: CalculatedTime = JsonHelper.getGsonWithNoAdapters()
                        .fromJson(jsonObject.get(receivedAtKey), CalculatedTime::class.java)
                    // Built with a different derivation from the completed-time key in the other
                    // layout: base is doubled, and the index term is multiplied by step before the
                    // XOR with the cycled KeyTable entry.
                    val completedAtKey = run {
                        val base = (OffsetSource.value() xor 0x6206).inv().toShort().toInt()
                        val step = (OffsetSource.value() xor 0xffff975f.toInt()).toShort().toInt()
                        val codePoints = IntArray(11)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val charSet = CharacterSet.of(codePoint)
                            val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                            codePoints[index] =
                                charSet.encode((tableKey xor (base + base + index * step)) + charSet.decode(codePoint))
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    val completedAt = JsonHelper.getGsonWithNoAdapters()
                        .fromJson(jsonObject.get(completedAtKey), CalculatedTime::class.java)
                    return CustomerMessage(
                        messageId, campaignId, locale, isRead, isDeleted, title, buttonText, buttonUrl, imageUrl,
                        messageText, displayedAt, snoozeCount, snoozeUntil, deliveryTime, category, receivedAt,
                        completedAt
                    )
                }

                // Without the message id key the campaign id is used for both ids and the read/delete flags stay false.
                val messageId: String = jsonObject.get(campaignIdKey).asString
                val campaignId: String = jsonObject.get(campaignIdKey).asString
                val locale: String = jsonObject.get(localeKey).asString
                val title: String = jsonObject.get(titleKey).asString
                val buttonText = jsonObject.get(buttonTextKey)?.asString
                val buttonUrl = jsonObject.get(buttonUrlKey)?.asString
                val imageUrl = jsonObject.get(imageUrlKey)?.asString
                val messageText: String = jsonObject.get(messageTextKey).asString
                val displayedAt = JsonHelper.getGsonWithNoAdapters()
                    .fromJson(jsonObject.get(displayedAtKey), CalculatedTime::class.java)
                // A missing key leaves snoozeCount null here instead of defaulting to 0.
                val snoozeCount: Int? = jsonObject.get(snoozeCountKey)?.asInt
                val snoozeUntil = JsonHelper.getGsonWithNoAdapters()
                    .fromJson(jsonObject.get(snoozeUntilKey), CalculatedTime::class.java)
                val deliveryTime = JsonHelper.getGsonWithNoAdapters()
                    .fromJson(jsonObject.get(deliveryTimeKey), CalculatedTime::class.java)
                val category = jsonObject.get(categoryKey)?.asString
                // The elvis fallback guarantees receivedAt is never null in this layout. An absent
                // value gives CalculatedTime(0L, false).
                val receivedAt: CalculatedTime = JsonHelper.getGsonWithNoAdapters()
                    .fromJson(jsonObject.get(deliveryTimeKey), CalculatedTime::class.java)
                    ?: CalculatedTime(0L, false)
                val completedAtKey = run {
                    val offset = (MaskSource.value() xor 0x6a52).toShort().toInt()
                    val codePoints = IntArray(11)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        // Adds twice offset plus the position to each decoded code point. With
                        // offset 2, index 1 raises the point by 5.
                        codePoints[index] = charSet.encode(offset + offset + index + charSet.decode(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val completedAt = JsonHelper.getGsonWithNoAdapters()
                    .fromJson(jsonObject.get(completedAtKey), CalculatedTime::class.java)
                return CustomerMessage(
                    messageId, campaignId, locale, false, false, title, buttonText, buttonUrl, imageUrl,
                    messageText, displayedAt, snoozeCount, snoozeUntil, deliveryTime, category, receivedAt,
                    completedAt
                )
            } catch (e: JsonSyntaxException) {
                // Only reached for JsonSyntaxException. The stack trace is flattened to text so it
                // can be appended to the log line.
                val stackTrace = e.stackTraceToString()
                val prefix = run {
                    val offset = (PadSource.value() xor 0x161a).toShort().toInt()
                    val codePoints = IntArray(23)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                        codePoints[index] = charSet.encode((tableKey xor (offset + offset + index)) + charSet.decode(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val separator = run {
                    val base = (PadSource.value() xor 0x7f77).toShort().toInt()
                    val step = (PadSource.value() xor 0x3048).toShort().toInt()
                    // Room for a single code point, so the separator is at most one character
                    // long.
                    val codePoints = IntArray(1)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                        codePoints[index] = charSet.encode(charSet.decode(codePoint) - (tableKey xor (index * step + base)))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val tag = run {
                    val offset = (BiasSource.value() xor 0x4aa2).toShort().toInt()
                    val codePoints = IntArray(37)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        // offset is added three times plus the position, so with offset 1 the
                        // point at index 2 rises by 5.
                        codePoints[index] = charSet.encode(offset + offset + offset + index + charSet.decode(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                // The log line is prefix, then the object's JSON text, then the separator, then
                // the stack trace. Execution then falls through to return null.
                DeveloperLogger.e(tag, "$prefix$jsonObject$separator$stackTrace")
            }

            return null
        }

    }
    companion object {

        // Decoded at class load from an encoded form.
        @JvmField
        val TAG: String = run {
            // Both values come from the same MaskSource reading, so only the difference offset -
            // bias and the position shift each decoded code point.
            val offset = (MaskSource.value() xor 0x4a15).toShort().toInt()
            val bias = (MaskSource.value() xor 0x1a9c).toShort().toInt()
            val codePoints = IntArray(15)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charSet = CharacterSet.of(codePoint)
                codePoints[index] = charSet.encode(charSet.decode(codePoint) + offset + index - bias)
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Builds a new Gson on every call, derived from the adapter-free instance, so the
         * registered deserializer applies only within this call. A null element yields null,
         * because Gson returns null for a null JsonElement. Nothing is caught here, so exceptions
         * from Gson or the deserializer reach the caller.
         */
        fun deserialize(json: JsonElement?): CustomerMessage? {
            val builder = JsonHelper.getGsonWithNoAdapters().newBuilder()
            val gson = builder.registerTypeAdapter(
                CustomerMessage::class.java,
                CustomerMessageSerializerDeserializer()
            )
                .create()
            return gson.fromJson(json, CustomerMessage::class.java)
        }

        fun deserialize(jsonString: String?): CustomerMessage? {
            var message: CustomerMessage? = null
            try {
                // Parses the raw text into a tree first. Malformed text throws JsonSyntaxException
                // here, and a null string gives a null element, which the next fromJson turns into
                // a null message.
                val json = JsonHelper.getGsonWithNoAdapters().fromJson(jsonString, JsonElement::class.java)

                val builder = JsonHelper.getGsonWithNoAdapters().newBuilder()
                val gson = builder.registerTypeAdapter(
                    CustomerMessage::class.java,
                    CustomerMessageSerializerDeserializer()
                )
                    .create()
                // If the tree is not an object, the deserializer returns null. If its own
                // JsonSyntaxException handler runs, it logs and also returns null, so this catch
                // sees only errors raised outside that handler.
                message = gson.fromJson(json, CustomerMessage::class.java)
            } catch (e: JsonSyntaxException) {
                val stackTrace = e.stackTraceToString()
                val prefix = run {
                    // inv() before toShort() complements the low 16 bits. Each point is then
                    // lowered by first + index + second, the same scheme as the message-text key.
                    val first = (OffsetSource.value() xor 0x3d77).inv().toShort().toInt()
                    val second = (OffsetSource.value() xor 0x314e).inv().toShort().toInt()
                    val codePoints = IntArray(29)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        codePoints[index] = charSet.encode(charSet.decode(codePoint) - (first + index) - second)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val separator = KeyTable.decodeText("", (BiasSource.value() xor 0x5e93).toShort())
                val tag = run {
                    val base = (PadSource.value() xor 0x5f9e).toShort().toInt()
                    val step = (PadSource.value() xor 0x68c).toShort().toInt()
                    val codePoints = IntArray(15)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        // The same per-position scheme as the button-URL key, using PadSource
                        // constants. Its result becomes the tag for this log line.
                        codePoints[index] = charSet.encode(charSet.decode(codePoint) - ((index * step) xor base))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                // Logs the raw input string instead of a parsed object, because parsing may be
                // exactly what failed.
                DeveloperLogger.e(tag, "$prefix$jsonString$separator$stackTrace")
            }
            // Stays null when parsing fails, when the input is null, or when the deserializer
            // returns null.
            return message
        }
    }
}
