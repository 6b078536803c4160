/*
 * Bottom-sheet dialog that shows the sensor readings text version page through a data-bound
 * layout. onCreateView creates the view model on first use, sets its dialog visibility state,
 * inflates and binds the layout and sets a show listener on the dialog. onViewCreated then
 * attaches the navigation and dismiss observers and the three button listeners. It reads binding,
 * so it depends on onCreateView having assigned it first.
 */
package com.fendaria.phoenix.ui.screens.settings.help.howto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.BottomSheetShowListener
import app.ui.DrawableIds
import app.ui.MarkerAnnotation
import app.ui.NavigateToDialogAction
import app.ui.NavigationBottomSheet
import app.ui.SensorReadingsBinding
import app.ui.SensorReadingsCloseClickListener
import app.ui.SensorReadingsDismissAction
import app.ui.SensorReadingsDismissObserver
import app.ui.SensorReadingsFragmentProvider
import app.ui.SensorReadingsHowToClickListener
import app.ui.SensorReadingsNextClickListener
import app.ui.SensorReadingsViewModelProvider
import app.ui.StyleIds

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel

import kotlin.LazyThreadSafetyMode

@MarkerAnnotation
class SensorReadingsTextVersionDialogPart3Fragment : NavigationBottomSheet() {

    /**
     * Theme id passed back to the bottom sheet when it builds its dialog.
     */
    override fun getTheme(): Int {
        return StyleIds.DialogStyle
    }

    /**
     * Created on first read with no locking (NONE), so that first read must come from a single
     * thread. Here the first read is the call in onCreateView.
     */
    private val viewModel: OnboardingSensorReadingsTextVersionViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SensorReadingsViewModelProvider(this, null, SensorReadingsFragmentProvider(this), null, null),
    )

    /**
     * Assigned in onCreateView and read in onViewCreated. A read before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SensorReadingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // First touch of viewModel, which creates it. It also sets the dialog visibility state
        // before the layout is bound to the view model.
        viewModel.setDialogComponentsVisibility()
        binding = SensorReadingsBinding.inflate(inflater, container, false).apply {
            // Ties data-bound LiveData updates to the view's lifecycle rather than the fragment's,
            // so the layout stops updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // Qualified with the fragment because inside apply the bare name means the binding's
            // own viewModel property.
            viewModel = this@SensorReadingsTextVersionDialogPart3Fragment.viewModel
            appBarLayout.setBackgroundResource(DrawableIds.dialog_background)
            bodyText.setBackgroundResource(DrawableIds.rounded_background_no_bottom)
        }
        // requireDialog throws IllegalStateException if this fragment has no dialog.
        requireDialog().setOnShowListener(BottomSheetShowListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner, so these observers are removed when the view is
        // destroyed and are not doubled when it is recreated.
        viewModel.observeNavigation(viewLifecycleOwner, NavigateToDialogAction(this))
        viewModel.dismissDialog.observe(
            viewLifecycleOwner,
            SensorReadingsDismissObserver(SensorReadingsDismissAction(this)),
        )
        binding.howToButton.setOnClickListener(SensorReadingsHowToClickListener(this))
        binding.nextButton.setOnClickListener(SensorReadingsNextClickListener(this))
        binding.closeButton.setOnClickListener(SensorReadingsCloseClickListener(this))
    }
}
