/*
 * Shows the share onboarding get-started screen as a bottom sheet bound to a view model supplied
 * by Koin. onCreateView inflates the layout and attaches a show listener to the dialog.
 * onViewCreated then sends the view model's navigation events to navigateTo and wires up the
 * action button. The companion's onDialogShown keeps the sheet fully expanded and fixed in place.
 */
package com.fendaria.phoenix.ui.screens.connections.share.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.NavigationBottomSheet
import app.ResourceIds
import app.ui.ShareGetStartedClickListener
import app.ui.ShareOnboardingGetStartedBinding
import app.ui.ShareOnboardingShowListener
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareOnboardingGetStartedDialogFragment : NavigationBottomSheet() {

    lateinit var binding: ShareOnboardingGetStartedBinding
    override fun getTheme(): Int {
        return ResourceIds.themeResource
    }

    /**
     * Koin resolves this on first access, so the binding and the navigation observer both get the
     * same instance.
     */
    private val viewModelLazy: Lazy<ShareOnboardingGetStartedViewModel> = viewModel()
    val viewModel: ShareOnboardingGetStartedViewModel get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the root is returned from this method rather than added
        // to container here.
        binding = ShareOnboardingGetStartedBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // requireDialog throws IllegalStateException if this fragment has no dialog at this point.
        requireDialog().setOnShowListener(ShareOnboardingShowListener())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so navigation events stop arriving once the
        // view is destroyed.
        viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })
        binding.actionButton.setOnClickListener(ShareGetStartedClickListener(this))
    }

    companion object {

        /**
         * The dialog is cast without a check, so passing anything other than a BottomSheetDialog
         * throws ClassCastException.
         */
        @JvmStatic
        fun onDialogShown(dialog: DialogInterface) {
            (dialog as BottomSheetDialog)
                .requireViewById<View>(R.id.design_bottom_sheet).also { // bottom sheet layout
                    BottomSheetBehavior.from(it).let { behavior ->
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED // expand bottom sheet
                        behavior.skipCollapsed = true // skip the collapsed state
                        behavior.isHideable = false // do not allow bottom sheet to be hidden
                        behavior.isDraggable = false // do not allow bottom sheet to be dragged
                    }
                }
        }
    }
}
