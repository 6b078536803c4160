/*
 * Shows a help screen as a bottom-sheet dialog whose layout is data-bound to a lazily created view
 * model, and turns that view model's LiveData events into Android actions. When the view model
 * posts an Intent, the fragment calls LaunchHook.notifyLaunch and starts it for a result under
 * BLUETOOTH_REQUEST_CODE. The returning request code goes back to the view model, which may post a
 * dismiss flag that closes the sheet.
 */
package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.LaunchHook
import app.ui.FragmentOwnerProducer
import app.ui.LayoutIds
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import app.ui.PhoneBluetoothOffHelpBinding
import app.ui.PhoneBluetoothOffViewModelFactory
import app.ui.StyleIds
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.LazyThreadSafetyMode

@MarkerAnnotation
class PhoneBluetoothOffHelpFragment : NavigationBottomSheet() {

    lateinit var binding: PhoneBluetoothOffHelpBinding

    /**
     * NONE skips synchronization, so the view model must only be touched from the main thread; it
     * is first created when onCreateView binds it.
     */
    private val viewModel: PhoneBluetoothOffHelpViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PhoneBluetoothOffViewModelFactory(this, null, FragmentOwnerProducer(this), null, null)
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Every result is forwarded, whatever its code; the view model decides whether to clear
        // state or dismiss.
        viewModel.onActivityResult(requestCode)
    }

    override fun getTheme(): Int = StyleIds.bottom_sheet_dialog_theme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The sheet attaches the returned root itself, so the view is inflated without attaching
        // it to the container.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.phone_bluetooth_off_help, container, false)
        binding.viewModel = viewModel
        // Binding to the view lifecycle stops LiveData updates to the layout once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Show the sheet fully expanded, skipping the collapsed state.
        requireDialog().setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            // Together with skipCollapsed, dragging the sheet down hides it instead of leaving it
            // collapsed.
            behavior.isHideable = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData replays its latest value to a new observer, so a null check plus the view
        // model's later reset keep a recreated view from relaunching the same Intent.
        viewModel.startIntent.observe(viewLifecycleOwner) { intent ->
            if (intent != null) {
                LaunchHook.notifyLaunch()
                startActivityForResult(intent, PhoneBluetoothOffHelpViewModel.BLUETOOTH_REQUEST_CODE)
            }
        }
        viewModel.dismissDialog.observe(viewLifecycleOwner) { shouldDismiss ->
            if (shouldDismiss == true) {
                dismiss()
            }
        }
    }
}
