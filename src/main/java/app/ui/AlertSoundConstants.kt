/*
 * Empty holder class whose only member is an unnamed companion object.
 */
package app.ui

class AlertSoundConstants {
    companion object
}
