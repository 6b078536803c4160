/*
 * Shows a sensor card by inflating its data-binding layout and binding it to a view model that the
 * connections screen hands over first. While the view lifecycle lasts, the progress bar's drawable
 * follows the drawable resource id held in the view model's progressBarBackground.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.GeneratedMarker
import app.ui.NavigationFragment
import app.ui.SensorCardBinding
import app.ui.bindingDelegate

@GeneratedMarker
class SensorCardFragment : NavigationFragment() {
    private var binding: SensorCardBinding by bindingDelegate()
    private lateinit var sensorCardViewModel: SensorCardViewModel

    /**
     * This must run before onCreateView, which reads the lateinit field and would throw if it were
     * still unset.
     */
    fun onAttachedToConnectionsScreen(viewModel: SensorCardViewModel) {
        this.sensorCardViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = SensorCardBinding.inflate(inflater, container, false)
        binding.viewModel = sensorCardViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        sensorCardViewModel.progressBarBackground.observe(viewLifecycleOwner) {
            binding.progressBar.progressDrawable =
                ContextCompat.getDrawable(requireContext(), it!!)
        }
        return binding.root
    }
}
