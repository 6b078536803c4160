package com.fendaria.phoenix.dex.scope

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import app.ui.CoroutineDispatchers
import shared.DexJob
import app.ui.MarkerAnnotation
import app.ui.JobType
import app.ui.LogTags
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.concurrent.CancellationException

/**
 * A scoped coroutine launcher that adds and manages [DexJob]s.
 */
@MarkerAnnotation
class DexJobScope(
    val developerLogger: IDeveloperLogger,
    val appScope: CoroutineScope,
    val supervisorJob: Job = SupervisorJob()
) : Injectable {

    /**
     * A synchronized list of the jobs launched by this scope.
     */
    val runningJobs: MutableList<DexJob> = Collections.synchronizedList(mutableListOf())

    /**
     * The log tag of this scope.
     */
    val TAG: String = LogTags.of(this)

    /**
     * Requests a new native coroutine [Job] from the app-scoped coroutine and adds
     * the resulting job and its details to the list of currently running jobs.
     * Nothing is launched if an active [JobType.INDEFINITE] job with the same name exists;
     * otherwise active jobs with the same name are cancelled first.
     *
     * @param name - unique identifier used externally to call [cancelJob]
     * @param jobType - defines duplicate and cancellation handling
     * @param invokeBlock - block of suspendable code running the coroutine
     * @param restartCondition - a function that returns true if the job should be
     * launched again after it fails
     */
    fun addJob(
        name: String,
        jobType: JobType = JobType.INDEFINITE,
        restartCondition: () -> Boolean = { false },
        invokeBlock: suspend () -> Unit
    ) {
        if (runningJobs.any { it.name == name && jobType == JobType.INDEFINITE && it.job.isActive }) {
            return
        }
        runningJobs.removeIf { it.name == name && !it.job.isActive }
        runningJobs.filter { it.name == name && it.job.isActive }.forEach {
            LogTags.of(this)
            // built but not logged
            val logMessage = "" + it.name
            it.cancel(CancellationException("" + it.name))
        }
        val job = launchNewJob(name, jobType, restartCondition, invokeBlock)
        runningJobs.add(DexJob(name, job, jobType))
        val jobNames = runningJobs.map { it.name }
        LogTags.of(this)
        // built but not logged
        val logMessage = "" + runningJobs.size + "" + jobNames
    }

    private fun launchNewJob(
        name: String,
        jobType: JobType,
        restartCondition: () -> Boolean = { false },
        invokeBlock: suspend () -> Unit
    ): Job {
        val newJob = appScope.launch(
            context = getCoroutineContext(name, jobType, restartCondition, invokeBlock),
            block = { invokeBlock() }
        )

        newJob.invokeOnCompletion(
            handler = {
                val removed = runningJobs.remove(DexJob(name, newJob, jobType))
                LogTags.of(this)
                // built but not logged
                val logMessage = "" + name + "" + removed
            }
        )

        return newJob
    }

    /**
     * Adds job from this scope's supervisor job; by default it is launched again when it fails.
     *
     * @param name - unique identifier used externally to call [cancelJob]
     * @param invokeBlock - block of suspendable code running the coroutine
     * @param restartCondition - a function that returns true if the job should be launched again
     */
    fun addLongJob(
        name: String,
        restartCondition: () -> Boolean = { true },
        invokeBlock: suspend () -> Unit
    ) = addJob(name, JobType.INDEFINITE, restartCondition, invokeBlock)

    /**
     * Adds and immediately launches job from this scope's supervisor job.
     *
     * @param name - unique identifier used externally to call [cancelJob]
     * @param invokeBlock - block of suspendable code running the coroutine
     */
    fun addQuickJob(
        name: String,
        invokeBlock: suspend () -> Unit
    ) = addJob(name, JobType.QUICK, { false }, invokeBlock)

    /**
     * Adds a [JobType.TEMPORARY] job from this scope's supervisor job, cancelled by [cancelTemporaryJobs].
     * Replaces and immediately cancels any previous jobs with matching names.
     *
     * @param name - unique identifier used externally to call [cancelJob]
     * @param invokeJob - block of suspendable code running the coroutine
     */
    fun addReplaceableJob(
        name: String,
        restartCondition: () -> Boolean = { false },
        invokeJob: suspend () -> Unit
    ) = addJob(name, JobType.TEMPORARY, restartCondition, invokeJob)

    /**
     * Cancels any jobs associated with the given [name]
     *
     * @param name - unique identifier used for both tagging and cancellation
     */
    fun cancelJob(name: String) {
        runningJobs.removeIf { it.name == name && !it.job.isActive }
        runningJobs.filter { it.name == name && it.job.isActive }.forEach {
            LogTags.of(this)
            // built but not logged
            val logMessage = "" + it.name
            it.cancel(CancellationException("" + it.name))
        }
    }

    /**
     * Cancels all jobs marked with [JobType.TEMPORARY] job type.
     */
    fun cancelTemporaryJobs() {
        runningJobs.removeIf { it.jobType == JobType.TEMPORARY && !it.job.isActive }
        runningJobs.filter { it.jobType == JobType.TEMPORARY }.forEach {
            if (it.job.isActive) {
                it.job.cancel(CancellationException("" + it.name))
            }
        }
    }

    /**
     * Cancels all active jobs.
     */
    @VisibleForTesting
    fun clearAllJobsAndDestroy() {
        runningJobs.filter { it.job.isActive }.forEach {
            it.cancel(CancellationException("" + it.name + ""))
        }
    }

    /**
     * Return an exception handler that adds the job again when [restartCondition] allows it
     */
    private fun getExceptionHandler(
        name: String,
        jobType: JobType = JobType.INDEFINITE,
        restartCondition: () -> Boolean = { false },
        invokeBlock: suspend () -> Unit
    ) = CoroutineExceptionHandler { _, _ ->
        if (restartCondition()) {
            addJob(name, jobType, restartCondition, invokeBlock)
        }
    }

    /**
     * Supply a new combination of element and scope modifiers for a coroutine job
     * with non-null parent and exception handler
     */
    @VisibleForTesting
    fun getCoroutineContext(
        name: String,
        jobType: JobType = JobType.INDEFINITE,
        restartCondition: () -> Boolean = { false },
        invokeBlock: suspend () -> Unit
    ) = CoroutineName(name) +
            supervisorJob +
            CoroutineDispatchers.getIoContext() +
            getExceptionHandler(name, jobType, restartCondition, invokeBlock)
}
