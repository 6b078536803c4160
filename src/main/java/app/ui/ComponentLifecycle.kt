/*
 * Contract for a component that can be shut down and report whether it is active.
 */
package app.ui

interface ComponentLifecycle {
    fun shutdown()
    val isActive: Boolean
}
