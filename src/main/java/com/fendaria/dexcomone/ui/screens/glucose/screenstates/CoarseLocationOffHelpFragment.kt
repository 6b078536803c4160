/*
 * Shows location-permission help as a bottom sheet backed by CoarseLocationOffHelpViewModel, which
 * is created lazily on first use. onCreateView inflates a data binding tied to that view model and
 * to the view lifecycle, and installs a show listener on the dialog. onViewCreated attaches one
 * observer each to startIntent, needToCheckPermissions and dismissDialog. onActivityResult repeats
 * the view model's result handling inline: it clears startIntent and, for request code 1, posts
 * true to needToCheckPermissions. onShowDialog forces the sheet fully open, with no collapsed
 * stop, while still letting it be hidden.
 */
package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.CoarseLocationHelpBinding
import app.ui.CoarseLocationObserver
import app.ui.CoarseLocationOffHelpObserver
import app.ui.CoarseLocationShowListener
import app.ui.CoarseLocationStatusChangeReceiver
import app.ui.CoarseLocationViewModelProvider
import app.ui.FragmentOwnerProducer
import app.ui.LocationSettingsObserver
import app.ui.NavigationBottomSheet
import kotlin.LazyThreadSafetyMode

class CoarseLocationOffHelpFragment : NavigationBottomSheet() {
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the view model must only be read from
     * one thread, as the fragment callbacks here are.
     */
    private val viewModel: CoarseLocationOffHelpViewModel by lazy(LazyThreadSafetyMode.NONE, CoarseLocationViewModelProvider(this, null, FragmentOwnerProducer(this), null, null))

    companion object {
        // Lets code in the same module reach the private viewModel.
        internal fun getViewModel(fragment: CoarseLocationOffHelpFragment) = fragment.viewModel
        @JvmStatic
        fun onShowDialog(dialogInterface: DialogInterface) {
            // The cast throws ClassCastException if the dialog is not a BottomSheetDialog, and
            // requireViewById throws if the sheet view is missing.
            val bottomSheetDialog = dialogInterface as com.google.android.material.bottomsheet.BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog.requireViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            // Expanded together with skipCollapsed means the sheet opens at full height, and
            // dragging it down hides it instead of stopping at a peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = true
        }
    }

    override fun getTheme(): Int = CoarseLocationStatusChangeReceiver.com

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        with(viewModel) {
            _startIntent.postValue(null)
            // The literal 1 equals BluetoothPermissionsOffHelpViewModel.SETTINGS_REQUEST_CODE, so
            // settings results are treated the same way in both places.
            if (1 == requestCode) {
                _needToCheckPermissions.postValue(true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned by super is discarded, and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = CoarseLocationHelpBinding.inflate(inflater, container, false).apply {
            viewModel = this@CoarseLocationOffHelpFragment.viewModel
            // Setting the view lifecycle owner lets LiveData bound in the layout update while the
            // view is alive and stop when it is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        // requireDialog throws IllegalStateException if the fragment has no dialog at this point.
        requireDialog().setOnShowListener(CoarseLocationShowListener())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so
            // recreating the view does not stack duplicate observers.
            startIntent.observe(viewLifecycleOwner, LocationSettingsObserver(context = this@CoarseLocationOffHelpFragment))
            needToCheckPermissions.observe(viewLifecycleOwner, CoarseLocationOffHelpObserver(this@CoarseLocationOffHelpFragment))
            dismissDialog.observe(viewLifecycleOwner, CoarseLocationObserver(dialogFragment = this@CoarseLocationOffHelpFragment))
        }
    }
}
