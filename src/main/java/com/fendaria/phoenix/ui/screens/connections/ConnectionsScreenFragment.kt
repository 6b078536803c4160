package com.fendaria.phoenix.ui.screens.connections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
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
import app.ui.InsulinPenBrand
import app.ui.MenuItem3
import app.ui.NavigateToAction
import app.ui.NavigateToDestinationAction4
import app.ui.PenSession2
import app.ui.ViewIds
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import com.fendaria.phoenix.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.koin.android.ext.android.inject

/**
 * The connections tab: shows the cards [ConnectionsScreenViewModel] offers and hands their clicks to it,
 * shows the snackbars it posts, and navigates where it sends the user.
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
        bindCards(view)
    }

    /** Each card shows while the view model offers it; a click goes to the view model's handler for it. */
    private fun bindCards(view: View) {
        val healthSystemCard = ViewCompat.requireViewById<View>(view, R.id.health_system_card)
        healthSystemCard.setOnClickListener(viewModel::onHealthSystemClicked)
        viewModel.healthSystemState.asLiveData().observe(viewLifecycleOwner) { healthSystemCard.isVisible = it.showCard }

        val healthConnectCard = ViewCompat.requireViewById<View>(view, R.id.health_connect_card)
        healthConnectCard.setOnClickListener(viewModel::onHealthConnectCardClicked)
        viewModel.isHealthConnectEnabled.observe(viewLifecycleOwner) { healthConnectCard.isVisible = it == true }

        val btoCard = ViewCompat.requireViewById<View>(view, R.id.bto_connect_card)
        btoCard.setOnClickListener(viewModel::onBtoConnectCardClicked)
        viewModel.showBtoCard.observe(viewLifecycleOwner) { btoCard.isVisible = it }
        val btoAvailableCard = ViewCompat.requireViewById<View>(view, R.id.bto_connect_available_card)
        btoAvailableCard.setOnClickListener(viewModel::onBtoConnectAvailableCardClicked)
        viewModel.showBtoCardAvailable.observe(viewLifecycleOwner) { btoAvailableCard.isVisible = it }

        ViewCompat.requireViewById<View>(view, R.id.share_card).setOnClickListener(viewModel::onShareCardClicked)
        val shareStatus = ViewCompat.requireViewById<TextView>(view, R.id.share_status_text)
        viewModel.shareStatusText.observe(viewLifecycleOwner) { shareStatus.text = it }

        val clarityClinicCard = ViewCompat.requireViewById<View>(view, R.id.clarity_clinic_card)
        clarityClinicCard.setOnClickListener(viewModel::onClarityClinicCardClicked)
        val clarityClinicStatus = ViewCompat.requireViewById<TextView>(view, R.id.clarity_clinic_status_text)
        // The clinic's connection state is read once the clinic feature is on.
        viewModel.isClarityClinicEnabled.observe(viewLifecycleOwner) { enabled ->
            clarityClinicCard.isVisible = enabled == true
            if (enabled == true && !viewModel.clarityClinicText.hasObservers()) {
                viewModel.clarityClinicText.observe(viewLifecycleOwner) { clarityClinicStatus.text = it }
            }
        }

        val brandCards = mapOf(
            InsulinPenBrand.LillyTempo to ViewCompat.requireViewById<View>(view, R.id.lilly_tempo_brand_card),
            InsulinPenBrand.PelbeRa to ViewCompat.requireViewById<View>(view, R.id.novo_pen_brand_card)
        )
        ViewCompat.requireViewById<TextView>(view, R.id.lilly_tempo_brand_text).text = InsulinPenBrand.LillyTempo.brand
        ViewCompat.requireViewById<TextView>(view, R.id.novo_pen_brand_text).text = InsulinPenBrand.PelbeRa.brand
        brandCards.forEach { (brand, card) ->
            val holder = viewModel.createPenBrandCardCallback(MenuItem3(brand, brand.brand, null, ""))
            card.setOnClickListener { holder.callback?.invoke(holder.item) }
        }
        viewModel.activePenBrandList.observe(viewLifecycleOwner) { brands ->
            brandCards.forEach { (brand, card) -> card.isVisible = brands.any { it.item == brand } }
        }

        val activePens = ViewCompat.requireViewById<LinearLayout>(view, R.id.active_pens_list)
        val showActivePens = {
            activePens.removeAllViews()
            (viewModel.activeLillyTempoDevices.value.orEmpty() + viewModel.activeNovoPenDevices.value.orEmpty())
                .mapNotNull { it.item as? PenSession2 }
                .forEach { pen ->
                    activePens.addView(TextView(requireContext()).apply {
                        text = pen.getPenProfile().name
                        setOnClickListener { viewModel.onClickPenDevice(pen) }
                    })
                }
        }
        viewModel.activeLillyTempoDevices.observe(viewLifecycleOwner) { showActivePens() }
        viewModel.activeNovoPenDevices.observe(viewLifecycleOwner) { showActivePens() }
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
