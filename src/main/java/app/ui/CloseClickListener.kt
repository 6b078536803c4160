package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensPenStateErrorsMoreInformationHostFragment

// Click listener for the "Close" action: logs it and navigates up.
internal class CloseClickListener(
    val fragment: G7PensPenStateErrorsMoreInformationHostFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = G7PensPenStateErrorsMoreInformationHostFragment.getViewModel(fragment)
        val navController = fragment.findNavController()
        // Log the Close click, then navigate up.
        viewModel.logNavId(navController, ButtonAction.Close)
        viewModel.navigateUp()
    }
}
