/*
 * Wraps a local file as a disk-cached SensorRequest, opening it through a reader and guessing its
 * MIME type from the file extension.
 */
package app.ui

import android.webkit.MimeTypeMap
import java.io.File

class LocalFileSource(
    @JvmField val file: File,
) : AsyncLoader {

    override suspend fun load(): BaseHolder {
        return buildSource()
    }

    /**
     * MimeTypeMap returns null for an extension it does not know, so mimeType may be null.
     */
    private fun buildSource(): SensorRequest {
        return SensorRequest(
            source = openReader(
                DcsFileFactory.getFile(BufferSegment.shared, file),
                DefaultStorage.instance,
                null,
                null,
            ),
            mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(file.extension),
            dataSource = CacheMode.DISK,
        )
    }
}
