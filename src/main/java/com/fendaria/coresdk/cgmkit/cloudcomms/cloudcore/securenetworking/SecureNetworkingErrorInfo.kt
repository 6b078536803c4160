/*
 * Builds human-readable text for a secure-networking error whose four nullable fields are filled
 * from JSON by Gson. getDescription joins an error id, a status code, a URL, an optional server
 * error code and a network failure into one line. toString gives a label-and-value dump of the
 * same fields. Every label comes either from a helper call taking a key built from a seed()
 * source, or from a loop that maps each cursor character through CharacterSet with a key, a step
 * and the character's index.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking

import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.SeedTable
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a JSON key that is missing leaves that field null rather than
 * failing deserialization.
 */
data class SecureNetworkingErrorInfo(
    @SerializedName("statusCode")
    val statusCode: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("errorId")
    val errorId: String? = null,
    @SerializedName("networkFailure")
    val networkFailure: String? = null
) {
    /**
     * Concatenates five parts in fixed order: errorId, status, URL, error code, network failure;
     * leaving code as null drops the error-code part.
     */
    fun getDescription(code: ServerErrorCode? = null): String {
        // Computed once and shared by the errorId part and the network-failure part, so both use
        // the same separator text.
        val separator = KeyTable.decode("", (SeedSource.seed() xor 0xffffe15d.toInt()).toShort())

        val errorIdPart = if (errorId == null) {
            ""
        } else {
            // Key and step come from two separate seed() calls, key first, and both are inverted
            // after the xor before narrowing to Short.
            val errorIdKey = EntropySource.seed()
            val errorIdStep = EntropySource.seed()
            CommandHelper.decodeKeyed(
                "",
                (errorIdKey xor 0x479e).inv().toShort(),
                (errorIdStep xor 0x4b10).inv().toShort()
            ) + errorId + separator
        }

        // A null statusCode yields a fallback label from CryptoUtils instead of a label followed
        // by a number.
        val statusCodePart = if (statusCode == null) {
            CryptoUtils.decode("", (SeedSource.seed() xor 0xffffe74c.toInt()).toShort())
        } else {
            val builder = StringBuilder()
            val key = (MersenneTwister.seed() xor 0x2ddc).toShort()
            val step = (MersenneTwister.seed() xor 0x28a7).toShort()
            // decode the label character by character
            val chars = IntArray(7)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val charset = CharacterSet.forChar(c)
                val value = charset.toValue(c)
                // Each character value becomes value - (key + index) + step; with key 3, step 5
                // and index 2, a value of 10 gives 10 - 5 + 5 = 10.
                chars[length] = charset.fromValue(value - (key + length) + step)
                length++
            }
            builder.append(String(chars, 0, length)).append(statusCode).toString()
        }

        // Unlike errorId and networkFailure, the URL part is always present; a null url is
        // replaced by fallback text.
        val urlText = url ?: CipherStreamLoader.decode("", (EntropySource.seed() xor 0xffffdedc.toInt()).toShort())
        val urlBuilder = StringBuilder()
        val urlKey = (RandomSource2.seed() xor 0x7b12).toShort()
        val urlStep = (RandomSource2.seed() xor 0x59bb).toShort()
        // decode the label character by character
        val urlChars = IntArray(11)
        val urlCursor = StringCursor("")
        var urlLength = 0
        while (urlCursor.hasNext()) {
            val c = urlCursor.next()
            val charset = CharacterSet.forChar(c)
            val value = charset.toValue(c)
            // The offset is (index * step) xor key, so at index 0 it is just the key.
            urlChars[urlLength] = charset.fromValue(((urlLength * urlStep) xor urlKey.toInt()) + value)
            urlLength++
        }
        val urlPart = urlBuilder.append(String(urlChars, 0, urlLength)).append(urlText).toString()

        // With no ServerErrorCode passed, this part is empty and only its errorCode value would be
        // used otherwise.
        val errorCodePart = if (code == null) {
            ""
        } else {
            val errorCode = code.errorCode
            val builder = StringBuilder()
            val key = (SeedTable.seed() xor 0x6f54).toShort()
            val step = (SeedTable.seed() xor 0x59a6).toShort()
            // decode the label character by character
            val chars = IntArray(20)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val charset = CharacterSet.forChar(c)
                val value = charset.toValue(c)
                val keys = KeyTable.keys
                // The KeyTable entry cycles by index modulo table size, so index 5 with a 4-entry
                // table uses keys[1], xored with 2*key + index*step.
                val mask = keys[length % keys.size].toInt() xor (key + key + length * step)
                chars[length] = charset.fromValue(value + mask)
                length++
            }
            builder.append(String(chars, 0, length)).append(errorCode).toString()
        }

        // The separator is added only in front of a present networkFailure, so a null adds
        // nothing.
        val networkFailurePart = if (networkFailure != null) separator + networkFailure else ""

        return errorIdPart + statusCodePart + urlPart + errorCodePart + networkFailurePart
    }

    /**
     * Appends label and value pairs for statusCode, url, errorId and networkFailure, then a
     * trailing label; null values are appended by StringBuilder as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val headKey = SeedTable.seed()
        val withStatusCode = builder.append(DiagnosticHelper.decode("", (headKey xor 0x6031).toShort()))
            .append(statusCode)

        // decode the url label character by character
        val urlKey = (ValueCache.seed() xor 0x791d).toShort()
        val urlChars = IntArray(6)
        val urlCursor = StringCursor("")
        var urlLength = 0
        while (urlCursor.hasNext()) {
            val c = urlCursor.next()
            val charset = CharacterSet.forChar(c)
            val value = charset.toValue(c)
            val keys = KeyTable.keys
            val tableKey = keys[urlLength % keys.size]
            // Here the KeyTable entry is xored with 2*urlKey + index and then added, with no
            // separate step value.
            val mask = tableKey.toInt() xor (urlKey + urlKey + urlLength)
            urlChars[urlLength] = charset.fromValue(value + mask)
            urlLength++
        }
        val withUrl = withStatusCode.append(String(urlChars, 0, urlLength)).append(url)

        // decode the errorId label character by character
        val errorIdKey = (MersenneTwister.seed() xor 0x7bae).toShort()
        val errorIdStep = (MersenneTwister.seed() xor 0xd8d).toShort()
        val errorIdChars = IntArray(10)
        val errorIdCursor = StringCursor("")
        var errorIdLength = 0
        while (errorIdCursor.hasNext()) {
            val c = errorIdCursor.next()
            val charset = CharacterSet.forChar(c)
            val value = charset.toValue(c)
            val keys = KeyTable.keys
            val tableKey = keys[errorIdLength % keys.size]
            val mask = errorIdLength * errorIdStep + errorIdKey
            // This loop subtracts (tableKey xor (index*step + key)) instead of adding a mask, so
            // its direction differs from the url loop.
            errorIdChars[errorIdLength] = charset.fromValue(value - (tableKey.toInt() xor mask))
            errorIdLength++
        }
        val withErrorId = withUrl.append(String(errorIdChars, 0, errorIdLength)).append(errorId)

        val networkFailureKey = SeedSource.seed()
        val withNetworkFailure = withErrorId.append(
            TxStateHelper.decode("", (networkFailureKey xor 0x6531).inv().toShort())
        ).append(networkFailure)

        val tailKey = SeedTable.seed()
        val tailStep = SeedTable.seed()
        // The closing label takes two seed() values, key then step, each xored with its own
        // constant.
        return withNetworkFailure.append(
            DiagnosticHelper.decodeKeyed("", (tailKey xor 0x5588).toShort(), (tailStep xor 0x5d5d).toShort())
        ).toString()
    }
}
