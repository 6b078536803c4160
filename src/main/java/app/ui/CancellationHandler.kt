/*
 * Cancels the held call each time it is invoked, whatever cause it receives, including null.
 */
package app.ui

class CancellationHandler(val job: HttpCall<*>) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        job.cancel()
    }
}
