/*
 * Contract for any object that can report a threshold as a Double.
 */
package app.ui

interface SettingsAccessor {
    fun getThreshold(): Double
}
