/*
 * Builds the shared disk image cache once and returns the same instance afterwards. Under a lock
 * on AppConstants2 it reuses AppConstants2.instance when set; otherwise it resolves a directory
 * under the image cache dir, sizes the cache from that directory's volume, builds a DiskImageCache
 * and stores it back.
 */
package app.ui

import android.content.Context
import android.os.StatFs

import java.io.File

import kotlin.io.resolve
import kotlin.ranges.coerceIn

class DiskCacheCreator(
    private val archive: ArchiveReader
) : () -> ImageCache {
    override fun invoke(): ImageCache {
        val context: Context = archive.context
        var result: ImageCache
        val lockObj = AppConstants2
        // Locking makes check-and-create atomic, so concurrent callers cannot build two caches.
        synchronized(lockObj) {
            var cached = AppConstants2.instance
            if (cached == null) {
                val builder = CacheBuilder()
                val baseDir: File = ImageDefaults.cacheDir(context)
                // Decode the obfuscated name
                val shift = (SeedSource.current() xor 0x56f5).toShort()
                val step = (SeedSource.current() xor 0x1794).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = GlyphCodec.of(ch)
                    codePoints[index] = codec.fromCode(codec.toCode(ch) - ((index * step) xor shift.toInt()))
                    index++
                }
                val dirNameNeeded = String(codePoints, 0, index)
                val cacheDir = baseDir.resolve(dirNameNeeded)
                builder.dir = DiskCacheDir.fileFactory.getFile(cacheDir)
                // A null directory throws IllegalStateException before anything is stored, so a
                // later call tries again.
                val diskCacheDirNeeded = builder.dir ?: throw IllegalStateException(DecodingHelper.decodeString("", (MaskSource.current() xor 0x5c29).toShort()))
                var sizeNeeded: Long = 0L
                // A positive fraction sizes the cache as that share of the volume's bytes, clamped
                // to [minSize, maxSize]; e.g. 0.02 of 1,000,000 blocks of 4,096 bytes gives
                // 81,920,000.
                if (builder.fraction > 0.0) {
                    try {
                        val statFsObj = StatFs(diskCacheDirNeeded.toFile().absolutePath)
                        val totalBlocks = statFsObj.blockCountLong
                        val blockSize = statFsObj.blockSizeLong
                        val calculatedSize = builder.fraction * totalBlocks * blockSize
                        sizeNeeded = calculatedSize.toLong().coerceIn(builder.minSize, builder.maxSize)
                    } catch (e: Exception) {
                        // Any StatFs failure falls back to the smallest allowed size.
                        sizeNeeded = builder.minSize
                    }
                } else {
                    // A fraction of zero or less skips the volume query.
                    sizeNeeded = builder.defaultSize
                }
                cached = DiskImageCache(sizeNeeded, diskCacheDirNeeded, builder.maxEntries, builder.timeoutMillis)
                AppConstants2.instance = cached
            }
            result = cached
        }
        return result
    }

}
