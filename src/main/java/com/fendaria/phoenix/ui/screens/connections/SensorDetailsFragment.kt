/*
 * Shows a details screen for one sensor, whose id is read from the fragment arguments and passed
 * to the view model. onCreateView inflates a data-bound layout backed by that view model.
 * onViewCreated then sets up the footer toolbar, sends the view model's navigation events to
 * navigateTo, and reacts to its snackbar and info-icon LiveData. Each SensorCardFragment child is
 * handed a card view model as it attaches.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.ui.AbstractNavigationFragment
import app.ui.ColorResourceIds
import app.ui.IconResources2
import app.ui.ParentFragmentGetter
import app.ui.ResourceIds79
import app.ui.ScreenEntryPoint
import app.ui.SensorCardViewModelFactory2
import app.ui.SensorDetailsFragmentArgs
import app.ui.SensorDetailsFragmentBinding
import app.ui.SensorDetailsOwnerProducer
import app.ui.SensorDetailsViewModelFactory
import app.ui.ToastUtilProvider9
import app.ui.applyWindowInsets
import app.ui.bindingProperty
import app.ui.observeNavigation
import app.ui.viewModelParametersOf
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import kotlin.LazyThreadSafetyMode

@ScreenEntryPoint
class SensorDetailsFragment : AbstractNavigationFragment() {
    /**
     * Built on first use with no locking, so the first access must happen on the main thread once
     * arguments are set; requireArguments throws if the fragment has none.
     */
    private val sensorDetailsViewModel: SensorDetailsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SensorDetailsViewModelFactory(this, null, SensorDetailsOwnerProducer(this), null) {
            // The view model is created with the sensor passed in the fragment arguments
            viewModelParametersOf(SensorDetailsFragmentArgs.fromBundle(requireArguments()).sensorId)
        }
    )
    private val toastUtil: ToastUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ToastUtilProvider9(this, null, null))
    private var binding: SensorDetailsFragmentBinding by bindingProperty(this)
    
    public override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is SensorCardFragment) {
            // The lazy value is read at once when passed on, so a card view model is resolved on
            // every attach of a SensorCardFragment.
            val sensorCardViewModel by lazy(LazyThreadSafetyMode.NONE, SensorCardViewModelFactory2(this, null, ParentFragmentGetter(this), null, null))
            fragment.onAttachedToConnectionsScreen(sensorCardViewModel)
        }
    }
    
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With viewLifecycleOwner, data-bound LiveData stops updating when the view is destroyed,
        // even if the fragment itself stays alive.
        binding = SensorDetailsFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = sensorDetailsViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }
    
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets(top = false)
        // Linking the footer to the nav controller lets its back icon navigate up.
        binding.footerLayout.setupWithNavController(findNavController())
        binding.footerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResourceIds.PRIMARY))
        binding.footerLayout.setNavigationIcon(IconResources2.BACK)
        binding.footerLayout.setTitle(ResourceIds79.TITLE)
        sensorDetailsViewModel.observeNavigation(
            viewLifecycleOwner,
            { destinationId -> navigateTo(view, destinationId) },
            { directions -> navigateTo(view, directions) }
        )
        // LiveData gives its last value to new observers, so a recreated view would show the same
        // message again unless it is cleared.
        sensorDetailsViewModel.showSnackbarMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                toastUtil.showIconSnackBar(binding.fragmentContainer, message, IconResources2.ERROR, 0)
                // Posting null runs this observer once more, and the isNullOrEmpty check then
                // skips it.
                sensorDetailsViewModel._showSnackbarMessage.postValue(null)
            }
        }
        sensorDetailsViewModel.showInfoIcon.observe(viewLifecycleOwner) { showInfoIcon ->
            binding.primaryCell.apply {
                // When the info icon is hidden, the cell also stops taking clicks, and 0 is passed
                // in place of the icon.
                isClickable = showInfoIcon
                setTrailingIcon(if (showInfoIcon) IconResources2.INFO else 0)
            }
        }
        // Long clicks on the sensor info cell are consumed without further action
        binding.sensorInfoCell.setOnLongClickListener { true }
    }
}
