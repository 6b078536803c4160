/*
 * Forwards a suspending call that fetches the repository's previous error count.
 */
package app.ui

internal object PreviousErrorCountContinuation {

    suspend fun run(repository: G7PenRepositoryImpl) = repository.getPreviousErrorCount()
}
