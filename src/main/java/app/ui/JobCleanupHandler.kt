/*
 * Takes an optional Throwable, ignores it, removes this job's entry from the scope's running jobs,
 * then notifies CallbackRegistry for that scope.
 */
package app.ui

import com.fendaria.phoenix.dex.scope.DexJobScope
import kotlinx.coroutines.Job

class JobCleanupHandler(
    private val scope: DexJobScope,
    private val name: String,
    private val job: Job,
    private val callback: JobCallback,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // A fresh holder is built here, so removal depends on CancellableJobHolder equality
        // matching the stored entry.
        val removed = scope.runningJobs.remove(CancellableJobHolder(name, job, callback))
        // Notification follows removal, so the registry sees the scope without this job.
        CallbackRegistry.onJobRemoved(scope)

        // Built from encoded text parts; the result is not used further
        val message = PairedKeyDecoder.decode(
            "",
            (StringKeys.current() xor -18543).toShort(),
            (StringKeys.current() xor -23358).toShort()
        ) + name + SingleKeyDecoder.decode("", (LogKeys.current() xor 16797).toShort()) + removed
    }
}
