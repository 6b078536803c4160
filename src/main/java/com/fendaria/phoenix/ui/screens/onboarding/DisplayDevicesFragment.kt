/*
 * Shows an onboarding bottom sheet that the user cannot dismiss, with one of two layouts chosen by
 * a view-model flag. In either layout the button click is handed to the view model together with
 * the nav controller. Destinations that the view model emits are then routed through navigateTo
 * for as long as the view lifecycle lasts.
 */
package com.fendaria.phoenix.ui.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.ui.DisplayDevicesBinding
import app.ui.DisplayDevicesBindingLegacy
import app.ui.DisplayDevicesViewModelFactory
import app.ui.FragmentProvider46
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import app.ui.ResourceIds69
import app.ui.SeedProviderB
import app.ui.StringDecoder3

@MarkerAnnotation
class DisplayDevicesFragment : NavigationBottomSheet() {
    /**
     * The view model is created on first access without synchronisation, so it must only be
     * touched from the main thread, as the lifecycle callbacks here are.
     */
    private val displayDevicesViewModel: DisplayDevicesViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DisplayDevicesViewModelFactory(this, null, FragmentProvider46(this), null, null)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: ViewDataBinding
        // The flag is read each time the view is created, so a recreated view can switch layouts
        // if the flag changes.
        if (displayDevicesViewModel.isClassicWatchEnabled) {
            binding = DisplayDevicesBinding.inflate(inflater, container, false)
        } else {
            binding = DisplayDevicesBindingLegacy.inflate(inflater, container, false)
        }
        // Smart casts pick the right binding; the legacy layout's cancel button still runs the
        // same OK handler.
        if (binding is DisplayDevicesBindingLegacy) {
            binding.cancelButton.setOnClickListener { view ->
                displayDevicesViewModel.onOkButtonClicked(view!!, findNavController())
            }
        }
        if (binding is DisplayDevicesBinding) {
            binding.okayButton.setOnClickListener { view ->
                displayDevicesViewModel.onOkButtonClicked(view!!, findNavController())
            }
            // Every occurrence of the decoded substring is removed from the inflated text before
            // it is shown.
            val contentText: TextView = binding.contentText
            contentText.text = contentText.text.toString()
                .replace(StringDecoder3.decode("\r", (SeedProviderB.value() xor 0x43ee).toShort()), "")
        }

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        // Show the sheet fully expanded and keep it from being dismissed
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = false
            // Cancelability is disabled only once the dialog shows, alongside locking the sheet
            // expanded.
            isCancelable = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view lifecycle stops navigation callbacks after the view is
        // destroyed.
        displayDevicesViewModel.observeNavigation(viewLifecycleOwner, { destinationId ->
            navigateTo(
                findNavController(),
                destinationId
            )
        })
    }

    /**
     * The sheet's theme comes from a resource id rather than the default bottom-sheet theme.
     */
    override fun getTheme(): Int {
        return ResourceIds69.defaultValue
    }
}
