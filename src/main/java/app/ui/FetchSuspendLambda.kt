/*
 * Suspending fetch that reads the painter drawer from the key table and draws with it.
 */
package app.ui

internal class FetchSuspendLambda(
    private val keyTable: KeyTable,
) {
    suspend fun fetch() {
        val painterDrawer = keyTable.painterDrawer
        painterDrawer.draw()
    }
}
