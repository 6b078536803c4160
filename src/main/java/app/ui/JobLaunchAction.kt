/*
 * Action that calls the job provider on each invoke and discards the returned Job.
 */
package app.ui

import kotlinx.coroutines.Job

class JobLaunchAction(private val jobProvider: () -> Job) : () -> Unit {
    override fun invoke() {
        jobProvider.invoke()
    }
}
