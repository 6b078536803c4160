/*
 * Completion handler that cancels the wrapped HttpCall for any cause, including null.
 */
package app.ui

class JobCancelAction(private val call: HttpCall) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
