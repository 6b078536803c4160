/*
 * Shows a themed bottom-sheet dialog with prime detection text and passes its button taps and
 * navigation events to separate listener objects. onCreateView inflates the binding, gives it the
 * text view model, ties it to the view lifecycle and installs a show listener on the dialog.
 * onViewCreated then subscribes to the other view model's navigation and attaches the two button
 * listeners. The binding is held through the autoCleared delegate and is read only inside these
 * view callbacks.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.G7PensPrimeDetectionBinding
import app.ui.NavigationBottomSheet
import app.ui.PrimeDetectionOnClickListener
import app.ui.PrimeDetectionOptionClickListener
import app.ui.PrimeDetectionOptionNavLambda
import app.ui.PrimeDetectionSheetOnShowListener
import app.ui.R
import app.ui.UiEntryPoint
import app.ui.autoCleared
import org.koin.androidx.viewmodel.ext.android.viewModel

@UiEntryPoint
class G7PensOnboardingPrimeDetectionOptionOnHostFragment : NavigationBottomSheet() {

    val viewModel: G7PensOnboardingPrimeDetectionOptionOnViewModel by viewModel()

    private val textViewModel: G7PensOnboardingPrimeDetectionTextViewModel by viewModel()

    private var binding: G7PensPrimeDetectionBinding by autoCleared()

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root is not attached to the container here; it is returned, and the fragment places
        // it.
        binding = G7PensPrimeDetectionBinding.inflate(inflater, container, false)
        binding.setViewModel(textViewModel)

        binding.apply {
            // Using the view lifecycle rather than the fragment's means data-bound values stop
            // updating once the dialog's view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        // Each listener here and below receives this fragment rather than a view, so it can reach
        // the fragment's view models and dialog.
        requireDialog().setOnShowListener(PrimeDetectionSheetOnShowListener(this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle owner ends navigation delivery when the view goes
        // away, so a recreated view does not receive duplicate callbacks.
        viewModel.observeNavigation(viewLifecycleOwner, PrimeDetectionOptionNavLambda(this))

        binding.apply {
            primaryButton.setOnClickListener(
                PrimeDetectionOnClickListener(this@G7PensOnboardingPrimeDetectionOptionOnHostFragment)
            )
            secondaryButton.setOnClickListener(
                PrimeDetectionOptionClickListener(this@G7PensOnboardingPrimeDetectionOptionOnHostFragment)
            )
        }

    }

}
