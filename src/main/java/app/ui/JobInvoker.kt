/*
 * Unit-returning wrapper that runs the provider on each call and discards the Job it returns.
 */
package app.ui

import kotlinx.coroutines.Job

class JobInvoker(private val jobProvider: () -> Job) : () -> Unit {
    override fun invoke() {
        jobProvider.invoke()
    }
}
