/*
 * Holds a single compile-time constant, LIMIT, equal to 10.
 */
package app.ui

@GeneratedMarker
class Limits {
    companion object {
        const val LIMIT: Int = 10
    }
}
