/*
 * Shows a screen bound to PhoneConflictStopViewModel that swallows back presses, hands button
 * clicks to listener objects built from this fragment, and reacts to the view model's
 * conflictsResolved updates. The binding is created in onCreateView and then used in
 * onViewCreated, so the two must run in that order.
 */
package com.fendaria.phoenix.ui.screens.glucose.phoneconflicts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.AbstractNavigationFragment
import app.ui.ChangeObserverWrapper
import app.ui.FragmentSupplier23
import app.ui.LazyInjector
import app.ui.MarkerAnnotation
import app.ui.PhoneConflictBackHandler
import app.ui.PhoneConflictSettingsClickListener
import app.ui.PhoneConflictStopBinding
import app.ui.PhoneConflictStopClickListener
import app.ui.PhoneConflictStopViewModelProvider
import app.ui.PhoneSettingsClickListener2

@MarkerAnnotation
class PhoneConflictStopFragment : AbstractNavigationFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: PhoneConflictStopBinding
    private val resourceProvider: ResourceProvider by LazyInjector.inject(ResourceProvider::class.java)


    /**
     * NONE skips locking, so the first access must come from the main thread; here that is
     * onCreateView.
     */
    val viewModel: PhoneConflictStopViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PhoneConflictStopViewModelProvider(this, null, FragmentSupplier23(this), null, null),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PhoneConflictStopBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // Ties binding observation to the view's lifecycle, so it stops when the view is destroyed
        // rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner

        // Back presses are consumed and ignored while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stopButton.setOnClickListener(
            PhoneConflictStopClickListener(this),
        )
        binding.settingsButton.setOnClickListener(
            PhoneConflictSettingsClickListener(this),
        )
        binding.phoneSettingsButton.setOnClickListener(
            PhoneSettingsClickListener2(this),
        )

        // Each emitted value passes through the wrapper to a back handler holding this fragment,
        // observed only while the view lives.
        viewModel.conflictsResolved.observe(
            viewLifecycleOwner,
            ChangeObserverWrapper(PhoneConflictBackHandler(this)),
        )
    }
}
