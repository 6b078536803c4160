/*
 * Shows the About settings screen as Compose content inside a fragment. onCreateView builds a
 * ComposeView that renders AboutSettingsContent with the injected view model. onViewCreated
 * applies window insets, hides the activity toolbar and subscribes to the view model's navigation
 * events. The close button asks the view model to navigate up instead of navigating directly.
 */
package com.fendaria.phoenix.ui.screens.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavDirections
import app.ui.AbstractNavigationFragment
import app.ui.FragmentMarker
import app.ui.applyWindowInsets
import app.ui.observeNavigation
import com.fendaria.phoenix.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * AboutSettingsFragment displays the About settings screen.
 */
@FragmentMarker
class AboutSettingsFragment : AbstractNavigationFragment() {

    /**
     * Koin resolves this lazily on first access.
     */
    val viewModel: AboutSettingsViewModel by viewModel()

    /**
     * Navigates up from this screen.
     */
    fun handleCloseButtonClick() {
        viewModel.navigateUp()
    }

    private fun hideNavUIToolbar() {
        // Throws if the fragment is detached or the host is not an AppCompatActivity. The toolbar
        // is installed as the support action bar first so that hide() acts on it.
        val appToolbar: Toolbar = requireActivity().findViewById(R.id.toolbar)
        (requireActivity() as AppCompatActivity).setSupportActionBar(appToolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, not the fragment's own.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AboutSettingsContent(
                    viewModel = viewModel,
                    onClickClose = ::handleCloseButtonClick
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets(
            top = false
        )
        hideNavUIToolbar()
        // Using viewLifecycleOwner stops observation when the view is destroyed. Both callbacks
        // navigate relative to this view.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { actionId: Int -> navigateTo(view, actionId) },
            { directions: NavDirections -> navigateTo(view, directions) }
        )
    }
}
