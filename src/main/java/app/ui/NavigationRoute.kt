/*
 * Declares a page-state holder that exposes a destination id and can navigate to another id.
 */
package app.ui

interface NavigationRoute : PageStateHolder {
    val destinationId: Int

    fun navigateToDestination(
        targetDestination: Int
    )
}
