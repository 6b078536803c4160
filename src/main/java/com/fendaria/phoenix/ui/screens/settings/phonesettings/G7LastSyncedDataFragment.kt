/*
 * Shows the G7 last-synced screen in a fragment whose whole view is a ComposeView built in code,
 * with no layout inflated.
 */
package com.fendaria.phoenix.ui.screens.settings.phonesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.AbstractNavigationFragment
import app.ui.G7LastSyncedContent
import app.ui.GeneratedMarker

@GeneratedMarker
class G7LastSyncedDataFragment : AbstractNavigationFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it is
        // freed with the fragment's view even while the fragment stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { G7LastSyncedContent() }
    }
}
