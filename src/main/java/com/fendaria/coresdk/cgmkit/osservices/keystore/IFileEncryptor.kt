package com.fendaria.coresdk.cgmkit.osservices.keystore

import java.io.File

/**
 * Reads and writes files whose contents are kept encrypted on disk.
 */
interface IFileEncryptor {
    /** Returns the decrypted contents of [file]. */
    fun read(file: File): ByteArray

    /** Encrypts [data] and writes it to [file], replacing what was there. */
    fun write(file: File, data: ByteArray)
}
