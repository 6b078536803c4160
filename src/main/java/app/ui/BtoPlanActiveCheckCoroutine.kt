/*
 * Runs the view model's isBtoPlanActive check inside a suspending call.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel

internal suspend fun btoPlanActiveCheckCoroutine(model: InsulinEventEditViewModel) {
    model.isBtoPlanActive()
}
