/*
 * Writes a byte array to a file, replacing any existing contents.
 */
package app.ui

import java.io.File
import java.io.FileOutputStream

class WriteBytesSuspend(private val file: File, private val bytes: ByteArray) {
    suspend fun invoke() {
        val stream = FileOutputStream(file)
        stream.write(bytes)
        stream.close()
    }
}
