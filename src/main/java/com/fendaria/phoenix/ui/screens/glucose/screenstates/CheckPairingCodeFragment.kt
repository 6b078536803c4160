/*
 * Builds the pairing-code check screen by inflating a data-bound layout, attaching the view model
 * and a Compose section, then wiring the edit-code button and navigation observation. onCreateView
 * must run before onViewCreated because the lateinit binding is only set there. The click listener
 * and the navigate action both receive this fragment, and the navigate action also receives the
 * view.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.CheckPairingCodeBinding
import app.ui.CheckPairingCodeClickListener
import app.ui.PairingCodeNavigateAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckPairingCodeFragment : AbstractNavigationFragment() {

    lateinit var binding: CheckPairingCodeBinding
    private val viewModel: CheckPairingCodeViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = CheckPairingCodeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view lifecycle owner lets bound LiveData, such as the pairing code, update the
        // layout only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.composeView.setContent {
            app.ui.CheckPairingCodeContent(this)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)

        binding.editPairingCode.setOnClickListener(CheckPairingCodeClickListener(this))
        // Observing with viewLifecycleOwner ties navigation handling to the current view, so it
        // stops when the view is destroyed and starts again when the view is recreated.
        viewModel.observeNavigation(viewLifecycleOwner, PairingCodeNavigateAction(this, view))
    }


}
