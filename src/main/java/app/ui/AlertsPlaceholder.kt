/*
 * An empty class with an unnamed companion object, which lets companion extension functions be
 * declared on it.
 */
package app.ui

class AlertsPlaceholder {
    companion object
}
