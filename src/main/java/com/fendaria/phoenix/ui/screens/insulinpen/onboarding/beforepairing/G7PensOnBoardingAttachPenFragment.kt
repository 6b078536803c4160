/*
 * Runs the insulin pen onboarding step that asks the user to attach the pen. onCreateView inflates
 * the layout binding with the view model and stores it, and onViewCreated then reads that binding,
 * so the order matters. The cancel menu item and the next button log their action and send a
 * destination to the view model. The observer registered in onViewCreated receives those
 * destinations and navigates to them.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.MenuItemTitleStyler
import app.ui.ButtonAction
import app.ui.G7AttachPenBinding
import app.ui.MarkerAnnotation
import app.ui.ResourceIds
import app.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class G7PensOnBoardingAttachPenFragment : MenuItemTitleStyler() {
    private val viewModel: G7PensOnBoardingAttachPenViewModel by viewModel()
    private var binding: G7AttachPenBinding by viewBinding()
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.toolbar)
        // Navigation requests made through the view model come back through this observer, which
        // is tied to the view lifecycle owner.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { destinationId -> navigateTo(view, destinationId) }
        )
        // Only the first toolbar menu item gets its title restyled by addSpanToMenuItem.
        binding.toolbar.menu.getItem(0).let { it.setTitle(addSpanToMenuItem(it.getTitle().toString())) }
        // The cancel menu item leaves the insulin pen setup
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == ResourceIds.cancel) {
                viewModel.logNavId(findNavController(), ButtonAction.Cancel)
                viewModel.navigateTo(viewModel.g7PenNavigationResource.actionFromAttachPenToInsulinPenCancelSetup)
                // Returning true marks the click as handled. Other items return false and fall
                // through to default handling.
                true
            } else {
                false
            }
        }
        binding.button.setOnClickListener {
            viewModel.logNavId(findNavController(), ButtonAction.Next)
            viewModel.navigateTo(viewModel.g7PenNavigationResource.actionFromOnBoardingAttachPenToPairApp)
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = G7AttachPenBinding.inflate(inflater, container, false)
        root.setViewModel(viewModel)
        // Setting the view lifecycle owner lets data-bound values follow the view's lifecycle
        // rather than the fragment's.
        root.lifecycleOwner = viewLifecycleOwner
        binding = root
        return binding.root
    }
}
