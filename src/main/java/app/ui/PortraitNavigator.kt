/*
 * State listener that, when the new alert state is Portrait, shows the orientation dialog with the
 * current settings from the captured State, an action handler over the view model, and the
 * activity. Any other new state, including null, does nothing.
 */
package app.ui

import android.app.Activity

/**
 * Shows the orientation dialog for the current settings once the state changes to Portrait.
 */
class PortraitNavigator(@JvmField val model: com.fendaria.appco.dexanalytics.presentation.screen.averageday.AverageDayLandscapeViewModel, @JvmField val activity: Activity, @JvmField val state: androidx.compose.runtime.State<app.ui.SensorSettings>) :
    app.ui.StateTransitionListener {

    override fun dispatch(token: Int, vararg args: Any?): Any? = handle(token, *args)

    override fun onStateChanged(p1: app.ui.AlertState?, p2: app.ui.AlertState?) {
        handle(354995, p1, p2)
    }

    /**
     * Only the first argument, the new state, is checked; the second is never read.
     */
    private fun handle(id: Int, vararg args: Any?): Any? = when (id % ((0xbe4e639f.toInt()) xor app.ui.RandomSource.nextInt3())) {
        12107 -> {
            val newState = args[0] as app.ui.AlertState?
            if (newState == app.ui.AlertState.Portrait) {
                // A new AverageDayActionHandler is built for each Portrait event.
                app.ui.OrientationDialogKt.showDialog(
                    app.ui.OrientationDialogKt.currentSettings(state),
                    app.ui.AverageDayActionHandler(model),
                    activity,
                )
            }
            null
        }
        else -> null
    }
}
