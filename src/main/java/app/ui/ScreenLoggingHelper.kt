package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import org.koin.android.ext.android.inject

/**
 * Helper object for logging bulk data screen events.
 */
object ScreenLoggingHelper {
    /**
     * Starts the screen logging of a navigation activity. The activity logs its current screen as
     * disappeared when it pauses; this logs that screen as appeared again when the activity comes
     * back (a destination change, which logs it otherwise, does not happen then).
     *
     * @param activity The navigation activity whose screens are logged
     */
    fun init(activity: NavigatorState) {
        val bulkDataLogger: IBulkDataLogger by activity.inject()
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var paused = false

            override fun onPause(owner: LifecycleOwner) {
                paused = true
            }

            override fun onResume(owner: LifecycleOwner) {
                if (paused) {
                    paused = false
                    logScreenAppeared(bulkDataLogger, activity.navController)
                }
            }
        })
    }

    /**
     * Logs screen appearance with screen name and type.
     *
     * @param logger The bulk data logger instance
     * @param screenKey The key the screen name and type are looked up from
     */
    suspend fun logScreenAppearedAsync(logger: IBulkDataLogger, screenKey: Int) {
        logger.screenAppeared(
            screenName = logger.getScreenNameFrom(screenKey),
            screenType = logger.getScreenTypeFrom(screenKey)
        )
    }

    /**
     * Logs screen appeared for a NavController.
     *
     * @param logger The bulk data logger instance
     * @param currentRoute The NavController passed to the logger
     * @param isRoot Flag passed to the logger, false when not given
     */
    fun logScreenAppeared(
        logger: IBulkDataLogger,
        currentRoute: NavController,
        isRoot: Boolean = false
    ) {
        logger.screenAppeared(currentRoute, isRoot)
    }
}
