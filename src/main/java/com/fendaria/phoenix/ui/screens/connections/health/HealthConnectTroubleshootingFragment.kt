/*
 * Shows the Health Connect troubleshooting screen through a data-bound layout and a lazily created
 * view model. onCreateView inflates and binds the layout, and onViewCreated then wires the
 * toolbar, its menu, the troubleshoot button and two view-model streams, handing this fragment to
 * each handler. Granted permissions are fetched again on every onStart.
 */
package com.fendaria.phoenix.ui.screens.connections.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.ui.AbstractNavigationFragment
import app.ui.FragmentProvider110
import app.ui.FunctionObserver80
import app.ui.HealthConnectBinding
import app.ui.HealthConnectTroubleshootClickListener
import app.ui.HealthConnectTroubleshootingResultHandler
import app.ui.HealthConnectViewModelLazy
import app.ui.TroubleshootingBackAction
import app.ui.TroubleshootingMenuListener
import app.ui.TroubleshootingNavigationAction
import app.ui.TroubleshootingNavigator2
import app.ui.viewBinding
import kotlin.LazyThreadSafetyMode

class HealthConnectTroubleshootingFragment : AbstractNavigationFragment() {
  /**
   * Created on first access without synchronization, so it must only be touched from one thread;
   * the fragment itself is given as the provider.
   */
  val viewModel: HealthConnectViewModel by lazy(
    LazyThreadSafetyMode.NONE,
    HealthConnectViewModelLazy(this, null, FragmentProvider110(this), null, null)
  )

  private var binding: HealthConnectBinding by viewBinding()
    var requestCode: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before anything reads binding, since onViewCreated relies on it.
        binding = HealthConnectBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Tied to the view lifecycle, so the back callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = TroubleshootingBackAction(this)
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    viewModel.fetchAllGrantedPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.toolbar)
    // Assumes the toolbar menu has at least one item; getItem(0) throws otherwise.
    val menuItem = binding.toolbar.menu.getItem(0)
        binding.toolbar.setOnMenuItemClickListener(TroubleshootingMenuListener(menuItem, this))
    binding.troubleshootButton.setOnClickListener(HealthConnectTroubleshootClickListener(this))
    viewModel.totalHealthPermissions.observe(
            viewLifecycleOwner, FunctionObserver80(HealthConnectTroubleshootingResultHandler(this))
        )
    viewModel.observeNavigation(
      viewLifecycleOwner, TroubleshootingNavigator2(this, view),
      TroubleshootingNavigationAction(this, view)
        )
    }
}
