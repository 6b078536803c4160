/*
 * Empty class whose only member is an empty companion object.
 */
package app.ui

class StableHolder {
    companion object
}
