/*
 * Holds one compile-time constant, STABILITY_VERSION, which is set to zero.
 */
package app.ui

class ConstantsHolder10 {
    companion object {
        const val STABILITY_VERSION = 0
    }
}
