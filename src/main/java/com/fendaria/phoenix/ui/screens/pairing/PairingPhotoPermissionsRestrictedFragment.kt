/*
 * Shows a pairing bottom sheet with a cancel button and an app-settings button, wiring both to the
 * view model and reacting to the LiveData it exposes. Clicks go into the view model, which either
 * navigates or publishes an intent that the fragment passes to PairingPhotoIntentObserver. When an
 * activity result arrives with REQUEST_CODE, the view model flags that permissions must be
 * checked, and PhotoPermissionObserver receives that flag.
 */
package com.fendaria.phoenix.ui.screens.pairing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import app.ui.CipherKey
import app.ui.ComponentMarker
import app.ui.NavigationBottomSheet
import app.ui.PairingPhotoIntentObserver
import app.ui.PairingPhotoPermissionsRestrictedBinding2
import app.ui.PhotoPermissionObserver
import app.ui.PhotoPermissionsNavigator
import app.ui.StringCipher
import com.fendaria.phoenix.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

@ComponentMarker
class PairingPhotoPermissionsRestrictedFragment : NavigationBottomSheet() {

    /**
     * Resolved lazily through Koin's viewModel delegate, so it is first created when onCreateView
     * or a click handler touches it.
     */
    private val viewModel: PairingPhotoPermissionsRestrictedViewModel by viewModel()

    private lateinit var binding: PairingPhotoPermissionsRestrictedBinding2

    // request code used when opening the app settings screen
    @JvmField
    val REQUEST_CODE = 1

    /**
     * resultCode and data are ignored; only the request code matters, and the permission state is
     * then rechecked through needToCheckPermissions.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE) {
            viewModel.appSettingsReturned()
        }
    }

    override fun getTheme(): Int {
        return R.style.NavigationBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the dialog, not the container, hosts the returned root
        // view.
        binding = PairingPhotoPermissionsRestrictedBinding2.inflate(inflater, container, false)
        binding.apply {
            // Binding expressions that read view-model LiveData update only while this view
            // lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PairingPhotoPermissionsRestrictedFragment.viewModel
        }

        // prevent dialog sheet from filling screen
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The sheet container is looked up only once the dialog is showing; if it is not
            // found, the default sheet behavior is kept.
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.delegate.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Expanded with skipCollapsed and fit-to-contents, the sheet opens at its content
                // height with no half state, and dragging is disabled so it cannot be pulled down.
                behavior.apply {
                    disableShapeAnimations()
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isFitToContents = true
                    isDraggable = false
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup viewmodel
        viewModel.apply {
            // Destinations posted by navigateTo in the view model are handled by the navigator
            // built around this fragment.
            observeNavigation(
                lifecycleOwner = viewLifecycleOwner,
                navId = PhotoPermissionsNavigator(this@PairingPhotoPermissionsRestrictedFragment)
            )
            showAppSettingsIntent.observe(viewLifecycleOwner,
                PairingPhotoIntentObserver(this@PairingPhotoPermissionsRestrictedFragment))
        }

        binding.apply {
            secondaryButton.setOnClickListener {
                viewModel.cancelButtonClicked(it, findNavController())
            }

            permissionButton.setOnClickListener {
                viewModel.settingsButtonClicked(it, findNavController())
            }
        }
        // Observing delivers the current value at once, so the observer first sees false, then
        // true after a return from settings.
        viewModel.needToCheckPermissions.observe(viewLifecycleOwner,
            PhotoPermissionObserver(this))
    }

    companion object {
        /**
         * Exposes the private view model within the module.
         */
        internal fun getViewModel(fragment: PairingPhotoPermissionsRestrictedFragment) = fragment.viewModel

        @JvmField
        val TAG: String = StringCipher.decode("", (CipherKey.current() xor 0x378d).toShort())
    }
}
