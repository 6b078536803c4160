/*
 * Serves an asset either as an open stream or as a temp file in a given directory, switching
 * between the two lazily. Calling file() drains the current source into a new temp file and drops
 * the stream. Calling source() reopens that file when no stream is held. The public accessors are
 * synchronized. After close(), the written flag makes every later sync-checked call throw.
 */
package app.ui

import app.ui.EventKey.Companion.toEventKey
import java.io.File

class CachedFileSource(
    var source: BufferedSource?,
    val directory: File,
    val entry: SourceMetadata?
) : AssetFetchResult() {

    var tempFile: EventKey? = null
    var written: Boolean = false

    init {
        // The constructor rejects a directory argument that is not an existing directory.
        if (!directory.isDirectory) {
            val first = SeedRandom.nextInt()
            val second = SeedRandom.nextInt()
            throw IllegalArgumentException(
                StringDecoder11.unscramble(
                    "",
                    (((-12281).inv() and first) or (first.inv() and 0x2ff8.inv())).toShort(),
                    (((-10009).inv() and second) or (second.inv() and 0x2718.inv())).toShort()
                )
            )
        }
    }

    private fun sync() {
        // Here written means closed; once set, file(), read() and source() all throw.
        if (written) {
            val seed = ShiftSource.nextInt()
            throw IllegalStateException(
                TextDecoder.decode("", ((seed or 0x5387) and (seed.inv() or 21383.inv())).toShort())
            )
        }
    }

    @Synchronized
    override fun file(): EventKey {
        sync()
        // The temp file is created once and reused on later calls.
        tempFile?.let { return it }

        // the temp file prefix is stored encoded
        val seed = SeedSource.nextInt()
        val shift = ((seed or 0x7131) and (seed.inv() or 28977.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.decode(ch)
            // Each code point is re-encoded as its value plus three times shift plus its index.
            codes[count] = codec.encode(shift + shift + shift + count + code)
            count++
        }

        val file = File.createTempFile(String(codes, 0, count), null, directory).toEventKey()
        // The first call to file() needs a non-null source, which is fully copied into the file
        // and then released.
        fileSystem().sink(file, false).toBufferedSink().use { it.writeAll(source!!) }
        source = null
        tempFile = file
        return file
    }

    @Synchronized
    override fun read(): EventKey? {
        sync()
        return tempFile
    }

    override fun fileSystem(): DiskFileSystem {
        return DiskFileSystem.SYSTEM
    }

    override fun metadata(): SourceMetadata? {
        return entry
    }

    @Synchronized
    override fun source(): BufferedSource {
        sync()
        source?.let { return it }
        // With no open stream, this needs file() to have run first, or tempFile!! throws.
        val opened = fileSystem().source(tempFile!!).toBufferedSource()
        source = opened
        return opened
    }

    override fun sourceOrNull(): BufferedSource {
        return source()
    }

    override fun close() {
        synchronized(this) {
            val safeSource = source
            // The flag is set before cleanup, so reads on other threads fail once close starts.
            written = true
            if (safeSource != null) {
                ImageLoaderBase.warmUp(safeSource)
            }
            // The temp file, if one was made, is deleted on close.
            tempFile?.let {
                fileSystem().delete(it)
            }
        }
    }
}
