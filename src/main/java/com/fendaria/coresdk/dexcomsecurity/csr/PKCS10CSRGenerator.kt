/*
 * Builds a PKCS#10 certificate signing request for a key pair and returns it as PEM text.
 * generatePEM passes only the key pair to createRequest, so the signature algorithm, subject info
 * and content signer all come from createRequest's defaults. The request's encoded bytes are
 * wrapped in a PemObject, whose type string comes from a keyed code-point loop, and written
 * through a JcaPEMWriter into a StringWriter. The companion object computes its string constants
 * and PKI_CSR_INFO once, when the class is initialized, each from seed values passed through a
 * loop or a cipher helper.
 */
package com.fendaria.coresdk.dexcomsecurity.csr

import com.fendaria.coresdk.dexcomsecurity.csr.api.ContentSignerFactory
import com.fendaria.coresdk.dexcomsecurity.csr.models.CertificateSigningRequestInfo
import com.fendaria.sdkutils.reflect.CharCipher
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.PairCipher
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.SeedRegister
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TextCipher
import com.fendaria.sdkutils.reflect.TokenCipher
import com.fendaria.sdkutils.reflect.ValueCache
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.asn1.x509.BasicConstraints
import org.spongycastle.asn1.x509.Extension
import org.spongycastle.asn1.x509.ExtensionsGenerator
import org.spongycastle.openssl.jcajce.JcaPEMWriter
import org.spongycastle.operator.OperatorCreationException
import org.spongycastle.pkcs.PKCS10CertificationRequest
import org.spongycastle.pkcs.PKCS10CertificationRequestBuilder
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder
import org.spongycastle.util.io.pem.PemObject
import java.io.IOException
import java.io.StringWriter
import java.security.InvalidKeyException
import java.security.KeyPair
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

