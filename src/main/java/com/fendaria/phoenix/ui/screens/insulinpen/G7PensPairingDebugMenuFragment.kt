/*
 * A debug bottom-sheet menu that lets a tester jump straight to the destinations and error dialogs
 * of the pen pairing search flow. Each button has a handler that passes a destination to the view
 * model: either an action from the navigation resource or error directions built from an error
 * value. The view model turns these into navigation events, which the fragment observes and
 * carries out. A show listener on the dialog opens the sheet fully as soon as it appears.
 */
package com.fendaria.phoenix.ui.screens.insulinpen

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.FragmentScreen
import app.ui.InsulinPenBrand
import app.ui.NavigationBottomSheet
import app.ui.PenNavActions
import app.ScreenBinding
import app.Styles
import app.ui.autoCleared
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenErrors
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

@FragmentScreen
class G7PensPairingDebugMenuFragment : NavigationBottomSheet() {
    private val viewModel: G7PensPairingDebugMenuViewModel by viewModel()
    /**
     * Assigned in onCreateView and read by onViewCreated and the handlers, so it is only valid
     * while the view exists.
     */
    private var binding: ScreenBinding by autoCleared()

    override fun getTheme(): Int = Styles.bottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded; this sheet's content is always the inflated
        // binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ScreenBinding.inflate(inflater, container, false)

        // Lets data-bound views in the layout observe lifecycle-aware data tied to the view rather
        // than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner

        // DialogFragment creates the dialog before onCreateView, so requireDialog succeeds here
        // and the listener is in place before the first show.
        requireDialog().setOnShowListener(::onBottomSheetShown)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each navigation event first closes this menu, then moves on to the requested destination.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { destinationId: Int ->
                findNavController().navigateUp()
                // navigateUp has already removed this menu, so the destination opens from the
                // screen underneath instead of stacking on the sheet.
                navigateTo(findNavController(), destinationId)
            },
            { directions: NavDirections ->
                findNavController().navigateUp()
                findNavController().navigate(directions)
            }
        )

        binding.lillyTempoButton.setOnClickListener(::onLillyTempoSelected)
        binding.notFoundButton.setOnClickListener(::onNotFoundClicked)
        binding.availableTemposButton.setOnClickListener(::onAvailableTemposClicked)

        binding.searchCanceledButton.setOnClickListener(::onSearchCanceledClicked)
        binding.phoneBluetoothButton.setOnClickListener(::onPhoneBluetoothErrorClicked)
        binding.appLocationButton.setOnClickListener(::onAppLocationErrorClicked)
        binding.appBluetoothButton.setOnClickListener(::onAppBluetoothErrorClicked)
        binding.phoneLocationButton.setOnClickListener(::onPhoneLocationErrorClicked)

        binding.closeButton.setOnClickListener(::onDismissClicked)
    }

    private fun onDismissClicked(view: View) = dismiss()

    private fun onLillyTempoSelected(view: View) {
        // Logs the button's navigation id before the destination is chosen.
        viewModel.logNavId(view, findNavController())
        // The destination depends on the brand held by the navigation resource; the tempo brand
        // goes to the internet-required dialog.
        when (viewModel.g7PenNavigationResource.insulinPenBrand) {
            InsulinPenBrand.LillyTempo -> viewModel.navigateTo(
                ResourceProvider.actionFromPairingSearchLillyTempoToInternetRequiredDialog
            )
            InsulinPenBrand.PelbeRa -> TODO()
        }
    }

    private fun onNotFoundClicked(view: View) {
        viewModel.logNavId(view, findNavController())
        // The navigation resource supplies the action; routing through the view model sends it to
        // the observer above.
        viewModel.navigateTo(viewModel.g7PenNavigationResource.goFromSearchingScreenToNotFoundDialog())
    }

    private fun onAvailableTemposClicked(view: View) {
        viewModel.logNavId(view, findNavController())
        viewModel.navigateTo(viewModel.g7PenNavigationResource.goFromSearchingScreenToAvailableTemposDialog())
    }

    private fun onSearchCanceledClicked(view: View) {
        // The five error handlers differ only in the error value passed to errorDirections;
        // goToErrorDialog also receives the clicked view and the controller.
        val directions = PenNavActions.errorDirections(G7PenErrors.SEARCH_WAS_CANCELED)
        viewModel.goToErrorDialog(
            view,
            findNavController(),
            directions
        )
    }

    private fun onPhoneBluetoothErrorClicked(view: View) {
        val directions = PenNavActions.errorDirections(G7PenErrors.PHONE_BLUETOOTH)
        viewModel.goToErrorDialog(
            view,
            findNavController(),
            directions
        )
    }

    private fun onAppLocationErrorClicked(view: View) {
        val directions = PenNavActions.errorDirections(G7PenErrors.APP_LOCATION)
        viewModel.goToErrorDialog(
            view,
            findNavController(),
            directions
        )
    }

    private fun onAppBluetoothErrorClicked(view: View) {
        val directions = PenNavActions.errorDirections(G7PenErrors.APP_BLUETOOTH)
        viewModel.goToErrorDialog(
            view,
            findNavController(),
            directions
        )
    }

    private fun onPhoneLocationErrorClicked(view: View) {
        val directions = PenNavActions.errorDirections(G7PenErrors.PHONE_LOCATION)
        viewModel.goToErrorDialog(
            view,
            findNavController(),
            directions
        )
    }

    // Shows the sheet fully expanded, skipping the collapsed state.
    private fun onBottomSheetShown(dialog: DialogInterface) {
        // design_bottom_sheet is the Material container inside BottomSheetDialog; requireViewById
        // throws if the view is absent.
        val bottomSheet =
            (dialog as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed and isHideable both set, dragging the sheet down hides it instead of
        // stopping at peek height.
        behavior.skipCollapsed = true
        behavior.isHideable = true
    }
}
