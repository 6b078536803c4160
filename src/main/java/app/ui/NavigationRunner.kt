/*
 * Suspends while the controller executes the stored request, returning execute's result.
 */
package app.ui

internal class NavigationRunner(
    private val controller: ServiceController,
    private val request: ImageRequest
) {
    suspend fun run() = controller.execute(request)
}
