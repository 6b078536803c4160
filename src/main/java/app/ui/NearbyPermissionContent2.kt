/*
 * Shows the nearby-permission screen when invoked, handing it the two click callbacks and the view
 * model given at construction.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.phoenix.ui.screens.onboarding.express.nearbypermission.NearbyPermissionViewModel

/**
 * Function2 that shows the NearbyPermissionScreen.
 */
class NearbyPermissionContent2(
    private val onPrimaryActionClick: () -> Unit,
    private val onDismissClick: () -> Unit,
    private val viewModel: NearbyPermissionViewModel,
    private val changedFlagsValue: Int,
    private val defaultsMask: Int
) : Function2<Composer, Int, Unit> {
    
    /**
     * Each invoke launches the screen again with the same held callbacks and view model.
     */
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Both callbacks pass through unchanged, so the code that built this object handles the
        // clicks.
        ScreenLauncher.NearbyPermissionScreen(
            onPrimaryActionClick = onPrimaryActionClick,
            onDismissClick = onDismissClick,
            nearbyPermissionViewModel = viewModel
        )
    }
}
