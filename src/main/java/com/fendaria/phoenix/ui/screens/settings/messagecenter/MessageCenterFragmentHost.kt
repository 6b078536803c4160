/*
 * Shows the message center as Compose content inside a fragment. onCreateView inflates a binding,
 * renders MessageCenterContent into its compose view with the injected resource provider, and
 * returns the binding root. onViewCreated then applies window insets to that root, with top =
 * false.
 */
package com.fendaria.phoenix.ui.screens.settings.messagecenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.ComposeLayoutBinding2
import app.ui.GeneratedMarker
import app.ui.LayoutInflaterBinder
import app.ui.MessageCenterContent
import app.ui.applyWindowInsets
import app.ui.viewBinding
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import org.koin.android.ext.android.inject

@GeneratedMarker
class MessageCenterFragmentHost : AbstractNavigationFragment() {

    private val resourceProvider: ResourceProvider by inject()

    /**
     * Held through the viewBinding delegate, so onCreateView must assign it before any read,
     * including the setContent call just below.
     */
    private var binding: ComposeLayoutBinding2 by viewBinding()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the inflated view out of container; the fragment framework attaches
        // the returned root itself.
        binding = LayoutInflaterBinder.inflate(inflater, container, false)
        binding.composeView.setContent { MessageCenterContent(resourceProvider) }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets(top = false)
    }
}
