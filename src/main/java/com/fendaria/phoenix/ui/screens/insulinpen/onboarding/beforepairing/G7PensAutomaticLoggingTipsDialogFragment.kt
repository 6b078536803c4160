/*
 * Shows a bottom sheet whose layout binding is tied to a Koin-provided
 * G7PensAutomaticLoggingTipsDialogViewModel. onCreateView inflates the binding, attaches the view
 * model, installs a show listener and stops the dialog from closing on an outside touch.
 * onViewCreated then wires the cancel button and subscribes to the view model's navigation events,
 * which AutoLoggingTipsNavigator and G7TipsNavigationLambda handle while the view exists.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AutoLoggingTipsNavigator
import app.ui.G7PensLoggingTipsDialogBinding
import app.ui.G7PensTipsCancelListener
import app.ui.G7TipsNavigationLambda
import app.ui.NavigationBottomSheet
import app.ui.ResourceIds69
import app.ui.TipsDialogShowListener
import app.ui.viewBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class G7PensAutomaticLoggingTipsDialogFragment : NavigationBottomSheet() {

    private val viewModel: G7PensAutomaticLoggingTipsDialogViewModel by viewModel()

    private var binding: G7PensLoggingTipsDialogBinding by viewBindingDelegate()

    override fun getTheme(): Int = ResourceIds69.dialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass call runs for its side effects only; the view it returns is discarded,
        // and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = G7PensLoggingTipsDialogBinding.inflate(inflater, container, false).apply {
            viewModel = this@G7PensAutomaticLoggingTipsDialogFragment.viewModel
            // With the view lifecycle owner set, the binding observes LiveData only while the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
        }
        requireDialog().setOnShowListener(TipsDialogShowListener(this))
        requireDialog().setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            cancelButton.setOnClickListener(G7PensTipsCancelListener(this@G7PensAutomaticLoggingTipsDialogFragment))
        }
        viewModel.observeNavigation(
            viewLifecycleOwner,
            AutoLoggingTipsNavigator(this),
            G7TipsNavigationLambda(this)
        )
    }
}
