package app.ui

import kotlinx.coroutines.Job

// Starts the job produced by the wrapped function, discarding the returned Job
class JobStarter(
    val startJob: () -> Job
) : () -> Unit {
    override fun invoke() {
        startJob()
    }
}
