/*
 * Holds one NavDirectionsFactory19, exposed to Java as static field Companion.
 */
package app.ui

@GeneratedMarker
class PenNavConstants {

    companion object Holder {
        @JvmField
        val Companion: NavDirectionsFactory19 = NavDirectionsFactory19()
    }
}
