/*
 * Shows the confirmed-edit insulin screen as Compose content inside a fragment: onCreateView
 * renders ConfirmedEditContent bound to the view model, and onViewCreated subscribes to that view
 * model's navigation events.
 */
package com.fendaria.phoenix.ui.screens.insulinpen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.ConfirmedEditContent
import app.ui.InsulinFragmentNavigator
import app.ui.InsulinPenViewModelProvider
import app.ui.NavigateToDirectionsHandler
import app.ui.ScreenMarker
import app.ui.SetupToolbarHelper

@ScreenMarker
class G7PensConfirmedEditInsulinFragment : SetupToolbarHelper() {

    /**
     * Created by the provider on first access; NONE skips locking, and both callbacks that read it
     * run on the main thread.
     */
    val viewModel: G7PensConfirmedEditInsulinViewModel by lazy(LazyThreadSafetyMode.NONE) { InsulinPenViewModelProvider(this).provide() }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ConfirmedEditContent(
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(
            viewLifecycleOwner,
            InsulinFragmentNavigator(this),
            NavigateToDirectionsHandler(this)
        )
    }
}
