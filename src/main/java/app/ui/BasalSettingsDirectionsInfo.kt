/*
 * An empty holder class whose only member is an empty companion object.
 */
package app.ui

class BasalSettingsDirectionsInfo {
    companion object
}
