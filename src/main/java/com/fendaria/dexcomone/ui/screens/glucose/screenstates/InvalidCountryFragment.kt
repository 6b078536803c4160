/*
 * Shows a blocking screen for an unsupported country. It inflates the shared sensor layout,
 * swallows back presses, tells its view model the view exists and hides the toolbar.
 */
package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.ui.AbstractNavigationFragment
import app.ui.BaseSensorBinding
import app.ui.fragmentViewBindings
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvalidCountryFragment : AbstractNavigationFragment() {
    private var binding by fragmentViewBindings<BaseSensorBinding>()
    private val viewModel: InvalidCountryViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BaseSensorBinding.inflate(inflater, container, false)

        // The callback is tied to viewLifecycleOwner, so back presses are blocked only while this
        // view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back navigation is swallowed on this screen
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        jetpackNavUIController.showToolbar(false)
    }

    /**
     * Hiding the toolbar again here keeps it off when the fragment returns to the foreground and
     * onViewCreated does not run again.
     */
    override fun onResume() {
        super.onResume()
        jetpackNavUIController.showToolbar(false)
    }
}
