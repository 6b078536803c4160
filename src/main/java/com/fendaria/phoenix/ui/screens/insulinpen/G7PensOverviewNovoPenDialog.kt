/*
 * Either skips itself or shows a Compose dialog. When the repository already lists pen devices, it
 * navigates straight on, choosing the destination by the consent-disabled flag, and creates no
 * view. Otherwise it renders content from the injected view model and relays that view model's
 * navigation events to the nav controller.
 */
package com.fendaria.phoenix.ui.screens.insulinpen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.ui.MarkerAnnotation
import app.ui.NovoPenDialogContent
import app.ui.ResourceIds35
import app.ui.SetupToolbarHelper
import app.ui.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Overview dialog for NovoPen devices. Skips straight to the next screen when
 * pens are already known.
 */
@MarkerAnnotation
class G7PensOverviewNovoPenDialog : SetupToolbarHelper() {

    private val viewModel: G7PensOverviewNovoPenViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // orEmpty makes a null device list count as empty, so null shows the dialog.
        if (viewModel.g7PensRepository.novoPenDevices.value.orEmpty().isNotEmpty()) {
            // The flag is read once here, and later changes are not observed.
            if (viewModel.g7PensRepository.isG7PensDataConsentsDisabled.value) {
                findNavController().navigate(
                    ResourceIds35.actionConsentDisabled,
                    null,
                    navOptions {
                        // Both branches pop that destination inclusively, so it and everything
                        // above it leave the back stack.
                        popUpTo(ResourceIds35.popUpToDestination) {
                            inclusive = true
                        }
                    }
                )
            } else {
                findNavController().navigate(
                    ResourceIds35.actionConsentGiven,
                    null,
                    navOptions {
                        popUpTo(ResourceIds35.popUpToDestination) {
                            inclusive = true
                        }
                    }
                )
            }

            // A null view means onViewCreated never runs, so no navigation observer is registered
            // on this path.
            return null
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal to the view tree's lifecycle, so the composition does not outlive the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NovoPenDialogContent(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            navigateHandler = { findNavController().navigate(it) },
            navigateToDirections = { findNavController().navigate(it) }
        )
    }
}
