/*
 * Shows a data consent question as a fully expanded bottom sheet that cannot be collapsed, hidden
 * or cancelled by an outside touch. Button clicks go to the view model, and then the sheet closes
 * itself. Two observers can also close it: one starts the consents activity when the view model
 * asks for it, and one reacts to a non-empty in-app alert. The view model and repositories are
 * created on first access, and the binding is set in onCreateView before onViewCreated reads it.
 */
package com.fendaria.phoenix.ui.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.distinctUntilChanged
import app.ui.AbstractLayoutBinding
import app.ui.AlertKey
import app.ui.DataConsentViewModelLazy
import app.ui.DataConsentsRepositoryProvider
import app.ui.EmptyState8
import app.ui.FragmentViewBindingDelegates
import app.ui.InAppAlertRepositoryProvider
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import app.ui.ResourceIds69
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsKeyValueRepository
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.LazyThreadSafetyMode

@MarkerAnnotation
class DataConsentDialog : NavigationBottomSheet() {

    private val dialogViewModel: DataConsentDialogViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DataConsentViewModelLazy(this, null, null)
    )

    private val inAppAlertRepository: IInAppAlertRepository by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InAppAlertRepositoryProvider(this, null, null)
    )
    private val dataConsentsKeyValueRepository: DataConsentsKeyValueRepository by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DataConsentsRepositoryProvider(this, null, null)
    )
    var binding: AbstractLayoutBinding by FragmentViewBindingDelegates.viewBinding(this)

    override fun getTheme(): Int = ResourceIds69.DIALOG_THEME

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass view is discarded. The sheet's content is the binding inflated next, with
        // attachToRoot false so the dialog does the attaching.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AbstractLayoutBinding.inflate(inflater, container, false)
        // Show the sheet fully expanded and keep it from being collapsed or hidden
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = false
            // The peek height is set to the sheet's measured height at show time, so even a peek
            // state would show the whole content.
            behavior.peekHeight = bottomSheet.height
        }
        requireDialog().setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // Each button tells the view model first and only then closes the sheet.
        binding.dismissButton.setOnClickListener {
            dialogViewModel.onDismissClicked()
            dismiss()
        }
        binding.continueButton.setOnClickListener {
            dialogViewModel.onContinueClicked()
            dismiss()
        }
    }

    private fun setupObservers() {
        // A true value opens the consents activity and then closes the sheet. A false value leaves
        // the sheet open.
        dialogViewModel.showConsentWebActivity.observe(viewLifecycleOwner) { showConsentWebActivity ->
            if (showConsentWebActivity) {
                DataConsentsActivity.start(requireContext())
                dismiss()
            }
        }
        // distinctUntilChanged stops a repeated alert type from firing twice. A null or
        // EmptyState8 value keeps the sheet open, and any other alert closes it.
        inAppAlertRepository.inAppAlertTypeAsLiveData.distinctUntilChanged()
            .observe(viewLifecycleOwner) { dataConsentsAlertType: AlertKey? ->
                if (dataConsentsAlertType != null && dataConsentsAlertType != EmptyState8) {
                    dismiss()
                }
            }
    }
}
