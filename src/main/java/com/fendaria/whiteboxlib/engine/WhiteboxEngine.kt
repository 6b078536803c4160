/*
 * Wraps a native white-box crypto engine as a singleton that offers key-id based and raw-key
 * encrypt, decrypt, sign and verify calls, plus calls that turn ciphertext into key bytes, all
 * done in native code. On first access, the init block builds a string from a code-point cursor
 * and passes it to AssetLibraryLoader.load. Only after that does it run validateEngine.
 * validateEngine threads a seed through the native initialize and update calls, with three private
 * 16-byte transforms placed between them.
 */
package com.fendaria.whiteboxlib.engine

import app.codec.CharCodec
import app.codec.HashState
import app.codec.LongState
import app.codec.MersenneTwister64
import app.codec.StringDecoder2
import app.codec.TableDecoder
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.whiteboxlib.utils.Bitwise
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import app.ui.AssetLibraryLoader

object WhiteboxEngine {

    /**
     * This lock is exposed for callers to coordinate engine calls, and this object never acquires
     * it itself.
     */
    val mutex = Mutex()
    /**
     * 1000 seconds converted to milliseconds, which gives 1,000,000.
     */
    val WHITEBOX_CALL_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(1000)
    /**
     * Each Int keeps only its low 8 bits through toByte, so 0xFF becomes -1 and 256 becomes 0.
     */
    private fun byteArrayOfInts(vararg ints: Int) = ByteArray(ints.size) { pos -> ints[pos].toByte() }

    external fun initialize(): ByteArray
    external fun validate(input: ByteArray): ByteArray
    external fun encryptApollo(plaintext: ByteArray, aad: ByteArray, iv: ByteArray): ByteArray
    external fun update(seed: ByteArray): ByteArray

    external fun getSoftwareId(): String

    external fun getEngineSigningKeyId(): String
    external fun chooseEncryptionKeyId(): String
    external fun chooseSigningKeyId(): String

    external fun encrypt(
        whiteboxKeyId: String,
        iv: ByteArray,
        plaintext: ByteArray,
    ): ByteArray
    external fun decrypt(
        whiteboxKeyId: String,
        iv: ByteArray,
        ciphertext: ByteArray,
    ): ByteArray
    external fun sign(
        whiteboxKeyId: String,
        message: ByteArray,
    ): ByteArray
    external fun verify(
        whiteboxKeyId: String,
        message: ByteArray,
        signature: ByteArray,
    ): Boolean
    external fun encryptwk(
        key: ByteArray,
        iv: ByteArray,
        plaintext: ByteArray,
    ): ByteArray
    external fun decryptwk(
        key: ByteArray,
        iv: ByteArray,
        ciphertext: ByteArray,
    ): ByteArray

    external fun signwk(
        key: ByteArray,
        message: ByteArray,
    ): ByteArray
    external fun verifywk(
        key: ByteArray,
        message: ByteArray,
        signature: ByteArray,
    ): Boolean

    external fun decryptToEncryptionKey(ciphertext: ByteArray, iv: ByteArray): ByteArray
    external fun decryptToDecryptionKey(ciphertext: ByteArray, iv: ByteArray): ByteArray
    external fun decryptToSigningKey(ciphertext: ByteArray, iv: ByteArray): ByteArray

    // Private methods for seeding.
    private fun func2(seed: ByteArray): ByteArray {
        // Key bytes are fetched again on every call, and seed byte i is ANDed with key byte i, so
        // the key must provide at least 16 entries.
        val transformed = byteArrayOfInts(*getKeyInts())
        val output = ByteArray(16)
        // Only a 16-byte seed gets through, and any other length ends in IllegalArgumentException.
        if (seed.size == 16) {
            seed.indices.forEach { pos -> output[pos] = Bitwise.AND(seed[pos], transformed[pos]).toByte() }
        } else {
            // Decode the error message.
            val key = (LongState.value() xor 0xffffd9ce.toInt()).toShort()
            // This holds at most 19 code points, and only the first count entries form the
            // message.
            val decoded = IntArray(19)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val codec = CharCodec.forChar(ch)
                decoded[count] = codec.fromValue(key + count + codec.toValue(ch))
                count++
            }
            throw IllegalArgumentException(String(decoded, 0, count))
        }
        return output
    }

    private fun func4(seed: ByteArray): ByteArray {
        // Seed byte i pairs with key byte size-1-i, using AND at even positions and XOR at odd
        // ones, so with a 16-entry key, position 0 uses key[15] and position 1 uses key[14].
        val transformed = byteArrayOfInts(*getReversedKeyInts())
        val output = ByteArray(16)
        if (seed.size == 16) {
            seed.indices.forEach { pos ->
                if (pos % 2 == 0) output[pos] = Bitwise.AND(seed[pos], transformed[transformed.size - 1 - pos]).toByte()
                else output[pos] = Bitwise.XOR(seed[pos], transformed[transformed.size - 1 - pos]).toByte()
            }
        } else {
            // Decode the error message.
            val key = (MersenneTwister64.nextInt() xor 0xffffe95a.toInt()).toShort()
            val decoded = IntArray(19)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val codec = CharCodec.forChar(ch)
                // Here the shift is subtracted and equals three times the key plus the index,
                // unlike func2, which adds key plus index.
                decoded[count] = codec.fromValue(codec.toValue(ch) - (key + key + key + count))
                count++
            }
            throw IllegalArgumentException(String(decoded, 0, count))
        }
        return output
    }

    private fun func6(seed: ByteArray): ByteArray {
        val output = ByteArray(16)
        // Length is checked before any work, and then even bytes rotate right by one bit while odd
        // bytes rotate left by one.
        if (seed.size != 16) throw IllegalArgumentException(
            StringDecoder2.decode("", (HashState.value() xor 0x96e).toShort())
        )
        seed.indices.forEach { pos -> if (pos % 2 == 0) output[pos] = Bitwise.ROTATE_RIGHT(seed[pos], 1).toByte() else output[pos] = Bitwise.ROTATE_LEFT(seed[pos], 1).toByte() }
        return output
    }

    private fun validateEngine() {
        // Order matters here: initialize's result feeds update, then func2, update, func4, update,
        // func6 and a final update, and each transform needs the preceding update to return
        // exactly 16 bytes.
        update(func6(update(func4(update(func2(update(initialize())))))))
    }

    @JvmStatic
    fun getKeyInts(): IntArray =
        intArrayOf(
        )

    @JvmStatic
    fun getReversedKeyInts(): IntArray =
        intArrayOf(
        )

    /**
     * This runs once, on the first access to the object, so the loader call always happens before
     * validateEngine reaches the native functions.
     */
    init {
        // Decode the loader argument, hand it to the loader, then seed the engine.
        val offset = (HashState.value() xor 0x2881).toShort()
        val step = (HashState.value() xor 0xdc0).toShort()
        val decoded = IntArray(10)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextCodePoint()
            val codec = CharCodec.forChar(ch)
            val value = codec.toValue(ch)
            val table = TableDecoder.table
            // Each code point is lowered by a table byte, cycling through count % table.size,
            // XORed with count*step+offset, so at count 2 the mask is table[2 % size] xor
            // (2*step+offset).
            decoded[count] = codec.fromValue(value - (table[count % table.size].toInt() xor (count * step + offset)))
            count++
        }
        AssetLibraryLoader.load(String(decoded, 0, count))

        validateEngine()
    }
}
