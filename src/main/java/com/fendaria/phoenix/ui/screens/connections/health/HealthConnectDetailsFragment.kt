package com.fendaria.phoenix.ui.screens.connections.health

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.FragmentProvider110
import app.ui.HealthConnectBinding2
import app.ui.HealthConnectClickListener
import app.ui.HealthConnectNavigationAction
import app.ui.HealthConnectRemoveCallback
import app.ui.HealthConnectRemoveClickListener
import app.ui.HealthConnectViewModelLazy
import app.ui.autoCleared
import kotlin.LazyThreadSafetyMode

/**
 * The Health Connect details screen, opened from the connections tab: manages the app's Health Connect
 * settings and removes its connection (the remove button shows while Health Connect is enabled and active).
 */
class HealthConnectDetailsFragment : AbstractNavigationFragment() {

    val healthConnectViewModel: HealthConnectViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        HealthConnectViewModelLazy(this, null, FragmentProvider110(this), null, null)
    )

    private var binding: HealthConnectBinding2 by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HealthConnectBinding2.inflate(inflater, container, false).apply {
            viewModel = healthConnectViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.toolbar)
        binding.firstCell.setOnClickListener(HealthConnectClickListener(this))
        binding.connectButton.setOnClickListener(HealthConnectRemoveClickListener(this))
        healthConnectViewModel.observeNavigation(viewLifecycleOwner, HealthConnectNavigationAction(this, view))
    }

    /** The connection is removed: back to the connections tab. */
    fun onRemoveComplete() {
        safelyNavigateUp()
    }

    companion object {
        @JvmStatic
        fun onManageClick(fragment: HealthConnectDetailsFragment, view: View) {
            fragment.healthConnectViewModel.onManageSettingsClick(fragment.requireActivity())
        }

        /** The remove dialog's confirm button. */
        @JvmStatic
        fun onDialogButtonClick(fragment: HealthConnectDetailsFragment, dialog: DialogInterface, which: Int) {
            fragment.healthConnectViewModel.onRemoveHealthConnectAccess(HealthConnectRemoveCallback(fragment))
        }
    }
}
