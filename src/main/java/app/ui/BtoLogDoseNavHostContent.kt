/*
 * Supplies the body of a padded screen: given the inner padding, it hosts the fragment's
 * navigation graph and then runs the fragment's snackbar effect.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseFragment

internal class BtoLogDoseNavHostContent(
    private val controller: NavHostController,
    private val fragment: BtoLogDoseFragment,
    private val snackbarState: State<DexSnackbarState>,
    private val title: State<String>,
) : Function1<PaddingValues, Unit> {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        NavHost(
            navController = controller,
            startDestination = EventListOptions(),
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            builder = BtoLogDoseNavGraphBuilder(fragment, controller)
        )
        // Both State values are read here during composition, so a change to either recomposes
        // this body and passes the new snackbar state and title.
        fragment.ShowSnackbarEffect(
            rememberCoroutineScope(),
            snackbarState.value,
            title.value
        )
    }
}
