/*
 * Declares a class whose only member is an empty companion object.
 */
package app.ui

class TimeProviderInfo {
    companion object
}
