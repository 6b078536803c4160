package com.fendaria.phoenix.ui.screens.events

import androidx.navigation.NavHostController
import app.ui.AbstractNavigationFragment
import app.ui.AppCoEventsViewModelProvider
import app.ui.EventsFragmentArgs
import app.ui.EventsSnackbarShower
import app.ui.FragmentOwnerProducer
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

/**
 * The events tab: [AppCoEventsViewModel] holds its snackbar and BTO card state; its compose content
 * (app.ui.AppCoEventsContent) hosts the events screens' own navigation.
 */
class AppCoEventsFragment : AbstractNavigationFragment() {

    val viewModel: AppCoEventsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AppCoEventsViewModelProvider(this, null, FragmentOwnerProducer(this), null, EventsFragmentArgs(this))
    )

    lateinit var eventsNavController: NavHostController

    suspend fun showSnackbar(message: String, snackbarState: DexSnackbarState) =
        EventsSnackbarShower(this, message, snackbarState).show()
}
