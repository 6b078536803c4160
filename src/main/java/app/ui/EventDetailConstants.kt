/*
 * Holds no state and declares only an empty companion object.
 */
package app.ui

class EventDetailConstants {
    companion object
}
