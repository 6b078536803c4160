/*
 * Shows a bottom sheet whose layout binding gets the view lifecycle owner and
 * MissingInformationViewModel, so the layout can read the view model's data. onCreateView inflates
 * the binding and registers a show listener that sizes and expands the sheet. onViewCreated then
 * passes navigation ids from the view model to navigateTo. The cancel button logs its action
 * before asking the view model to navigate up.
 */
package com.fendaria.phoenix.ui.screens.events.missinginfo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.BottomSheetSizing
import app.ui.ButtonAction
import app.ui.MarkerAnnotation
import app.ui.MissingInformationBinding
import app.ui.NavigationBottomSheetDialogFragment
import app.ui.R
import app.ui.ResourceIds35
import app.ui.fragmentViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
internal class MissingInformationFragment :
    NavigationBottomSheetDialogFragment() {
    private val viewModel: MissingInformationViewModel by viewModel()

    override fun getTheme() = R.style.BottomSheetDialogTheme

    private var binding: MissingInformationBinding by fragmentViewBinding(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = MissingInformationBinding.inflate(inflater, container, false).apply {
            // The view lifecycle owner lets observable data bound in the layout update while the
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MissingInformationFragment.viewModel
        }

        // Show the sheet expanded to the full window height and keep it from being hidden
        requireDialog().setOnShowListener { dialogInterface: DialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            // requireViewById throws if the dialog has no view with this id.
            val bottomSheet = dialog.requireViewById<View>(ResourceIds35.bottomSheet)
            setupFullHeight(dialog)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With hiding off and outside taps ignored below, neither a swipe down nor a tap
            // outside dismisses the sheet.
            behavior.isHideable = false
            // A peek height equal to the window height keeps even a collapsed sheet at full
            // height.
            behavior.peekHeight = getWindowHeight()
        }
        requireDialog().setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so navigation ids stop arriving once the view is destroyed.
        viewModel.observeNavigation(viewLifecycleOwner, { navId: Int ->
            navigateTo(findNavController(), navId, false)
        })

        binding.cancelButton.setOnClickListener {
            // Runs before navigateUp, so logNavId gets the controller while this destination is
            // still current.
            viewModel.logNavId(this.findNavController(), ButtonAction.Cancel)
            viewModel.navigateUp()
        }
    }

    private fun getWindowHeight(): Int = BottomSheetSizing.getWindowHeight()

    private fun setupFullHeight(dialog: BottomSheetDialog) {
        BottomSheetSizing.setFullHeight(dialog)
    }

}
