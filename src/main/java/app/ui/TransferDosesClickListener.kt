/*
 * Handles a click by asking the host fragment's router to go to the transfer doses destination
 * through the fragment's NavController. onClick forwards the clicked view to the shared
 * dispatcher, which acts only when the remainder equals 6881.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment

class TransferDosesClickListener(
    val fragment: G7PensActiveDeviceDetailsHostFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        dispatchClick(643673, view)
    }

    fun dispatch(
        i: Int,
        vararg os: Any?,
    ): Any? {
        return dispatchClick(i, *os)
    }

    private fun dispatchClick(
        i: Int,
        vararg os: Any?,
    ): Any? {
        return when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            6881 -> {
                val view = os[0] as View?
                G7PensActiveDeviceDetailsHostFragment.router(fragment)
                    .goToTransferDoses(fragment.findNavController())
                // The navigating branch and the fallback both return null, so the result cannot
                // show whether navigation ran.
                null
            }

            else -> null
        }
    }
}
