/*
 * Reads claims from JWT access tokens in two ways. The public claim readers parse the token with
 * the auth0 JWT class and turn any failure into null or an empty string. decodeJWT instead decodes
 * the payload text through getJwtString and, like fetchAccountDetails and fetchScope, reads fields
 * from that JSON with org.json. Claim names, scope entries, expected values, separators and
 * charset names are built at call time, either by per-code-point loops or by helper decoders,
 * keyed by the value() results of the *Source objects. decodeJWT and hasRequiredScope both rely on
 * fetchScope for the scope list, and only fetchScope's error path uses the optional logger.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.authmanager

import android.util.Base64
import com.auth0.android.jwt.JWT
import com.fendaria.cgmfoundation.systemstate.auth.AccountDetails
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MaskSource
import com.fendaria.sdkutils.reflect.NonceSource
import com.fendaria.sdkutils.reflect.OffsetSource
import com.fendaria.sdkutils.reflect.PadSource
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.ShiftSource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.StringDescrambler
import com.fendaria.sdkutils.reflect.StringExpander
import com.fendaria.sdkutils.reflect.StringRestorer
import com.fendaria.sdkutils.reflect.StringRevealer
import com.fendaria.sdkutils.reflect.StringUnmasker
import com.fendaria.sdkutils.reflect.StringUnshuffler
import com.fendaria.sdkutils.reflect.StringUnwrapper
import com.fendaria.sdkutils.reflect.TweakSource
import app.ui.DataException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state besides the optional logger, which is read only in fetchScope's catch block;
 * every other method works from its arguments alone.
 */
class AccessTokenDecoder(val developerLogger: IDeveloperLogger? = null) {

