package app.ui

/**
 * Resumes the suspended auto-accept of the legal agreements.
 */
internal class AutoAcceptContinuation2(private val repository: EulaRepository) {
    suspend fun resume() = repository.autoAcceptAgreements()
}
