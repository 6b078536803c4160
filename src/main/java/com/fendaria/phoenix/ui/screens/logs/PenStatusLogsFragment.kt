/*
 * Shows the pen status logs screen. It inflates a data-binding layout bound to
 * PenStatusLogsViewModel and routes the help, close and navigation events to helper listener
 * objects. onCreateView creates the binding that onViewCreated later reads for the toolbar, so the
 * fragment lifecycle must call them in that order. Each resume asks the view model to store a
 * time.
 */
package com.fendaria.phoenix.ui.screens.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.ui.AbstractNavigationFragment
import app.ui.FragmentOwnerProducer
import app.ui.MarkerAnnotation
import app.ui.NavigateToDirectionLambda
import app.ui.PenStatusLogsBinding
import app.ui.PenStatusLogsCloseClickListener
import app.ui.PenStatusNavigateAction
import app.ui.PenStatusViewModelProvider
import app.ui.StatusLogHelpClickListener
import app.ui.viewBindingDelegate
import kotlinx.coroutines.launch

@MarkerAnnotation
class PenStatusLogsFragment : AbstractNavigationFragment() {

    // The view model is resolved on first use, with this fragment as its owner.
    val viewModel: PenStatusLogsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PenStatusViewModelProvider(this, null, FragmentOwnerProducer(this), null, null)
    )
    /**
     * The delegate holds the binding between onCreateView and the other callbacks that read it.
     */
    private var binding by viewBindingDelegate<PenStatusLogsBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        binding = PenStatusLogsBinding.inflate(inflater, container, false)
        binding.also {
            it.setViewModel(viewModel)
            // Using the view lifecycle rather than the fragment's means bound observers stop when
            // the view is destroyed, even if the fragment instance is kept.
            it.setLifecycleOwner(getViewLifecycleOwner())
        }
        binding.actionButton.setOnClickListener(StatusLogHelpClickListener(this@PenStatusLogsFragment))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // The launch runs on every resume, not only the first, and it uses the view model's
            // scope, so it is not cancelled when the fragment pauses.
            viewModelScope.launch {
                storeEpochTimeAction()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation is tied to the view lifecycle, and both actions capture the current view, so
        // a recreated view registers fresh handlers.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            PenStatusNavigateAction(this@PenStatusLogsFragment, view),
            NavigateToDirectionLambda(this@PenStatusLogsFragment, view)
        )

        with(binding.toolbar) {
            setNavigationOnClickListener(PenStatusLogsCloseClickListener(this@PenStatusLogsFragment))
            setupWithNavController(this)
        }
    }
}
