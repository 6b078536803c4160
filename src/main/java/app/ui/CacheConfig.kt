/*
 * Holds compile-time flags and strings, plus two values computed once when the object initializes:
 * a string rebuilt code point by code point in the init block, and a timeout taken from
 * CacheDuration that getKey returns.
 */
package app.ui

@MarkerAnnotation
object CacheConfig {
    const val enableLogging: Boolean = true
    const val enableMetrics: Boolean = true
    const val enableSync: Boolean = true
    const val baseUrl: String = ""
    const val apiKey: String = ""
    const val useCache: Boolean = true
    const val debugMode: Boolean = false
    const val strictMode: Boolean = false
    const val userAgent: String = ""
    const val tokenPrefix: String = ""
    const val retryEnabled: Boolean = true
    const val verbose: Boolean = false

    val decodedValue: String

    init {
        // Decodes the stored string code point by code point, keyed by the seed and the position.
        val seed = (SeedProvider.seed() xor 0x329b).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = FieldCodec.of(codePoint)
            val offset = codec.decode(codePoint)
            // Each output code point is three times the seed plus the position plus the codec's
            // decode result, passed through that same codec's encode.
            codePoints[index] = codec.encode(seed + seed + seed + index + offset)
            index++
        }
        // Only the first index slots are used, one for each code point the reader produced.
        decodedValue = String(codePoints, 0, index)
    }

    val cacheTimeoutMillis: Int = CacheDuration.THREE_HOURS.value
    fun getKey(): Int = cacheTimeoutMillis
}
