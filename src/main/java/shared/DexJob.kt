package shared

import app.ui.JobType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * A job launched by a DexJobScope, with the name and type it was added under.
 */
data class DexJob(
    val name: String,
    val job: Job,
    val jobType: JobType,
) {
    fun cancel(cause: CancellationException) {
        job.cancel(cause)
    }
}
