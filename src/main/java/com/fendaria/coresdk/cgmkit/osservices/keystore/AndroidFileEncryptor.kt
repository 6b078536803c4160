package com.fendaria.coresdk.cgmkit.osservices.keystore

import java.io.File
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * [IFileEncryptor] that encrypts file contents with AES-GCM under a secret key kept in the Android KeyStore.
 * A file holds the IV length, the IV and the cipher text.
 */
internal class AndroidFileEncryptor(
    private val keyGen: IKeyGen = AndroidKeyGen()
) : IFileEncryptor {

    @Synchronized
    override fun read(file: File): ByteArray {
        val bytes = file.readBytes()
        if (bytes.isEmpty()) {
            throw IOException(file.name)
        }
        val ivLength = bytes[0].toInt() and 0xff
        if (ivLength == 0 || bytes.size <= 1 + ivLength) {
            throw IOException(file.name)
        }
        val iv = bytes.copyOfRange(1, 1 + ivLength)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keyGen.getOrCreateSecretKey(FILE_KEY_ALIAS), GCMParameterSpec(TAG_LENGTH_BITS, iv))
        return cipher.doFinal(bytes, 1 + ivLength, bytes.size - 1 - ivLength)
    }

    @Synchronized
    override fun write(file: File, data: ByteArray) {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keyGen.getOrCreateSecretKey(FILE_KEY_ALIAS))
        val iv = cipher.iv
        val encrypted = cipher.doFinal(data)
        file.parentFile?.mkdirs()
        file.outputStream().use { out ->
            out.write(iv.size)
            out.write(iv)
            out.write(encrypted)
        }
    }

    companion object {
        private const val TRANSFORMATION = "AES/GCM/NoPadding"

        private const val FILE_KEY_ALIAS = "cgmkit_file_encryption_key"

        private const val TAG_LENGTH_BITS = 128
    }
}
