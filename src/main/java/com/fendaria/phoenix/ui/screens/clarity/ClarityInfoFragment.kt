/*
 * Shows an informational screen from a data-bound layout that hosts Compose content, with its
 * toolbar wired to navigation. The view model publishes intents as LiveData, and the fragment
 * starts each non-null one as an external activity, then reports it handled.
 */
package com.fendaria.phoenix.ui.screens.clarity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.ClarityInfoContent
import app.ui.FragmentClarityInfoBinding
import app.ui.IconResources
import app.ui.MarkerAnnotation
import app.ui.autoCleared
import app.ui.prepareExternalLaunch
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
public class ClarityInfoFragment : AbstractNavigationFragment() {
    private var binding: FragmentClarityInfoBinding by autoCleared()

    val viewModel: ClarityInfoViewModel by viewModel()

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentClarityInfoBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.composeView.setContent { ClarityInfoContent(this) }
        // Setting the view's lifecycle owner lets the binding observe LiveData from the view model
        // and stop once the view is destroyed.
        binding.lifecycleOwner = getViewLifecycleOwner()
        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        setupWithNavController(toolbar)
        binding.toolbar.setNavigationIcon(IconResources.navigationIcon)
        // A null value is skipped, so only a set intent leads to an activity launch.
        viewModel.launchIntent.observe(getViewLifecycleOwner()) { intent: Intent? ->
            if (intent != null) {
                prepareExternalLaunch()
                startActivity(intent)
                // Called only after startActivity returns.
                viewModel.launchIntentDone()
            }
        }
    }
}
