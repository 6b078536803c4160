/*
 * Each call resolves an AlertProfileScheduleAlarmManager from the Koin container found through the
 * stored component callbacks, passing along the qualifier and the parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmManager
import org.koin.core.parameter.ParametersHolder

class AlarmManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val parameters: () -> ParametersHolder?
) : () -> AlertProfileScheduleAlarmManager {
    /**
     * Nothing is cached here, so each invocation asks Koin again.
     */
    override fun invoke(): AlertProfileScheduleAlarmManager =
        KoinResolver2.resolveKoin(this.callbacks).get(
            AlertProfileScheduleAlarmManager::class,
            this.qualifier,
            this.parameters
        )
}
