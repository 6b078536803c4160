/*
 * Turns each combined settings update into a coroutine launched on the init's app scope with
 * backgroundContext(). The value comes as nested pairs, which are unpacked here and passed, with
 * init and a reference holder, to PenEventNotificationJob, so onChanged returns before that job
 * runs.
 */
package app.ui

import androidx.lifecycle.Observer
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.EventDataUpdateStatus
import com.fendaria.phoenix.system.notification.NotificationInit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationSettingsObserver(val init: NotificationInit) : Observer<Pair<Pair<Pair<EventDataUpdateStatus, AlertSettingsPersistence>?, QuietModesSettings>?, FlagsState>> {

    override fun onChanged(it: Pair<Pair<Pair<EventDataUpdateStatus, AlertSettingsPersistence>?, QuietModesSettings>?, FlagsState>) {
        // Both inner pairs are nullable, so when either is missing the values drawn from it are
        // null; only flags is never null.
        val eventStatus = it.first?.first?.first
        val alertSettings = it.first?.first?.second
        val quietModesSettings = it.first?.second
        val flags = it.second
        // A new holder is made on every change, so each launched job gets its own.
        val ref = Ref.ObjectRef<Any>()
        // PenEventNotificationJob is the coroutine body run in the app scope
        @Suppress("UNCHECKED_CAST")
        init.appScope.launch(
            backgroundContext(),
            block = PenEventNotificationJob(ref, init, alertSettings, quietModesSettings, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
