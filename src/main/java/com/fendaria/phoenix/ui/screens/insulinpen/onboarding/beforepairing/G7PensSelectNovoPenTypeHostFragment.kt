/*
 * Hosts the pen-type selection screen as Compose content, then routes navigation from a view model
 * shared with the parent fragment to two navigators bound to this fragment.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import app.ui.MarkerAnnotation
import app.ui.NovoPenTypeNavigator
import app.ui.PenTypeNavigator
import app.ui.SetupToolbarHelper
import app.ui.ThemedContentComposable

import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class G7PensSelectNovoPenTypeHostFragment : SetupToolbarHelper() {

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share this
     * instance; requireParentFragment throws if there is no parent.
     */
    private val vm: IG7PensSelectNovoPenTypeViewModel by viewModel(
        ownerProducer = ::requireParentFragment
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view rather than on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedContentComposable(fragment = this@G7PensSelectNovoPenTypeHostFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation stops when this view is destroyed.
        vm.observeNavigation(viewLifecycleOwner, PenTypeNavigator(fragment = this),
            NovoPenTypeNavigator(fragment = this))
    }
}
