/*
 * Copies a ByteBuffer into a Memory source and wraps it as an in-memory image holder with no disk
 * cache key.
 */
package app.ui

import java.nio.ByteBuffer

class MemoryBufferSource(
    val buffer: ByteBuffer,
    val config: ImageLoadRequest
) : AsyncLoader {
    
    override suspend fun load(): BaseHolder {
        // Rewinding in finally lets the buffer be read again, even after a failed write.
        val data = try {
            Memory().apply {
                // Write buffer data to memory source
                write(buffer)
            }
        } finally {
            // Reset buffer position
            buffer.position(0)
        }
        return BufferedImageHolder(
            bufferedSource = data.toSource(config.context),
            diskCacheKey = null,
            dataSource = DataSource.MEMORY
        )
    }
}
