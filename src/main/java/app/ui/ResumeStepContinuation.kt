/*
 * Holds a session so that its suspending resume can be triggered later.
 */
package app.ui

class ResumeStepContinuation(
    private val session: NovoPenSession2
) {
    suspend fun resumeStep() = NovoPenSession2.resume(session)
}