    /**
     * These values are built once, when the companion is first initialized, by the same kind of
     * helper decoders and per-code-point loops the methods use.
     */
    companion object {
        private val TAG = KeyTable.decode("", (SeedSource.value() xor 0x22b0).toShort())
        private val SCOPE = StringDecoder.decode(
            "",
            (SaltSource.value() xor 0xc147).toShort(),
            (SaltSource.value() xor 0x9a30).toShort()
        )
        /**
         * Each code point goes through the CharCodec chosen for it and is lowered by key xor its
         * index; with key 5, the character at index 2 is lowered by 7. The array caps the result
         * at 9 code points.
         */
        private val IS_SHARE_PERMITTED_VALUE: String = run {
            val key = (MaskSource.value() xor 0xca4).toShort().toInt()
            val cursor = StringCursor("")
            val chars = IntArray(9)
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (key xor length))
                length++
            }
            String(chars, 0, length)
        }
    }

    /**
     * The claim is read as text and lowercased before toBooleanStrictOrNull, so "TRUE" gives true,
     * "false" gives false and any other text, such as "yes", gives null. An empty token, a claim
     * with no string value or any exception also gives null; DataException and
     * IllegalArgumentException print a stack trace first, and other exceptions are dropped
     * silently.
     */
    fun decodeAccessIsGFCCheckAllReadyPerformed(accessToken: String): Boolean? {
        return try {
            if (accessToken.isNotEmpty()) {
                val jwt = JWT(accessToken)
                val claimName = run {
                    // Both keys are narrowed to 16 bits before toInt, so an xor result above
                    // 0x7fff becomes negative; both are then added, together with the index, to
                    // each code point's value.
                    val first = (ShiftSource.value() xor 0x5f0d).toShort().toInt()
                    val second = (ShiftSource.value() xor 0x484e).toShort().toInt()
                    val cursor = StringCursor("")
                    val chars = IntArray(26)
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        chars[length] = codec.fromValue(first + length + codec.toValue(codePoint) + second)
                        length++
                    }
                    String(chars, 0, length)
                }
                jwt.getClaim(claimName).asString()?.lowercase()?.toBooleanStrictOrNull()
            } else {
                null
            }
        } catch (e: DataException) {
            e.printStackTrace()
            null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * issuedAt is a java.util.Date, and time turns it into milliseconds since the epoch, so an
     * issued-at claim of 1000 seconds comes back as 1000000. A token without the claim gives null,
     * as does an empty token or any exception, with the same stack-trace handling as the other
     * claim readers.
     */
    fun decodeAccessTokenIssuedAt(accessToken: String): Long? {
        return try {
            if (accessToken.isNotEmpty()) {
                val jwt = JWT(accessToken)
                jwt.issuedAt?.time
            } else {
                null
            }
        } catch (e: DataException) {
            e.printStackTrace()
            null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike the other claim readers, this never returns null. An empty token, a claim with no
     * string value and every caught exception all yield an empty string, so callers cannot tell
     * these cases apart.
     */
    fun decodeAccessTokenToCountryCode(accessToken: String): String {
        return try {
            if (accessToken.isNotEmpty()) {
                val jwt = JWT(accessToken)
                val claimName = run {
                    val key = (MaskSource.value() xor 0x5e5b).toShort().toInt()
                    val cursor = StringCursor("")
                    val chars = IntArray(12)
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        // Each character is raised by twice the key plus its index, so with key 3
                        // the character at index 4 moves up by 10.
                        chars[length] = codec.fromValue(key + key + length + codec.toValue(codePoint))
                        length++
                    }
                    String(chars, 0, length)
                }
                jwt.getClaim(claimName).asString() ?: ""
            } else {
                ""
            }
        } catch (e: DataException) {
            e.printStackTrace()
            ""
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            ""
        } catch (e: Exception) {
            ""
        }
    }

    // Empty values are treated as missing.
    private fun getJsonString(jsonObject: JSONObject, name: String): String? {
        val value = jsonObject.optString(name)
        return if (value.isNotEmpty()) value else null
    }

    /**
     * Parsing happens first, so malformed text throws JSONException to the caller. The key test is
     * String.contains on the raw text, so the key only has to appear somewhere in it. If it
     * appears without being a top-level key, getString throws instead of the method returning
     * false.
     */
    private fun hasExpectedFlag(jsonString: String): Boolean {
        val jsonObj = JSONObject(jsonString)
        val flagKey = run {
            val key = (NonceSource.value() xor 0x283).toShort().toInt()
            val cursor = StringCursor("")
            val chars = IntArray(19)
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                // The offset for each character is the key plus its index.
                chars[length] = codec.fromValue(key + length + codec.toValue(codePoint))
                length++
            }
            String(chars, 0, length)
        }
        // The result is true only on an exact match with the string returned by
        // StringUnshuffler.unshuffle.
        return if (jsonString.contains(flagKey)) {
            jsonObj.getString(flagKey) == StringUnshuffler.unshuffle(
                "",
                (SeedSource.value() xor 0x3749).toShort(),
                (SeedSource.value() xor 0x3ae5).toShort()
            )
        } else {
            false
        }
    }

    /**
     * The scope list comes from fetchScope, so an absent or unreadable scope entry gives an empty
     * list and therefore false. Matching is exact, with no case folding or trimming beyond what
     * fetchScope does.
     */
    private fun hasRequiredScope(jsonString: String): Boolean {
        val listScopes = fetchScope(jsonString)
        val requiredScope = run {
            val key = (MaskSource.value() xor 0x7fe3).toShort().toInt()
            val cursor = StringCursor("")
            val chars = IntArray(9)
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                // Each character is lowered by three times the key plus its index; with key 2, the
                // character at index 1 is lowered by 7.
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + length))
                length++
            }
            String(chars, 0, length)
        }
        return listScopes.contains(requiredScope)
    }

    /**
     * The claim value is read as a Long through the auth0 Claim. An empty token gives null, and
     * exceptions are handled as in the other claim readers.
     */
    fun decodeAccessTokenAuthTime(accessToken: String): Long? {
        return try {
            if (accessToken.isNotEmpty()) {
                val jwt = JWT(accessToken)
                val claimName = run {
                    val key = (ShiftSource.value() xor 0x2e4).toShort().toInt()
                    val cursor = StringCursor("")
                    val chars = IntArray(9)
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        // The amount added to each character is the key xor its index, so it
                        // changes with position rather than growing steadily.
                        chars[length] = codec.fromValue((key xor length) + codec.toValue(codePoint))
                        length++
                    }
                    String(chars, 0, length)
                }
                jwt.getClaim(claimName).asLong()
            } else {
                null
            }
        } catch (e: DataException) {
            e.printStackTrace()
            null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds AccessToken from a required string field, a required long field, whether the scope
     * list holds one entry, and a flag comparison. getString and getLong throw JSONException when
     * their keys are absent, which turns the whole result into null. A token with no second
     * segment also gives null, through the ArrayIndexOutOfBoundsException raised in getJwtString.
     * Exception types not listed in the catches reach the caller.
     */
    fun decodeJWT(jwtString: String): AccessToken? {
        return try {
            val jsonStr = getJwtString(jwtString)
            val jsonObj = JSONObject(jsonStr)

            val stringKey = StringUnmasker.unmaskWithKeys(
                "",
                (OffsetSource.value() xor 0x63fc).toShort(),
                (OffsetSource.value() xor 0x3a6f).toShort()
            )
            val stringValue = jsonObj.getString(stringKey)

            val longKey = run {
                val first = (SaltSource.value() xor 0x8958).toShort().toInt()
                val second = (SaltSource.value() xor 0xe40e).toShort().toInt()
                val cursor = StringCursor("")
                val chars = IntArray(3)
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // The value is lowered by first plus the index and then by second. If first's
                    // xor result is 0x8958, toShort makes it -30376, so that term raises the value
                    // instead of lowering it.
                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (first + length) - second)
                    length++
                }
                String(chars, 0, length)
            }
            val longValue = jsonObj.getLong(longKey)

            val listScopes = fetchScope(jsonStr)
            val requiredScope = KeyTable.decode("", (ShiftSource.value() xor 0x1d75).toShort())
            val containsScope = listScopes.contains(requiredScope)

            // The flag is looked up as in hasExpectedFlag: the key is found with contains on the
            // raw text, and getString then needs it to be a real top-level key.
            val flagJsonObj = JSONObject(jsonStr)
            val flagKey = StringDecoder.decode(
                "",
                (SeedSource.value() xor 0xad9).toShort(),
                (SeedSource.value() xor 0x1326).toShort()
            )

            val flagValue = if (jsonStr.contains(flagKey)) {
                flagJsonObj.getString(flagKey) ==
                    StringDescrambler.descramble("", (PadSource.value() xor 0x1c3b).toShort())
            } else {
                false
            }

            AccessToken(stringValue, longValue, containsScope, flagValue)
        } catch (e: UnsupportedOperationException) {
            e.printStackTrace()
            null
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each of the six fields is read through getJsonString, so absent and empty values both become
     * null. JSONException is the only caught failure, and it yields an AccountDetails whose fields
     * are all null.
     */
    internal fun fetchAccountDetails(jsonString: String): AccountDetails {
        return try {
            val jsonObj = JSONObject(jsonString)

            val flagKey = run {
                val first = (NonceSource.value() xor 0x414a).toShort().toInt()
                val second = (NonceSource.value() xor 0x4e11).toShort().toInt()
                val cursor = StringCursor("")
                val chars = IntArray(14)
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Each character moves by first plus its index minus second.
                    chars[length] = codec.fromValue(first + length + codec.toValue(codePoint) - second)
                    length++
                }
                String(chars, 0, length)
            }
            val flagValue = getJsonString(jsonObj, flagKey)

            val firstKey = run {
                val key = (OffsetSource.value() xor 0x71ca).toShort().toInt()
                val cursor = StringCursor("")
                val chars = IntArray(10)
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Each character is lowered by three times the key plus its index.
                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + length))
                    length++
                }
                String(chars, 0, length)
            }
            val firstValue = getJsonString(jsonObj, firstKey)

            val secondKey = run {
                val key = (NonceSource.value() xor 0x17b3).toShort().toInt()
                val cursor = StringCursor("")
                val chars = IntArray(4)
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Each character is lowered by twice the key plus its index.
                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length))
                    length++
                }
                String(chars, 0, length)
            }
            val secondValue = getJsonString(jsonObj, secondKey)

            val thirdKey = StringExpander.expand(
                "",
                (ShiftSource.value() xor 0x23aa).toShort(),
                (ShiftSource.value() xor 0x5af2).toShort()
            )
            val thirdValue = getJsonString(jsonObj, thirdKey)

            // Keeps null apart from false: a missing or empty field gives null, a value equal to
            // the unmasked string gives true, and any other value gives false.
            val isFlagged = if (flagValue != null) {
                flagValue == StringUnmasker.unmask("", (MaskSource.value() xor 0x55f0).toShort())
            } else {
                null
            }

            val fourthKey = StringRestorer.restore(
                "",
                (SeedSource.value() xor 0x1fde).toShort(),
                (SeedSource.value() xor 0x19ef).toShort()
            )
            val fourthValue = getJsonString(jsonObj, fourthKey)

            val fifthKey = StringUnwrapper.unwrap("", (NonceSource.value() xor 0x45cf).toShort())
            val fifthValue = getJsonString(jsonObj, fifthKey)

            // isFlagged is passed fourth although its field is read first; the constructor order,
            // not the read order, decides where each value lands.
            AccountDetails(firstValue, secondValue, thirdValue, isFlagged, fourthValue, fifthValue)
        } catch (e: JSONException) {
            e.printStackTrace()
            AccountDetails(null, null, null, null, null, null)
        }
    }

    /**
     * The JSON is parsed outside the try, so malformed text throws JSONException to the caller
     * instead of ending in the empty list. Only failures while reading the scope entry itself are
     * caught.
     */
    internal fun fetchScope(jsonString: String): List<String> {
        val jsonObj = JSONObject(jsonString)
        val keyScope = StringRevealer.reveal(
            "",
            (NonceSource.value() xor 0x1ea1).toShort(),
            (NonceSource.value() xor 0x1ff9).toShort()
        )

        if (jsonObj.has(keyScope)) {
            try {
                // optJSONArray returns null when the value is not an array, which sends a plain
                // string value down the split path below.
                val scopesArray = jsonObj.optJSONArray(keyScope)

                // The scopes come either as an array or as a single string of separated values.
                if (scopesArray != null) {
                    val size = scopesArray.length()
                    // Elements are read in array order with getString, so duplicates and their
                    // order are kept.
                    return List(size) { scopesArray.getString(it) }
                }

                val scopesJsonStr = jsonObj.optString(keyScope, "")
                val scopeSepBy = run {
                    val key = (OffsetSource.value() xor 0x1452).toShort().toInt()
                    val cursor = StringCursor("")
                    val chars = IntArray(1)
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        val keys = KeyTable.KEYS
                        // The mask is a KEYS entry, cycled by index, xor twice the key plus the
                        // index, and it is added to the code point's value. The array limits the
                        // separator to at most one code point.
                        val mask = keys[length % keys.size].toInt() xor (key + key + length)
                        chars[length] = codec.fromValue(mask + codec.toValue(codePoint))
                        length++
                    }
                    String(chars, 0, length)
                }

                // Kotlin's split with a String argument matches it literally, not as a regex.
                // Entries separated by the separator with spaces around them come back trimmed,
                // and back-to-back or trailing separators add no empty entries.
                return scopesJsonStr.split(scopeSepBy)
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
            } catch (e: JSONException) {
                // Nothing is logged without a logger; either way execution falls through to the
                // empty list at the end.
                val logger = developerLogger
                if (logger != null) {
                    val errorMessage = e.message
                    val prefix = run {
                        val offset = (SaltSource.value() xor 0xed8a).toShort().toInt()
                        val step = (SaltSource.value() xor 0xe2b0).toShort().toInt()
                        val cursor = StringCursor("")
                        val chars = IntArray(39)
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            val keys = KeyTable.KEYS
                            // The mask is a KEYS entry, cycled by index, xor (index times step
                            // plus offset), and it is subtracted from each code point's value.
                            val mask = keys[length % keys.size].toInt() xor (length * step + offset)
                            chars[length] = codec.fromValue(codec.toValue(codePoint) - mask)
                            length++
                        }
                        String(chars, 0, length)
                    }
                    // e.message may be null; Kotlin string concatenation then appends the text
                    // "null".
                    val message = prefix + errorMessage
                    val tag = run {
                        val key = (SeedSource.value() xor 0x4509).toShort().toInt()
                        val cursor = StringCursor("")
                        val chars = IntArray(18)
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            chars[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint))
                            length++
                        }
                        String(chars, 0, length)
                    }
                    logger.e(tag, message)
                }
            }
        }

        // No scopes present, or they could not be parsed.
        return emptyList()
    }

    /**
     * Android Base64 with URL_SAFE expects - and _ in place of + and /, and decode throws
     * IllegalArgumentException on input it cannot read. Charset.forName throws if the built
     * charset name is unknown.
     */
    internal fun getJson(strEncoded: String): String {
        val decodeString = Base64.decode(strEncoded, Base64.URL_SAFE)
        val charset = Charset.forName(
            StringDecoder.decode(
                "",
                (SeedSource.value() xor 0x6335).toShort(),
                (SeedSource.value() xor 0x3255).toShort()
            )
        )
        return String(decodeString, charset)
    }

    // Decodes the payload part of the token.
    internal fun getJwtString(accessToken: String): String {
        val pattern = run {
            val first = (TweakSource.value() xor 0xa20d).toShort().toInt()
            val second = (TweakSource.value() xor 0xcd4e).toShort().toInt()
            val cursor = StringCursor("")
            val chars = IntArray(2)
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                chars[length] = codec.fromValue(first + length + codec.toValue(codePoint) - second)
                length++
            }
            String(chars, 0, length)
        }
        // Regex treats the built text as a regular expression, not a literal, and a limit of 0
        // lets split return every piece.
        val arrayList = Regex(pattern).split(accessToken, 0).toTypedArray()

        // Index 1 is the second piece. A token the pattern never matches yields one piece, and
        // this access throws ArrayIndexOutOfBoundsException. Decoding then follows getJson, but
        // the charset name comes from StringExpander.expand.
        val decodeString = Base64.decode(arrayList[1], Base64.URL_SAFE)
        val charset = Charset.forName(
            StringExpander.expand(
                "",
                (PadSource.value() xor 0x16ed).toShort(),
                (PadSource.value() xor 0x4816).toShort()
            )
        )
        return String(decodeString, charset)
    }
}
