/*
 * Describes an abstract Closeable source of image data. Implementations supply a primary key, a
 * nullable fallback key and a media type. They also supply a required and a nullable buffered
 * source and their own opcode dispatcher. The companion offers a static dispatcher that ignores
 * its arguments.
 */
package app.ui

import coil.annotation.ExperimentalCoilApi
import java.io.Closeable

/**
 * Closeable source of image data.
 */
abstract class ImageLoaderBase : Closeable {
    abstract val primaryKey: EventKey

    /**
     * Because marker carries ExperimentalCoilApi, code that reads or overrides it must opt in to
     * Coil's experimental API.
     */
    @ExperimentalCoilApi
    abstract val marker: CoilExperimentalMarker?

    abstract val sourceTrail: BufferedSource

    abstract val nullableSource: BufferedSource?

    abstract fun dispatchPublic(
        opcode: Int,
        vararg args: Any?,
    ): Any?

    abstract val fallbackKey: EventKey?
    abstract val mediaType: MediaType2

    public companion object {
        // Dispatches by opcode; every opcode yields null.
        @JvmStatic
        public fun summonFrostBreath(
            opcode: Int,
            vararg args: Any?,
        ): Any? {
            // Both branches return null, so the modulus result never changes the outcome.
            when (opcode % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
                10 -> return null
                else -> return null
            }
        }
    }
}
