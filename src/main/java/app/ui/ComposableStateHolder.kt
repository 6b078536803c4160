/*
 * Empty class with only an empty companion object, which can serve as a receiver for companion
 * extensions.
 */
package app.ui

class ComposableStateHolder {
    companion object
}
