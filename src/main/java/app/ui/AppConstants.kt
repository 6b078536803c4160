/*
 * Holds a retry limit, a timeout and one decoded text value.
 */
package app.ui

@GeneratedMarker
object AppConstants {
    const val RETRY_LIMIT: Int = 12
    const val TIMEOUT_SECONDS: Double = 20.0

    @JvmField
    val TEXT: String = StringDecoder3.decode("", (RandomSource.nextInt3() xor 0x151a).toShort())
}