class PKCS10CSRGenerator {

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        OperatorCreationException::class
    )
    /**
     * Returns the whole PEM block, header and footer included. The exceptions listed above can
     * come from building or signing the request in createRequest, or from the PEM writer.
     */
    fun generatePEM(keyPair: KeyPair): String {
        val pkcs10SigningRequest = createRequest(keyPair)
        val stringWriter = StringWriter()
        // The inner JcaPEMWriter is closed first, which flushes its buffer into the StringWriter.
        // The result is read only after both use blocks end, so it holds the complete output;
        // closing a StringWriter does not stop toString from working.
        stringWriter.use { writer ->
            JcaPEMWriter(writer).use { pemWriter ->
                /* PEM object type, decoded at runtime */
                val firstKey = (ValueCache.seed() xor 0x6D7D).toShort().toInt()
                // toShort keeps only the low 16 bits as a signed value, and toInt then
                // sign-extends them. For example, 0x1FFFF becomes -1, and 0x18000 becomes -32768.
                val secondKey = (ValueCache.seed() xor 0x11CB).toShort().toInt()
                // The array is a fixed buffer of 19 slots. An input with more code points would
                // throw ArrayIndexOutOfBoundsException.
                val codePoints = IntArray(19)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charSet = CharacterSet.forValue(codePoint)
                    // The offset of each code point is shifted down by firstKey plus its position,
                    // then by secondKey, and mapped back through the same CharacterSet. With
                    // firstKey 3, secondKey 1 and index 2, the offset drops by 6.
                    codePoints[index] = charSet.mapValue(charSet.offsetOf(codePoint) - (firstKey + index) - secondKey)
                    index++
                }
                // Only the first index slots are filled, so any unused tail of the buffer is left
                // out of the string.
                val pemType = String(codePoints, 0, index)
                // The PEM body is the DER encoding of the signed request.
                pemWriter.writeObject(PemObject(pemType, pkcs10SigningRequest.encoded))
            }
        }
        return stringWriter.toString()
    }

    /**
     * Kotlin evaluates a default argument on every call that omits it. The signatureAlgorithm run
     * block therefore runs again on each generatePEM call, while PKI_CSR_INFO is computed only
     * once.
     */
    private fun createRequest(
        keyPair: KeyPair,
        signatureAlgorithm: String = run {
            /* default signature algorithm, decoded at runtime */
            val offsetKey = (RandomState.seed() xor 0x8B9C).toShort().toInt()
            val multiplier = (RandomState.seed() xor 0xB242).toShort().toInt()
            val codePoints = IntArray(15)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charSet = CharacterSet.forValue(codePoint)
                val offset = charSet.offsetOf(codePoint)
                val keyTable = CipherUtils.KEY_TABLE
                // The table index wraps around with the remainder. With a table of 4 entries,
                // index 5 reads entry 1. That entry is xored with twice offsetKey plus index times
                // multiplier, and the resulting mask is added to the offset.
                val mask = keyTable[index % keyTable.size].toInt() xor (offsetKey + offsetKey + index * multiplier)
                codePoints[index] = charSet.mapValue(mask + offset)
                index++
            }
            String(codePoints, 0, index)
        },
        certificateSigningRequestInfo: CertificateSigningRequestInfo = PKI_CSR_INFO,
        contentSignerFactory: ContentSignerFactory = AndroidKeystoreContentSignerFactory()
    ): PKCS10CertificationRequest {
        // The subject distinguished name is parsed from the string form of the request info, so
        // that toString must yield a valid X.500 name.
        val subject = X500Name(certificateSigningRequestInfo.toString())
        // The public key goes into the request unsigned; only the private key below is used for
        // signing.
        val requestBuilder: PKCS10CertificationRequestBuilder =
            JcaPKCS10CertificationRequestBuilder(subject, keyPair.public)
        val extGen = ExtensionsGenerator()
        /* set type of request to be a certificate authority */
        extGen.addExtension(Extension.basicConstraints, true, BasicConstraints(true))
        /* add the extensions to the certificate signing request */
        requestBuilder.addAttribute(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, extGen.generate())

        // The signer from the factory signs the request body with the private key and the chosen
        // algorithm. The built request carries the subject, the public key and the
        // extension-request attribute.
        return requestBuilder.build(contentSignerFactory.create(keyPair.private, signatureAlgorithm))
    }

    /**
     * Fields are initialized top to bottom when the class is first loaded, and each value is then
     * fixed for the life of the process.
     */
    companion object {
        /* all values below are decoded at runtime, in this order */
        @JvmField
        val PKI_CSR_STATE: String = TextCipher.decodeWithKeys(
            "",
            (SeedTable.seed() xor 0x2A06).toShort(),
            (SeedTable.seed() xor 0x4DBE).toShort()
        )

        @JvmField
        val PKI_CSR_SIGNATURE_ALGORITHM: String = run {
            // The same truncate-then-widen step is used here: the seed is xored with the constant
            // and kept as a signed 16-bit value.
            val key = (SeedRegister.seed() xor 0x2CB4).toShort().toInt()
            val codePoints = IntArray(15)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charSet = CharacterSet.forValue(codePoint)
                val offset = charSet.offsetOf(codePoint)
                // Each code point gets a shift of three times the key plus its position, so for
                // key 2 the entry at index 4 moves up by 10.
                codePoints[index] = charSet.mapValue(key * 3 + index + offset)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val PKI_CSR_ORG_UNIT: String = CryptoUtils.decodeWithKeys(
            "",
            (SeedTable.seed() xor 0x59E2).toShort(),
            (SeedTable.seed() xor 0x0FD6).toShort()
        )

        @JvmField
        val PKI_CSR_ORGANIZATION: String = CipherUtils.decode("", (EntropySource.seed() xor 0xF88D).toShort())

        @JvmField
        val PKI_CSR_LOCALE: String = run {
            // Here the shift depends on position through the product index times multiplier, xored
            // with xorKey, rather than through a plain sum.
            val xorKey = (RandomSource.seed() xor 0x71D7).toShort().toInt()
            val multiplier = (RandomSource.seed() xor 0x430C).toShort().toInt()
            val codePoints = IntArray(9)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charSet = CharacterSet.forValue(codePoint)
                // For multiplier 3, xorKey 1 and index 2, the shift is 6 xor 1, which is 7, and it
                // is subtracted from the offset.
                codePoints[index] = charSet.mapValue(charSet.offsetOf(codePoint) - ((index * multiplier) xor xorKey))
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val PKI_CSR_COUNTRY: String = CharCipher.decode("", (RandomSource.seed() xor 0x5956).toShort())

        /**
         * inv() flips all 32 bits of the constant, giving 0xFFFFB552 as an Int, before it is xored
         * with the seed.
         */
        @JvmField
        val PKI_CSR_COMMON_NAME: String = TokenCipher.decode("", (RandomState.seed() xor 0x4AAD.inv()).toShort())

        /**
         * The six components are computed in the order fifth, sixth, first, second, third, fourth.
         * Each seed call therefore happens in that order, even though they are passed to the
         * constructor in positional order.
         */
        val PKI_CSR_INFO: CertificateSigningRequestInfo = run {
            val fifthComponent = run {
                val firstKey = (StateRegisters.seed() xor 0x3A35).toShort().toInt()
                val secondKey = (StateRegisters.seed() xor 0x7F49).toShort().toInt()
                val codePoints = IntArray(10)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charSet = CharacterSet.forValue(codePoint)
                    // Position and firstKey raise the offset while secondKey lowers it. For
                    // firstKey 5, secondKey 2 and index 1, the net shift is 4.
                    codePoints[index] = charSet.mapValue(firstKey + index + charSet.offsetOf(codePoint) - secondKey)
                    index++
                }
                String(codePoints, 0, index)
            }
            val sixthComponent = CipherUtils.unscramble("", (ValueCache.seed() xor 0x398F).toShort())
            val firstComponent = run {
                val key = (RandomState.seed() xor 0xA394).toShort().toInt()
                val codePoints = IntArray(10)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charSet = CharacterSet.forValue(codePoint)
                    // Each code point drops by twice the key plus its position, so for key 3 the
                    // entry at index 0 moves down by 6.
                    codePoints[index] = charSet.mapValue(charSet.offsetOf(codePoint) - (key + key + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            val secondComponent = run {
                val firstKey = (SeedRegister.seed() xor 0x78E4).toShort().toInt()
                val secondKey = (SeedRegister.seed() xor 0x5119).toShort().toInt()
                val codePoints = IntArray(6)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charSet = CharacterSet.forValue(codePoint)
                    val offset = charSet.offsetOf(codePoint)
                    // Both keys and the position are all added here, so for keys 1 and 2 at index
                    // 3 the offset rises by 6.
                    codePoints[index] = charSet.mapValue(firstKey + index + offset + secondKey)
                    index++
                }
                String(codePoints, 0, index)
            }
            val thirdComponent = TextCipher.decode("", (RandomSource.seed() xor 0x5157).toShort())
            val fourthComponent = PairCipher.decodeWithKeys(
                "",
                (SaltSource.seed() xor 0x3BF1).toShort(),
                (SaltSource.seed() xor 0x1B17).toShort()
            )
            // The arguments are passed in order first through sixth. Whatever
            // CertificateSigningRequestInfo.toString builds from them becomes the subject in
            // createRequest.
            CertificateSigningRequestInfo(
                firstComponent,
                secondComponent,
                thirdComponent,
                fourthComponent,
                fifthComponent,
                sixthComponent
            )
        }
    }
}
