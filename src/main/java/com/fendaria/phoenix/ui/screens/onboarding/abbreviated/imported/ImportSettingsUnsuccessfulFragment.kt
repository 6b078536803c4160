/*
 * Shows a Compose screen inside a fragment. The injected view model supplies the UI content, and
 * onViewCreated applies window insets and connects the view model's navigation and dismiss events
 * to handlers bound to this fragment and its view.
 */
package com.fendaria.phoenix.ui.screens.onboarding.abbreviated.imported

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import org.koin.androidx.viewmodel.ext.android.viewModel
import ze.BaseFragment
import ze.ImportSettingsUnsuccessfulDismiss
import ze.ImportSettingsUnsuccessfulNavigation
import ze.ImportSettingsUnsuccessfulViewModel
import ze.WindowInsetsHelper

class ImportSettingsUnsuccessfulFragment : BaseFragment() {

    private val viewModel: ImportSettingsUnsuccessfulViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposing with the view tree lifecycle frees the composition when the fragment's
            // view is destroyed, even if the fragment instance survives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ImportSettingsUnsuccessfulContent(viewModel) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowInsetsHelper.applyInsets(view)
        // Observation is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            ImportSettingsUnsuccessfulNavigation(this, view),
            ImportSettingsUnsuccessfulDismiss(this, view)
        )
    }
}
