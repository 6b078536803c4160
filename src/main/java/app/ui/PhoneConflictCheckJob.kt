/*
 * When invoked, registers an alarm recalculation task and runs the BTO status coroutine on the IO
 * context.
 */
package app.ui

import com.fendaria.phoenix.CgmApplication
import kotlinx.coroutines.withContext

internal class PhoneConflictCheckJob(app: CgmApplication) {
    private val app = app

    suspend operator fun invoke() {
        SuspendTaskRegistry.register("", RecalculateAlarmsCoroutine(app, null))
        withContext(ioContext, BtoStatusCoroutine(app, null))
        // Runs only after withContext returns, so the status coroutine has already finished.
        app.pcc.checkPhoneConflicts()
    }
}
