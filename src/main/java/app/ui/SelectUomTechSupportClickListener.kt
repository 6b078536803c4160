/*
 * Click listener that, on every click, gets the fragment's view model, logs the clicked view and
 * then navigates with the technical-support action held by ResourceProvider.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.SelectUomFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SelectUomTechSupportClickListener(private val fragment: SelectUomFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The view model is looked up on each click rather than stored.
        val viewModel = SelectUomFragment.getViewModel(fragment)
        viewModel.logNavId(view)
        viewModel.navigateTo(ResourceProvider.actionFromSelectUomToContactTechnicalSupport)
    }
}
