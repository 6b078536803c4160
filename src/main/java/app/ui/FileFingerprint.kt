/*
 * Turns a File target into a fingerprint string: its path, plus ":" and the lastModified time when
 * includeModified is set.
 */
package app.ui

import java.io.File

class FileFingerprint(
    val includeModified: Boolean
) : Adapter {
    override fun fingerprint(target: Any, request: ImageLoadRequest): String {
        // A target that is not a File throws ClassCastException here.
        val file = target as File

        return if (includeModified) {
            "${file.path}:${file.lastModified()}"
        } else {
            file.path
        }
    }
}
