/*
 * Handles a click by blocking the calling thread on ConfirmForcedUomLogLambda, then asking the
 * host SelectUomActivity to finish confirming.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.ConfirmForcedUomFragment
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.SelectUomActivity

import kotlinx.coroutines.runBlocking

class ForcedUomClickListener(private val confirmFragment: ConfirmForcedUomFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Blocks until the block finishes, so finishConfirmUom runs only afterward.
        runBlocking(block = ConfirmForcedUomLogLambda(confirmFragment, v))

        (confirmFragment.requireActivity() as SelectUomActivity).finishConfirmUom()
    }
}
