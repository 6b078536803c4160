/*
 * Navigation callback that takes a destination id and passes the fragment and its own
 * NavController to NavigationBottomSheet.navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7WebUrlFragment

class G7WebUrlNavigator(private val fragment: G7WebUrlFragment) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        NavigationBottomSheet.navigateTo(
            fragment = fragment,
            navController = fragment.findNavController(),
            destinationId = destinationId,
        )
    }
}
