package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.dexcomone.ui.relogin.ReloginDialogFragment

class ReloginNavigationAction(private val fragment: ReloginDialogFragment) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        // the last parameter of navigateTo keeps its default value
        fragment.navigateTo(fragment.findNavController(), destinationId)
    }
}
