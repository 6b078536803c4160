/*
 * Shows a bottom-sheet alert about a paired sensor that the user cannot cancel, bound to the
 * sensor-paired view model. The view inflates a data-binding layout, and the sheet is locked fully
 * expanded once shown. When the view model reports express onboarding, the content is drawn in a
 * compose view. Otherwise an acknowledge button calls the view model and closes the sheet. The
 * view model's dismissDialog LiveData can also close it.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.ui.InAppSensorPairedAlertBinding
import app.ui.LayoutIds
import app.ui.MarkerAnnotation
import app.ui.SensorPairedAlertContent
import app.ui.StyleIds
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class InAppSensorPairedAlertDialogFragment : BottomSheetDialogFragment() {

    val viewModelSensorPaired: InAppSensorPairedAlertViewModel by viewModel()
    val resourceProvider: ResourceProvider by inject()
    lateinit var binding: InAppSensorPairedAlertBinding
    override fun getTheme() = StyleIds.dialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks back-press dismissal. Together with the outside-touch setting in onViewCreated,
        // only acknowledging or dismissDialog close the sheet.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.in_app_sensor_paired_alert,
            container,
            false
        )
        binding.viewModel = viewModelSensorPaired
        // Ties the binding's LiveData updates to the view lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Keep the sheet fully expanded and fixed in place once shown
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .requireViewById<View>(R.id.design_bottom_sheet)
            // Runs when the dialog is shown and the sheet view exists. Not hideable and not
            // draggable means it cannot be swiped down.
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            behavior.isDraggable = false
        }

        // This flag is read once per view creation. A later change does not swap the content until
        // the view is recreated.
        if (viewModelSensorPaired.isExpressOnboarding) {
            binding.composeView.apply {
                setContent {
                    SensorPairedAlertContent(
                        viewModelSensorPaired = viewModelSensorPaired,
                        viewLifecycleOwner = viewLifecycleOwner
                    )
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireDialog().setCanceledOnTouchOutside(false)

        viewModelSensorPaired.dismissDialog.observe(viewLifecycleOwner) { dismiss ->
            if (dismiss)
                requireDialog().dismiss()
        }

        if (!viewModelSensorPaired.isExpressOnboarding) {
            // Attached only outside express onboarding. In the express path no click listener is
            // set here.
            binding.acknowledgeButton.setOnClickListener {
                viewModelSensorPaired.acknowledgeAlert(it, findNavController())
                requireDialog().dismiss()
            }
        }
    }
}
