/*
 * Shows a bottom sheet whose button passes a NavController and an id to the view model's
 * setUserStatusAndNavigate, while destination ids emitted by observeNavigation are handed to
 * navigateTo. The binding has to be set in onCreateView before onViewCreated, which reads
 * binding.button.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.G7PensGetStartedDialogBinding
import app.ui.GeneratedMarker
import app.ui.NavigationBottomSheet
import app.ui.Styles
import app.ui.autoCleared
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet dialog that starts the insulin pen onboarding.
 */
@GeneratedMarker
class G7PensGetStartedDialogFragment : NavigationBottomSheet() {

    private val viewModel: G7PensGetStartedDialogViewModel by viewModel()

    private var binding: G7PensGetStartedDialogBinding by autoCleared()

    override fun getTheme(): Int = Styles.NewModalBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view from super is discarded and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = G7PensGetStartedDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Bound LiveData then follows the view lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Show the sheet fully expanded and let it be swiped away
        requireDialog().setOnShowListener { dialog ->
            val bottomSheetInternal = (dialog as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
            // requireViewById throws if the dialog has no Material bottom sheet container.
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With collapse skipped, dragging down hides the sheet instead of stopping at peek
            // height.
            behavior.skipCollapsed = true
            behavior.isHideable = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            // These values are captured on the main thread when the click happens, before the
            // coroutine starts.
            val viewModel = viewModel
            val navController = findNavController()
            val destinationId = view.id
            // viewModelScope keeps the call running if the fragment view is destroyed mid-call.
            viewModel.viewModelScope.launch {
                viewModel.setUserStatusAndNavigate(navController, destinationId)
            }
        }
        // findNavController is resolved for each emitted destination id, not once at setup.
        viewModel.observeNavigation(viewLifecycleOwner, { destinationId: Int ->
            navigateTo(findNavController(), destinationId)
        })
    }
}
