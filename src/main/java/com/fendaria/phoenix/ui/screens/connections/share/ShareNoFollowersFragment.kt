/*
 * Hosts a screen whose data-bound layout is driven by a view model built from the screen's
 * navigation argument. onCreateView inflates the layout and stores the binding, which
 * onViewCreated then uses to attach the toolbar to navigation and route the view model's
 * navigation events to navigateTo.
 */
package com.fendaria.phoenix.ui.screens.connections.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.MarkerAnnotation
import app.ui.ShareNoFollowersBinding
import app.ui.ShareNoFollowersFragmentArgs
import app.ui.autoCleared
import app.ui.observeNavigation
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class ShareNoFollowersFragment : AbstractNavigationFragment() {
    // region Fields

    // The view model receives the navigation argument of this screen as its parameter.
    private val viewModel: ShareNoFollowersViewModel by viewModel {
        // This block runs lazily on first access of viewModel, which happens in onCreateView, so
        // the fragment's arguments must already be set.
        parametersOf(ShareNoFollowersFragmentArgs.fromBundle(requireArguments()).shareArgs)
    }
    private var binding: ShareNoFollowersBinding by autoCleared()

    // endregion

    // region Methods

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflatedBinding = ShareNoFollowersBinding.inflate(inflater, container, false)
        inflatedBinding.viewModel = viewModel
        // Binding to the view lifecycle lets layout expressions observe the view model only while
        // the view exists.
        inflatedBinding.lifecycleOwner = viewLifecycleOwner
        binding = inflatedBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This relies on onCreateView having assigned binding first.
        setupWithNavController(binding.toolbar)

        // Observing with the view lifecycle owner limits this listener to the current view.
        viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })
    }

    // endregion
}
