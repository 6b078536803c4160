/*
 * Asks the repository to set the prime maximum units to zero and returns whatever the repository
 * returns.
 */
package app.ui

class SetPrimeMaximumUnitsContinuation(
    private val repository: G7PenRepositoryImpl
) {

    suspend fun run(): Any {
        return repository.setPrimeMaximumUnits(0.0)
    }
}
