/*
 * An empty class whose empty companion object can receive extension members.
 */
package app.ui

class GlucoseThresholdsConstants {
    companion object
}
