/*
 * Shows a bottom-sheet help dialog whose layout is data-bound to a lazily created view model. From
 * onViewCreated, three view-model LiveData streams are observed, and each is passed to a handler
 * built around this fragment. An activity-result launcher, registered when the fragment is
 * constructed, sends results to a callback that holds this fragment. Each resume calls the view
 * model's onActivityResult. The companion object gives helpers access to the view model and holds
 * the sheet setup for when the dialog is shown.
 */
package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.BluetoothHelpViewModelFactory
import app.ui.BluetoothPermissionResultHandler
import app.ui.BluetoothPermissionsOffHelpBinding
import app.ui.BluetoothPermissionsProvider
import app.ui.BluetoothSettingsLauncher
import app.ui.DismissFragmentCallback
import app.ui.FragmentProvider
import app.ui.FunctionObserverAdapter
import app.ui.HelpDialogListener
import app.ui.NavigationBottomSheet
import app.ui.PermissionsResultCallback
import app.ui.ResourceIds

class BluetoothPermissionsOffHelpFragment: NavigationBottomSheet() {
				override fun getTheme(): Int {
								return ResourceIds.THEME
				}

				/**
				 * The factory object is the lazy initializer; NONE mode does no locking, so the
				 * first access must come from a single thread.
				 */
				private val viewModel: BluetoothPermissionsOffHelpViewModel by lazy(
								LazyThreadSafetyMode.NONE,
								BluetoothHelpViewModelFactory(this, null, FragmentProvider(this), null, null)
				)
				private val permissionsProvider by lazy(
								LazyThreadSafetyMode.SYNCHRONIZED,
								BluetoothPermissionsProvider(this, null, null)
				)

				/**
				 * As a property initializer this registers during construction, which
				 * registerForActivityResult requires, since it must run before the fragment is
				 * created.
				 */
				var settingsLauncher: ActivityResultLauncher<Intent> =
								registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionsResultCallback(this))

				override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
								// The view the superclass returns is discarded; the binding root
								// is returned instead.
								super.onCreateView(inflater, container, savedInstanceState)

								val binding = BluetoothPermissionsOffHelpBinding.inflate(inflater, container, false)

								binding.viewModel = viewModel

								// Lets LiveData-backed binding expressions update while the view
								// is alive and stop when it is destroyed.
								binding.lifecycleOwner = viewLifecycleOwner

								// For a dialog fragment the dialog already exists by onCreateView,
								// so requireDialog does not throw here.
								requireDialog().setOnShowListener(HelpDialogListener())

								return binding.root
				}

				override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
								super.onViewCreated(view, savedInstanceState)

								// Tying observers to viewLifecycleOwner removes them when the view
								// is destroyed, so no events reach a dead view.
								viewModel.startIntent.observe(viewLifecycleOwner, FunctionObserverAdapter(BluetoothSettingsLauncher(this)))
								viewModel.needToCheckPermissions.observe(viewLifecycleOwner, FunctionObserverAdapter(BluetoothPermissionResultHandler(this)))
								viewModel.dismissDialog.observe(viewLifecycleOwner, FunctionObserverAdapter(DismissFragmentCallback(this)))
				}

				override fun onResume() {
								super.onResume()

								// Runs on every resume, including the return from another
								// activity, so the view model is told again each time the sheet
								// comes back.
								viewModel.onActivityResult(1)
				}

				companion object {
								/**
								 * Reading this triggers the lazy creation if it has not happened
								 * yet.
								 */
								internal fun getViewModel(fragment: BluetoothPermissionsOffHelpFragment) = fragment.viewModel

								// Opens the bottom sheet fully expanded and lets it be dismissed without a collapsed state.
								@JvmStatic
								fun onDialogShow(dialog: DialogInterface) {
												// Throws ClassCastException if the dialog is not a
												// BottomSheetDialog.
												val bottomSheetDialog = dialog as BottomSheetDialog
												val parentLayout = bottomSheetDialog
																				.requireViewById<View>(R.id.design_bottom_sheet)
												val bottomSheetBehavior = BottomSheetBehavior.from(parentLayout)

												bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
												// With skipCollapsed and isHideable both set,
												// dragging down hides the sheet instead of stopping
												// at the peek height.
												bottomSheetBehavior.skipCollapsed = true
												bottomSheetBehavior.isHideable = true
								}
				}
}
