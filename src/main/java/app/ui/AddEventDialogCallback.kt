package app.ui

import androidx.fragment.app.FragmentActivity

import com.fendaria.phoenix.ui.MainActivity
import com.fendaria.phoenix.ui.screens.events.addevent.AddEventDialogFragment

class AddEventDialogCallback(val fragment: AddEventDialogFragment) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        val componentActivity: FragmentActivity = fragment.requireActivity()
        var mainActivity: MainActivity? = null
        if (componentActivity is MainActivity) {
            mainActivity = componentActivity
        }
        if (mainActivity != null) {
            val navViewDelegate: NavViewDelegate? = mainActivity.navViewDelegate
            if (navViewDelegate != null) {
                navViewDelegate.setBottomSheetVisible(visible)
            }
        }
    }
}
