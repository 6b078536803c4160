/*
 * Click handler for the unit-of-measure confirmation fragment: it logs the navigation, then
 * finishes confirmation in the host activity.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.ConfirmUomFragment
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.SelectUomActivity

import kotlinx.coroutines.runBlocking

class ConfirmUomClickListener(
    private val fragment: ConfirmUomFragment
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Blocks the click until logging completes, so finishConfirmUom always runs after it.
        runBlocking { ConfirmUomNavLogCoroutine(fragment, v)() }

        (fragment.requireActivity() as SelectUomActivity).finishConfirmUom()
    }
}
