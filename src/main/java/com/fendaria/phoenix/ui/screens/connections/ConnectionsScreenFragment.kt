package com.fendaria.phoenix.ui.screens.connections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import app.ui.AbstractNavigationFragment
import app.ui.ConnectionsBottomNavToggle
import app.ui.ConnectionsDirectionsNavigator
import app.ui.ConnectionsInitAction
import app.ui.ConnectionsLaunchHandler
import app.ui.ConnectionsScreenLauncher
import app.ui.ConnectionsSnackbarCoroutine
import app.ui.ConnectionsViewModelFactory
import app.ui.FragmentSupplier
import app.ui.FunctionObserver
import app.ui.NavigateToAction
import app.ui.NavigateToDestinationAction4
import app.ui.ViewIds
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import com.fendaria.phoenix.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.koin.android.ext.android.inject

/**
 * The connections tab: shows the snackbars that [ConnectionsScreenViewModel] posts,
 * and navigates where it sends the user.
 */
class ConnectionsScreenFragment : AbstractNavigationFragment() {

    val viewModel: ConnectionsScreenViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ConnectionsViewModelFactory(this, null, FragmentSupplier(this), null, null)
    )

    val toastUtil: ToastUtil by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.connections_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomNav = ActivityCompat.requireViewById<BottomNavigationView>(requireActivity(), ViewIds.bottomNavigation)
        viewModel.observeNavigation(
            viewLifecycleOwner,
            NavigateToAction(this, view),
            ConnectionsDirectionsNavigator(this, view),
            NavigateToDestinationAction4(this, view)
        )
        viewModel.btoSnackBarMessage.observe(viewLifecycleOwner, FunctionObserver(ConnectionsInitAction(this, view, bottomNav)))
        viewModel.btoOnboardingCompleteSnackbarMessage.observe(
            viewLifecycleOwner, FunctionObserver(ConnectionsLaunchHandler(this, view, bottomNav))
        )
        viewModel.removeSelectedPenName.observe(
            viewLifecycleOwner, FunctionObserver(ConnectionsScreenLauncher(this, view, bottomNav))
        )
        viewModel.removeAllPens.observe(viewLifecycleOwner, FunctionObserver(ConnectionsBottomNavToggle(this, view, bottomNav)))
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshConnectionsState()
    }

    suspend fun showConnectionsSnackbar(
        connectionsContainer: View,
        snackbarTitle: String,
        connectionsNav: BottomNavigationView?
    ) = ConnectionsSnackbarCoroutine(this, connectionsContainer, snackbarTitle, connectionsNav)
}
