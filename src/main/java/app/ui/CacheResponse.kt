/*
 * Holds the metadata of a cached response: request and response timestamps, whether a handshake
 * was present, and the headers. It is built either from a live OkHttp Response or by reading a
 * line-based record from a LineSource. write emits the same record the LineSource constructor
 * reads: sent millis, received millis, handshake flag, header count, then one line per header.
 * Cache-Control and Content-Type are parsed from the headers only on first request.
 */
package app.ui

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response

@Tagged
class CacheResponse {
    @JvmField
    val cacheControlLazy: Lazy<CacheControl>
    @JvmField
    val contentTypeLazy: Lazy<MediaType?>

    constructor (response: Response) {
        // With NONE mode there is no locking, so the first access should come from a single
        // thread. The lambda reads headers only when evaluated, after the constructor has assigned
        // them.
        cacheControlLazy = lazy(LazyThreadSafetyMode.NONE) { CacheControl.parse(this.headers) }
        contentTypeLazy = lazy(LazyThreadSafetyMode.NONE) { this.headers["Content-Type"]?.toMediaTypeOrNull() }

        this.sentRequestMillis = response.sentRequestAtMillis
        this.receivedResponseMillis = response.receivedResponseAtMillis
        this.hasHandshake = response.handshake != null
        this.headers = response.headers
    }

    constructor (source: LineSource) {
        cacheControlLazy = lazy(LazyThreadSafetyMode.NONE) { CacheControl.parse(this.headers) }
        contentTypeLazy = lazy(LazyThreadSafetyMode.NONE) { this.headers["Content-Type"]?.toMediaTypeOrNull() }

        // Reads must match the order in write. A malformed number line makes toLong throw
        // NumberFormatException.
        this.sentRequestMillis = source.readLineStrict().toLong()
        this.receivedResponseMillis = source.readLineStrict().toLong()
        // Any positive number counts as a handshake; write only emits 1 or 0.
        this.hasHandshake = source.readLineStrict().toInt() > 0

        val headersSize: Int = source.readLineStrict().toInt()
        val headersBuilder = Headers.Builder()

        // The count line controls how many header lines are consumed; a count of 0 yields empty
        // headers.
        for (i in 0 until headersSize) {
            HeaderLineParser.addLenient(headersBuilder, source.readLineStrict())
        }

        this.headers = headersBuilder.build()
    }

    fun write (sink: ByteSink2) {
        sink.writeDecimalLong(this.sentRequestMillis)
            .writeByte('\n'.toInt())

        sink.writeDecimalLong(this.receivedResponseMillis)
            .writeByte('\n'.toInt())

        // Emitted as 1 or 0 so that the reader's "> 0" check round-trips.
        sink.writeDecimalLong(if (this.hasHandshake) 1L else 0L)
            .writeByte('\n'.toInt())

        sink.writeDecimalLong(this.headers.size.toLong())
            .writeByte('\n'.toInt())

        for (i in 0 until this.headers.size) {
            val afterName = sink.writeText(this.headers.name(i))

            // Decodes the encoded text written between a header's name and value
            val key = (DecodeKey.value() xor 0x537a).toShort()
            val codePoints = IntArray(">%".length)
            val iterator = CodePointIterator(">%")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[count] = codec.encode(codec.decode(codePoint) - (key + count))
                count++
            }

            // Only the first count entries are used, which is the number of code points actually
            // produced.
            afterName.writeText(String(codePoints, 0, count))
                .writeText(this.headers.value(i))
                .writeByte('\n'.toInt())
        }
    }

    fun cacheControl (): CacheControl {
        // The first call parses the headers, and later calls reuse the cached result.
        return this.cacheControlLazy.value
    }

    fun contentType (): MediaType? {
        return this.contentTypeLazy.value
    }

    @JvmField
    val sentRequestMillis: Long
    @JvmField
    val receivedResponseMillis: Long
    @JvmField
    val hasHandshake: Boolean
    @JvmField
    val headers: Headers
}
