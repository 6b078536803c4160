/*
 * A bottom-sheet dialog fragment that hosts the add-event form as Compose content inside an
 * inflated frame layout. onCreateView sets show and cancel listeners on the dialog before
 * inflating the binding and setting its content, and onViewCreated makes the window resize for the
 * soft keyboard. Closing through onDismiss or the companion's dismiss helper makes the activity's
 * navigation bottom sheet visible again when the host is MainActivity.
 */
package com.fendaria.phoenix.ui.screens.events.addevent

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.AddEventCancelListener
import app.ui.AddEventDialogContent
import app.ui.AddEventShowListener
import app.ui.AddEventViewModelFactory
import app.ui.DialogThemes
import app.ui.FragmentSupplier46
import app.ui.FrameComposeBinding
import app.ui.FrameComposeInflater
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import app.ui.ToastUtilProviderLambda
import app.ui.viewBinding
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import com.fendaria.phoenix.ui.MainActivity
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

@MarkerAnnotation
class AddEventDialogFragment : NavigationBottomSheet() {
    private var binding: FrameComposeBinding by viewBinding()

    /**
     * NONE skips locking, so the view model is built on first read with no guard against two
     * threads reading it at once.
     */
    val addEventDialogViewModel: AddEventDialogViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AddEventViewModelFactory(this, null, FragmentSupplier46(this), null, null)
    )

    /**
     * SYNCHRONIZED makes sure the toast helper is built only once, even if first read from several
     * threads.
     */
    val toastUtil: ToastUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ToastUtilProviderLambda(this, null, null))

    override fun getTheme(): Int = DialogThemes.addEventBottomSheet

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The dialog already exists here because DialogFragment creates it before onCreateView;
        // the safe calls skip wiring when the fragment is not shown as a dialog.
        dialog?.setOnShowListener(AddEventShowListener())
        dialog?.setOnCancelListener(AddEventCancelListener(this))
        // attachToParent is false because the fragment adds the returned root itself.
        binding = FrameComposeInflater.inflate(inflater, container, false)
        binding.composeView.setContent(
            composableLambdaInstance(1197865830, true, AddEventDialogContent(this@AddEventDialogFragment))
                as @Composable () -> Unit
        )
        return binding.root
    }

    /**
     * requireActivity throws if the fragment is detached, and a host other than MainActivity skips
     * both activity calls.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        (requireActivity() as? MainActivity)?.removeAddEventShortCutPressedFlag()
        (requireActivity() as? MainActivity)?.navViewDelegate?.setBottomSheetVisible(true)
        super.onDismiss(dialogInterface)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resize the dialog when the keyboard is shown
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    companion object {

        fun expandBottomSheet(dialogInterface: DialogInterface) {
            // The cast throws unless the dialog is a BottomSheetDialog, and the !! below throws if
            // the sheet view is not found.
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

            val behavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from(bottomSheet!!)
            // The sheet opens fully and cannot be swiped away, though dragging stays enabled.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            behavior.isDraggable = true
            behavior.isSkipCollapsed = true
        }

        fun dismissAndShowNavView(fragment: AddEventDialogFragment, dialogInterface: DialogInterface) {
            (fragment.requireActivity() as? MainActivity)?.navViewDelegate?.setBottomSheetVisible(true)
            fragment.dismiss()
        }
    }
}
