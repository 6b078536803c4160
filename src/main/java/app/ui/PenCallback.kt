/*
 * Declares a callback that receives an event of a Tag3 subtype, possibly null.
 */
package app.ui

interface PenCallback<T : Tag3> {
    fun onEvent(event: T?)
}
