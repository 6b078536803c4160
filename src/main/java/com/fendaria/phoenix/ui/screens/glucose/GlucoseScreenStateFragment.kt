/*
 * Shows a glucose screen data-bound to a Koin-provided view model; each resume copies title and
 * description from it, a state observer finishes pairing on failure and rebinds the help button,
 * and view-model navigation events go to navigateTo.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.FragmentEntryPoint
import app.ui.GlucoseScreenBinding
import app.ui.autoCleared
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel

@FragmentEntryPoint
class GlucoseScreenStateFragment(): AbstractNavigationFragment() {
    private val viewModel: GlucoseScreenStateViewModel by viewModel()
    private var binding: GlucoseScreenBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GlucoseScreenBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Setting the view lifecycle owner lets the layout's bindings observe LiveData only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A null newTitle or newDescription leaves the text set to null.
        binding.glucoseTitle.text = viewModel.newTitle?.value
        binding.glucoseDescription.text = viewModel.newDescription?.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.screenState.observe(viewLifecycleOwner) { states ->
            if (states == GlucoseScreenStates.PairingUnsuccessful) {
                runBlocking { viewModel.finishPairing() }
            }

            // The listener is replaced on each emission, so a help click passes the most recent
            // state.
            binding.actionButton.setOnClickListener { viewModel.onHelpClick(states!!) }
        }
        viewModel.observeNavigation(viewLifecycleOwner,
                                                { destination -> navigateTo(view, destination) })
    }
}
