/*
 * Empty class with an empty companion object; it holds no state and declares no members.
 */
package app.ui

class DefaultArgsD {

    companion object
}
