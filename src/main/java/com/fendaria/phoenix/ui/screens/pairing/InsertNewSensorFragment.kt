/*
 * Shows the insert-new-sensor screen: it inflates a data-bound layout tied to the view model,
 * wires the toolbar to navigation, forwards the view model's navigation events to navigateTo and
 * installs a custom back-press handler. The binding is created in onCreateView, and onViewCreated
 * relies on it already being set.
 */
package com.fendaria.phoenix.ui.screens.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.ui.AbstractNavigationFragment
import app.ui.IconResources2
import app.ui.InsertNewSensorBackCallback
import app.ui.InsertNewSensorBinding
import app.ui.MarkerAnnotation
import app.ui.StringResources
import app.ui.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
@MarkerAnnotation
class InsertNewSensorFragment : AbstractNavigationFragment() {

    val viewModel: InsertNewSensorViewModel by viewModel()

    /**
     * Set in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: InsertNewSensorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = InsertNewSensorBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Using the view lifecycle keeps bound data from updating a destroyed view.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)
        binding.toolbar.setTitle(StringResources.insertNewSensorTitle)

        // Navigation events from the view model carry the destination id.
        viewModel.observeNavigation(viewLifecycleOwner, { destination: Int ->
            navigateTo(view, destination)
        })

        // Set after setupWithNavController, so it replaces any icon that call installed.
        binding.toolbar.setNavigationIcon(IconResources2.backIcon)
        // Bound to the view lifecycle, so the callback is removed with the view. If there is no
        // activity, no callback is added.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            InsertNewSensorBackCallback(this)
        )
    }
}
