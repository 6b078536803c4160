/*
 * Turns an action id into a navigation call on the wrapped MissingInformationFragment, using that
 * fragment's own NavController and passing false.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.events.missinginfo.MissingInformationFragment

internal class MissingInfoNavigator(@JvmField val fragment: MissingInformationFragment) : (Int) -> Unit {
    override fun invoke(actionId: Int) {
        fragment.navigateTo(fragment.findNavController(), actionId, false)
    }
}
