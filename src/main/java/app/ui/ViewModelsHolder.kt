/*
 * Declares only an empty companion object, with no state or members.
 */
package app.ui

class ViewModelsHolder {
    companion object
}
