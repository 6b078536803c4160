/*
 * Adapts a JCA Signature that is set up for signing with a private key to the Spongy Castle
 * ContentSigner contract. A caller writes the bytes to be signed into the in-memory buffer
 * returned by getOutputStream and then calls getSignature, which passes the whole buffer to the
 * Signature and signs it. getAlgorithmIdentifier looks up the lowercased algorithm name in a small
 * static map that is built once when the class loads.
 */
package com.fendaria.coresdk.dexcomsecurity.csr

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.ValueCache
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.Signature
import java.util.Locale
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.asn1.x509.AlgorithmIdentifier
import org.spongycastle.operator.ContentSigner

class AndroidKeystoreContentSigner @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class) constructor(
    privateKey: PrivateKey,
    @JvmField val signatureAlgorithm: String
) : ContentSigner {

    /**
     * Signature.getInstance and initSign run during construction, so an unsupported algorithm or
     * an unusable key fails here with the declared exceptions rather than later at signing time.
     */
    @JvmField
    val signature: Signature = Signature.getInstance(signatureAlgorithm).apply { initSign(privateKey) }
    @JvmField
    val buffer = ByteArrayOutputStream()

    /**
     * Lowercasing with Locale.ROOT makes the lookup ignore case and independent of the device
     * locale, and it matches how the map keys are lowercased.
     */
    override fun getAlgorithmIdentifier(): AlgorithmIdentifier {
        return algorithmIds[signatureAlgorithm.lowercase(Locale.ROOT)] ?: run {
            val firstSeed = EntropySource.seed()
            val secondSeed = EntropySource.seed()
            // A name missing from the map raises IllegalArgumentException, and the message ends
            // with the requested algorithm name.
            throw IllegalArgumentException(
                StringDecoder.decode("", (firstSeed xor 0x6245).toShort(), (secondSeed xor 0x7537).toShort()) + signatureAlgorithm
            )
        }
    }

    override fun getOutputStream(): OutputStream {
        return buffer
    }

    /**
     * The buffer is never cleared, so a second call signs every byte written so far, not just the
     * bytes written since the previous call.
     */
    override fun getSignature(): ByteArray {
        signature.update(buffer.toByteArray())
        return signature.sign()
    }

    companion object {
        @JvmField
        val algorithmIds: Map<String, AlgorithmIdentifier> = run {
            val firstKey = KeyTable.decode("", (StateRegisters.seed() xor 0x57ad).toShort()).lowercase(Locale.ROOT)
            val firstOidShift = (SeedTable.seed() xor 0xfee).toShort()
            val firstOid = decode("", 21) { value, index -> value - (firstOidShift.toInt() xor index) }
            val first = firstKey to AlgorithmIdentifier(ASN1ObjectIdentifier(firstOid))

            val secondKeyShift = (ValueCache.seed() xor 0x1c2c).toShort()
            val secondKey = decode("", 11) { value, index -> secondKeyShift.toInt() + index + value }.lowercase(Locale.ROOT)
            val secondOidShift = (SeedTable.seed() xor 0x961).toShort()
            val secondOidOffset = (SeedTable.seed() xor 0x15fd).toShort()
            val secondOid = decode("", 20) { value, index -> secondOidShift.toInt() + index + value - secondOidOffset.toInt() }
            val second = secondKey to AlgorithmIdentifier(ASN1ObjectIdentifier(secondOid))

            val thirdKeyShift = (SeedTable.seed() xor 0x549d).toShort()
            val thirdKey = decode("", 15) { value, index -> value - (3 * thirdKeyShift.toInt() + index) }.lowercase(Locale.ROOT)
            val thirdOidShift = (EntropySource.seed() xor 0x243c).toShort()
            val thirdOid = decode("", 19) { value, index -> value - (2 * thirdOidShift.toInt() + index) }

            hashMapOf(
                first,
                second,
                thirdKey to AlgorithmIdentifier(ASN1ObjectIdentifier(thirdOid))
            )
        }

        // Rebuilds a string by mapping every encoded character through the given index transform.
        private inline fun decode(encoded: String, length: Int, transform: (value: Int, index: Int) -> Int): String {
            // The length argument sets the array's capacity, so an input with more characters than
            // that would overflow the array.
            val codes = IntArray(length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val charset = CharacterSet.forCodePoint(code)
                // Each code point is turned into an index within its character set, shifted by the
                // transform using its position, and mapped back into the same set.
                codes[index] = charset.fromIndex(transform(charset.toIndex(code), index))
                index++
            }
            // Only the filled part of the array is used, so shorter input still gives a correct
            // string.
            return String(codes, 0, index)
        }
    }
}
