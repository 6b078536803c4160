/*
 * Empty class whose only member is an empty companion object.
 */
package app.ui

class SoundSettingsHolder {
    companion object
}
