/*
 * Shows the support and help screen as Compose content inside a fragment, and connects the view
 * model's navigation events to this fragment. onCreateView builds the screen, and onViewCreated
 * then starts watching navigation. Because that watch is tied to viewLifecycleOwner, it stops when
 * the view is destroyed.
 */
package com.fendaria.phoenix.ui.screens.settings.supportHelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import app.ui.AbstractNavigationFragment
import app.ui.MarkerAnnotation
import app.ui.NavigateToDirectionsAction6
import app.ui.SupportHelpNavigator

import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class SupportHelpFragment : AbstractNavigationFragment() {

	/**
	 * Koin creates this view model on first access and keeps it for the fragment's lifetime.
	 */
	val viewModel: SupportHelpViewModel by viewModel()

	override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
		return ComposeView( requireContext() ).apply {
			// Disposes the composition with the fragment's view lifecycle, not on window detach,
			// so the content survives detach while the fragment is on the back stack.
			setViewCompositionStrategy( ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed )
			setContent {
				PhoenixCompose {
					SupportHelpScreen(viewModel = viewModel)
				}
			}
		}
	}

	override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
		super.onViewCreated( view, savedInstanceState )
		// The second parameter keeps its default value
		viewModel.observeNavigation(
			viewLifecycleOwner,
			onNavigate = NavigateToDirectionsAction6( this, view ),
			navigator = SupportHelpNavigator( this )
		)
	}
}
