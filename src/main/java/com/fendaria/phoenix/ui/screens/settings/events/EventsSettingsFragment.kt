/*
 * Hosts the events settings screen, built with Compose, inside a navigation fragment. It inflates
 * a ComposeViewBinding and sets EventsSettingsContent, given this fragment, as the content.
 */
package com.fendaria.phoenix.ui.screens.settings.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.ComposeViewBinding
import app.ui.EventsSettingsContent
import app.ui.fragmentViewBinding

class EventsSettingsFragment : AbstractNavigationFragment() {

    private var binding by fragmentViewBinding<ComposeViewBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedBinding = ComposeViewBinding.inflate(inflater, container, false)
        inflatedBinding.composeView.setContent { EventsSettingsContent(this) }
        // The binding must be stored before the next line, because binding.root is read through
        // the fragmentViewBinding delegate rather than the local.
        binding = inflatedBinding
        return binding.root
    }
}
