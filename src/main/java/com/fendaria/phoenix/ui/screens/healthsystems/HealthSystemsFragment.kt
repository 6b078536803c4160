/*
 * Hosts the health systems screen in a ComposeView from an inflated layout binding. It renders
 * HealthSystemsContent from a Koin-provided HealthSystemsViewModel.
 */
package com.fendaria.phoenix.ui.screens.healthsystems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.AbstractNavigationFragment
import app.ui.ComposeLayoutBinding
import app.ui.HealthSystemsContent
import app.ui.MarkerAnnotation
import app.ui.viewBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class HealthSystemsFragment : AbstractNavigationFragment() {
    val viewModel: HealthSystemsViewModel by viewModel()
    private var binding: ComposeLayoutBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false for attachToParent is required here, because the fragment manager adds the
        // returned root to the container itself.
        binding = ComposeLayoutBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            HealthSystemsContent(viewModel)
        }
        return binding.root
    }
}
