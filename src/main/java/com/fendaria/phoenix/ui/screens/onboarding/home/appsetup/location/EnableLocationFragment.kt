/*
 * Hosts the enable-location onboarding step, building its screen either with Compose or with a
 * data-binding layout depending on whether express onboarding is enabled. Permission results,
 * activity results and resumes are forwarded to the view model, which handles the location logic
 * and emits navigation destinations that the fragment follows.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Observer
import com.fendaria.dexcomone.CgmApplicationBase
import app.ui.AbstractNavigationFragment
import app.ui.EnableLocationBinding2
import app.ui.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint
class EnableLocationFragment : AbstractNavigationFragment() {
    companion object {
        const val TAG = ""
        const val EMPTY_COUNTRY = ""
    }

    val viewModel: EnableLocationViewModel by viewModel()

    /**
     * Assigned only in the non-express branch of onCreateView, so code that reads it must run
     * after that branch.
     */
    private var binding: EnableLocationBinding2 by autoCleared()

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        (activity?.application as CgmApplicationBase).isACMReloginLegalChecked = true
        viewModel.onActivityResult(requestCode, resultCode, requireView())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same check in onViewCreated must agree with this one, or binding would be read
        // without being inflated.
        if (viewModel.isExpressOnboardingEnabled()) {
            return ComposeView(requireContext()).apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, not when
                // the view detaches.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent { EnableLocationContent(this@EnableLocationFragment, this) }
            }
        }

        binding = EnableLocationBinding2.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Lets LiveData used by the layout's bindings update the views while the view lifecycle is
        // active.
        binding.setLifecycleOwner(viewLifecycleOwner)

        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.onRequestPermissionsResult(requestCode, grantResults, false)
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the view model's state each time the fragment returns to the foreground.
        viewModel.updateStateDetails()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { destination: Int -> navigateTo(view, destination) }
        )

        if (viewModel.isExpressOnboardingEnabled()) {
            // In the Compose path, a true value triggers the same enableLocation call that the
            // skip button makes in the layout path.
            viewModel.dismissDialog.observe(viewLifecycleOwner, Observer { enabled: Boolean ->
                if (enabled) {
                    viewModel.enableLocation(requireView())
                }
            })
            // Returning here keeps the express path from touching binding, which it never
            // inflated.
            return
        }

        // The value is checked against itself, so the toolbar is always set up.
        val marker = ""
        if (marker.contains(marker)) {
            val toolbar: androidx.appcompat.widget.Toolbar = binding.toolbar

            setupWithNavController(toolbar)
        }
        binding.skipButton.setOnClickListener { viewModel.enableLocation(it!!) }
    }
}
