/*
 * Resets a pen's renamed state by rebinding the fragment to the view model's current pen and then
 * clearing the repository's name-changed flag.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment

class G7PensNameResetLambda(
    private val g7PensActiveDeviceDetailsHostFragment: G7PensActiveDeviceDetailsHostFragment
) {
    /**
     * Marked suspend, so it must run in a coroutine.
     */
    suspend operator fun invoke() {
        g7PensActiveDeviceDetailsHostFragment.bindPen(
            g7PensActiveDeviceDetailsHostFragment.viewModel.pen.value
        )
        g7PensActiveDeviceDetailsHostFragment.viewModel.g7PensRepository.updateNameChanged(false)
    }
}
