/*
 * A contract for a suspending load that reads a StateHolder7 and returns a LoadResult.
 */
package app.ui

internal interface Loader {
    suspend fun load(stateHolder: app.ui.StateHolder7): LoadResult
}
