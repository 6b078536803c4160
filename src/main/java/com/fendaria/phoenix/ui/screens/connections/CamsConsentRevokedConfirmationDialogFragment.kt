/*
 * Shows a bottom-sheet confirmation dialog whose layout binding is tied to a Koin-provided view
 * model. onCreateView inflates and binds the layout and hooks the dialog's show event.
 * onViewCreated then wires three things: the view model's navigation to a navigator, the confirm
 * button to a click listener, and the view model's dismissDialog LiveData to a dismiss action. The
 * binding must exist before onViewCreated reads confirmButton.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BottomSheetShowListener
import app.ui.CamsConsentRevokedDialogBinding3
import app.ui.CamsConsentRevokedNavigator
import app.ui.DismissFragmentAction
import app.ui.FunctionObserver
import app.ui.Injectable
import app.ui.NavigationBottomSheet
import app.ui.R
import app.ui.RevokeConsentClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Injectable
class CamsConsentRevokedConfirmationDialogFragment : NavigationBottomSheet() {
    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CamsConsentRevokedDialogBinding3

    /**
     * Resolved lazily from Koin on first access and scoped to this fragment.
     */
    val viewModel: CamsConsentRevokedConfirmationDialogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of super is discarded, and this method returns its own root.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = CamsConsentRevokedDialogBinding3.inflate(inflater, container, false).apply {
            viewModel = this@CamsConsentRevokedConfirmationDialogFragment.viewModel
            // Uses the view lifecycle so bound LiveData stops updating once the view is destroyed,
            // even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }

        requireDialog().setOnShowListener(BottomSheetShowListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.observeNavigation(viewLifecycleOwner, CamsConsentRevokedNavigator(this))
        binding.confirmButton.setOnClickListener(RevokeConsentClickListener(this))

        // Observed with the view lifecycle, so the observer is removed with the view and is not
        // stacked again when the view is recreated.
        viewModel.dismissDialog.observe(viewLifecycleOwner, FunctionObserver(DismissFragmentAction(this)))
    }

    override fun getTheme() = R.style.CamsConsentRevokedBottomSheetStyle
}
