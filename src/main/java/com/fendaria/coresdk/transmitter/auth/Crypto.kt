/*
 * Answers a transmitter auth challenge by encrypting a doubled copy of it as one cipher block and
 * returning part of the result. The key is either a 16-byte key or one built from a 6-byte key.
 * Algorithm names are rebuilt at run time from key-source seeds combined with fixed constants.
 */
package com.fendaria.coresdk.transmitter.auth

import android.annotation.SuppressLint
import com.fendaria.coresdk.transmitterG7.auth.InvalidKeyLengthException
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyDecoder
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.NoiseSource
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encryption for the transmitter auth process
 */
class Crypto : ICrypto {
    /**
     * Encrypts the challenge with the key.
     *
     * @param key 16 byte key, or 6 byte key that is expanded to 16 bytes
     * @param challenge challenge to encrypt
     *
     * @return first 8 bytes of the encrypted challenge
     */
    override fun hashChallenge(key: ByteArray, challenge: ByteArray): ByteArray {
        // Any size other than 16 or 6 is rejected before any cipher work.
        val encryptionKey = when(key.size) {
            16 -> key
            6 -> {
                // The 6 bytes are read as text in the platform default charset, written twice with
                // each copy preceded by the decoded separator, and re-encoded as the key.
                val keyString = String(key)
                val seed = EntropySource.key()
                val separator = StringDecoder.decode("", ((seed.inv() or 0x43c6) and (seed or 0xffffbc39.toInt())).toShort())
                (separator + keyString + separator + keyString).toByteArray()
            }
            else ->
                throw InvalidKeyLengthException()
        }
        // The challenge is written twice to fill one cipher block
        val duplicateChallenge = ByteBuffer
            .allocate(16)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(challenge)
            .put(challenge)
            .array()

        val algorithmSeed = RandomState.key()
        val secretKey = SecretKeySpec(encryptionKey,
            KeyTable.decode("", ((algorithmSeed.inv() or 0x455b) and (algorithmSeed or 0xffffbaa4.toInt())).toShort()))
        // The transformation name comes from a separate RandomSource seed, while the key algorithm
        // above uses a RandomState seed.
        val cipher = Cipher.getInstance(KeyTable.unmask("", (RandomSource.key() xor 0x5d06).toShort()))
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        // An 8-byte challenge fills the block exactly. A 5-byte one leaves the last 6 bytes zero.
        // A challenge longer than 8 bytes makes the second put throw before this point.
        val encryptedChallenge = cipher.doFinal(duplicateChallenge)
        return encryptedChallenge.copyOf(8)
    }

    @SuppressLint("GetInstance")
    private fun encrypt(key: ByteArray, data: ByteArray): ByteArray {
        // Unlike hashChallenge, the data goes to doFinal unchanged, with no doubling or truncation
        // of the output.
        val secretKey = SecretKeySpec(key, KeyDecoder.decode("", (SeedSource.key() xor 0x3170).toShort()))
        val shiftSeed = NoiseSource.key()
        val shift = ((shiftSeed.inv() or 0xffffcf5d.toInt()) and (shiftSeed or 0x30a2)).toShort()
        val offset = (NoiseSource.key() xor 0x5e83).toShort()
        val codes = IntArray(17)
        val cursor = StringCursor("")
        var count = 0
        // Each code point moves back within its own character set by shift plus its position plus
        // offset, so at count 2 its index drops by shift + 2 + offset.
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codes[count] = charset.fromIndex(charset.toIndex(codePoint) - (shift + count) - offset)
            count++
        }
        val cipher = Cipher.getInstance(String(codes, 0, count))
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        return cipher.doFinal(data)
    }
}
