/*
 * Shows a bottom sheet dialog built from a data-binding layout. onCreateView inflates the binding
 * and gives it the view model and the view lifecycle owner, so layout expressions follow that view
 * model for the life of the view. It also sets the show listener and stops outside taps from
 * closing the dialog. onViewCreated then connects the view model's navigation to
 * GlucoseNavigateAction and sends taps on the sheet to the view model.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BottomSheetShowListener
import app.ui.G7PensTempoDialogBinding
import app.ui.GlucoseNavigateAction
import app.ui.NavigationBottomSheet
import app.ui.Styles
import org.koin.androidx.viewmodel.ext.android.viewModel

class G7PensNotFlashingGreenLillyTempoDialogFragment : NavigationBottomSheet() {
    private val viewModel: G7PensNotFlashingGreenLillyTempoDialogViewModel by viewModel()

    private lateinit var binding: G7PensTempoDialogBinding

    override fun getTheme(): Int = Styles.bottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = G7PensTempoDialogBinding.inflate(inflater, container, false).apply {
            viewModel = this@G7PensNotFlashingGreenLillyTempoDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // requireDialog() works here because DialogFragment creates its dialog before onCreateView
        // runs.
        requireDialog().setOnShowListener(BottomSheetShowListener(this))

        // Tapping outside the sheet does not dismiss it.
        requireDialog().setCanceledOnTouchOutside(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(lifecycleOwner = viewLifecycleOwner, applicationNavigator = GlucoseNavigateAction(this))
        // The whole root layout is the click target, so a tap anywhere on the sheet calls
        // didClickDialog.
        binding.rootLayout.setOnClickListener { viewModel.didClickDialog() }
    }
}
