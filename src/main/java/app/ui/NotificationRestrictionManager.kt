package app.ui

import com.fendaria.phoenix.system.NotificationUtil
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.notification.INotificationRestrictionManager
import java.util.Timer
import java.util.TimerTask

/**
 * Tells the user, by notification, about phone settings that keep the app's alarms or texts from reaching them:
 * the alarms-off notification while the phone conflict checker finds alarms off, and the language notification
 * while the phone's language is not one the app supports. Each notification is sent from its own timer task
 * (AlarmsOffTimerTask, BlockingTimerTask), which is cancelled once the restriction is gone.
 */
class NotificationRestrictionManager(
    val phoneConflictChecker: PhoneConflictChecker,
    val notificationUtil: NotificationUtil
) : INotificationRestrictionManager {

    override var displayState: UiStateBase = EmptyUiState

    private val timer = Timer(true)

    private var alarmsOffTask: TimerTask? = null

    private var languageTask: TimerTask? = null

    @Synchronized
    override fun handleRestrictionChanges() {
        if (phoneConflictChecker.isAlarmsOff) {
            if (alarmsOffTask == null) {
                alarmsOffTask = AlarmsOffTimerTask(this).also { timer.schedule(it, 0L) }
            }
        } else {
            alarmsOffTask?.cancel()
            alarmsOffTask = null
        }
    }

    @Synchronized
    override fun handleLanguageRestrictionChanges() {
        if (phoneConflictChecker.isCurrentLanguageUnsupported) {
            if (languageTask == null) {
                languageTask = BlockingTimerTask(this).also { timer.schedule(it, 0L) }
            }
        } else {
            languageTask?.cancel()
            languageTask = null
        }
    }

    /** Starts the language notification again when [enabled] (the user was told and may be told again), else stops it. */
    @Synchronized
    override fun resetLanguageTimer(enabled: Boolean) {
        languageTask?.cancel()
        languageTask = null
        if (enabled) {
            handleLanguageRestrictionChanges()
        }
    }

    private object EmptyUiState : UiStateBase()
}
