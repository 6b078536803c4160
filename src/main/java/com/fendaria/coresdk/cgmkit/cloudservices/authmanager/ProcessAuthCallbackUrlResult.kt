/*
 * Models the outcome of handling an auth callback URL: either a Success holding an access token or
 * one of four AccessTokenError subclasses carrying a message. The companion converts
 * AuthResult.AccessTokenError values into the matching subclass, passing the message through. When
 * a subclass gets a null message, it builds a default one at construction from a seeded key and a
 * source string.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.authmanager

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DualKeyDecoder
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.SingleKeyDecoder
import com.fendaria.sdkutils.reflect.StateSource
import com.fendaria.sdkutils.reflect.StringCursor

sealed class ProcessAuthCallbackUrlResult() {
    data class Success(val accessToken: String) : ProcessAuthCallbackUrlResult()

    sealed class AccessTokenError(val errorMsg: String): ProcessAuthCallbackUrlResult() {
        companion object {
            /**
             * The when has no else branch, so a new AuthResult.AccessTokenError subtype needs its
             * own branch here before this compiles.
             */
            internal fun fromAuthTokenError(tokenError: AuthResult.AccessTokenError): AccessTokenError {
                return when(tokenError) {
                    is AuthResult.AccessTokenError.TokenRequestError -> TokenRequestError(tokenError.errorMsg)
                    is AuthResult.AccessTokenError.InvalidGrantError -> InvalidGrantError(tokenError.errorMsg)
                    is AuthResult.AccessTokenError.FailedToParseError -> FailedToParseError(tokenError.errorMsg)
                    is AuthResult.AccessTokenError.AccountIdMismatch -> AccountIdMismatchError(tokenError.errorMsg)
                }
            }
        }

        // Without a message, a default one is decoded at runtime
        class TokenRequestError(errorMsg: String?): AccessTokenError(errorMsg ?: run {
            val seed = RandomSource.seed()
            /**
             * The key is the seed xor a constant, cut to 16 bits.
             */
            val key = (seed xor 0x4a32).toShort()
            /**
             * The buffer holds at most 35 code points, so a longer source would throw
             * ArrayIndexOutOfBoundsException.
             */
            val codePoints = IntArray(35)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val keys = KeyTable.keys
                // Table keys cycle by position; for example, index 5 with a 4-entry table uses
                // keys[1].
                val tableKey = keys[index % keys.size]
                // Each code point is shifted by tableKey xor (2 * key + index) in its character
                // set's decoded space, then re-encoded.
                codePoints[index] = charset.encode((tableKey.toInt() xor (key + key + index)) + charset.decode(codePoint))
                index++
            }
            /**
             * Only the first index slots were written, so the unused tail is dropped.
             */
            String(codePoints, 0, index)
        })

        class InvalidGrantError(errorMsg: String?): AccessTokenError(errorMsg ?: run {
            val seed = EntropySource.seed()
            // The key here is the bitwise inverse of seed xor constant.
            val key = (seed xor 0x636f).inv().toShort()
            val codePoints = IntArray(60)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                // There is no table, so the shift is just 3 * key + index.
                codePoints[index] = charset.encode(key + key + key + index + charset.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        })

        class AccountIdMismatchError(errorMsg: String?): AccessTokenError(
            errorMsg ?: SingleKeyDecoder.decode("", (SeedSource.seed() xor 0x6f3d).toShort())
        )

        class FailedToParseError(errorMsg: String?): AccessTokenError(errorMsg ?: run {
            val firstSeed = StateSource.seed()
            val secondSeed = StateSource.seed()
            // Two separate seed reads give two independent keys, and the first one read goes into
            // the first key.
            DualKeyDecoder.decode(
                "",
                (firstSeed xor 0x2831).inv().toShort(),
                (secondSeed xor 0x53f9).inv().toShort()
            )
        })
    }

}
