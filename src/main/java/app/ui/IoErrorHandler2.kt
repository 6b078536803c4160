/*
 * Callback for an IOException that only sets the owning DiskCache3's ioFailed flag.
 */
package app.ui

internal class IoErrorHandler2(private val owner: app.ui.DiskCache3) : (java.io.IOException) -> kotlin.Unit {
    override fun invoke(e: java.io.IOException) {
        owner.ioFailed = true
    }
}
