/*
 * Shows a non-cancelable Material alert dialog from a navigation bottom sheet, backed by a lazily
 * created view model and a view binding. onCreateDialog inflates the binding, attaches the view
 * model, starts navigation observation and builds the dialog with null button listeners. The show
 * listener then installs the real button listeners. The static click handlers check that the
 * fragment is still attached, then branch on the view model's insulin brand to either log a
 * navigation id and invoke a function built from the dialog, or go to the connection screen.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.ui.ButtonAction
import app.ui.CancelConsentReviewDialogBinding
import app.ui.ConsentCancelClickListener
import app.ui.ConsentDialogShowListener
import app.ui.ConsentNavigationHandler
import app.ui.DialogViewModelProvider2
import app.ui.DialogConfirmClickListener
import app.ui.DimensionUtils
import app.ui.FragmentOwnerProducer
import app.ui.GeneratedMarker
import app.ui.InsulinPenBrand
import app.ui.ResourceIds69
import app.ui.NavigationBottomSheet
import app.ui.AlertDialogFunction
import app.ui.FragmentViewBindingDelegates
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.LazyThreadSafetyMode

@GeneratedMarker
public class G7PensCancelConsentReviewDialogHostFragment() : NavigationBottomSheet() {
    /**
     * Created on first access with no synchronization, so it must be read from a single thread;
     * the first read may come from onCreateDialog or a click handler.
     */
    private val viewModel: G7PensCancelConsentReviewDialogViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DialogViewModelProvider2(
            this,
            null,
            FragmentOwnerProducer(this),
            null,
            null,
        )
    )

    public var binding: CancelConsentReviewDialogBinding by FragmentViewBindingDelegates.viewBinding(this@G7PensCancelConsentReviewDialogHostFragment)

    public companion object {
        @JvmStatic
        fun onConfirmClick(fragment: G7PensCancelConsentReviewDialogHostFragment,
                dialog: AlertDialog, view: View) {
            // Clicks arriving after the fragment is detached are ignored, because
            // findNavController and the view model need an attached fragment.
            if (fragment.isAdded) {
                val viewModel: G7PensCancelConsentReviewDialogViewModel = fragment.viewModel
                val navController: NavController = fragment.findNavController()
                val dialogDismissAction: () -> Unit = AlertDialogFunction(dialog)
                // The two brands get mirrored behaviour: PelbeRa logs and runs the dialog function
                // here, while LillyTempo navigates to the connection screen; onCancelClick swaps
                // them.
                when (viewModel.insulinBrand) {
                    InsulinPenBrand.PelbeRa -> {
                        viewModel.logNavId(navController, ButtonAction.G7PensReturnConsents)
                        dialogDismissAction.invoke()
                        return
                    }
                    InsulinPenBrand.LillyTempo -> {
                        viewModel.goToConnectionScreen(navController, ButtonAction.Cancel)
                        return
                    }
                }
            }
        }

        @JvmStatic
        fun dismissDialog(dialog: AlertDialog) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onCancelClick(fragment: G7PensCancelConsentReviewDialogHostFragment,
                cancelDialog: AlertDialog, view: View) {
            // Same guard and brand switch as onConfirmClick, but here PelbeRa navigates to the
            // connection screen and LillyTempo logs Acknowledge before invoking the dialog
            // function.
            if (fragment.isAdded) {
                val viewModel: G7PensCancelConsentReviewDialogViewModel = fragment.viewModel
                val navController: NavController = fragment.findNavController()
                val alertDialogFunction: () -> Unit = AlertDialogFunction(cancelDialog)
                when (viewModel.insulinBrand) {
                    InsulinPenBrand.PelbeRa -> {
                        viewModel.goToConnectionScreen(navController, ButtonAction.Cancel)
                        return
                    }
                    InsulinPenBrand.LillyTempo -> {
                        viewModel.logNavId(navController, ButtonAction.Acknowledge)
                        alertDialogFunction.invoke()
                        return
                    }
                }
            }
        }

        @JvmStatic
        internal fun onShow(dialog: AlertDialog, g7PensHostFragment: G7PensCancelConsentReviewDialogHostFragment,
                dialogInterface: DialogInterface) {
            // Replacing the button's click listener after show bypasses AlertDialog's automatic
            // dismiss on click, so the handlers decide whether the dialog closes.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(ConsentCancelClickListener(g7PensHostFragment, dialog))
            val negativeButton: Button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            // The bottom button's text may wrap to at most three lines and is aligned to the end
            // edge, so long labels stay readable.
            negativeButton.setSingleLine(false)
            negativeButton.setMaxLines(3)
            negativeButton.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
            negativeButton.setAllCaps(true)
            // The size is passed in raw pixel units, so the system font scale does not enlarge it
            // further.
            negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dpToPx(14, g7PensHostFragment.requireContext()).toFloat())
            negativeButton.setOnClickListener(DialogConfirmClickListener(g7PensHostFragment, dialog))
        }

        @JvmStatic
        internal fun navigateBack(fragment: NavigationBottomSheet, destination: Int) {
            // Delegates to navigateTo with this fragment's own nav controller and a false flag.
            fragment.navigateTo(fragment.findNavController(), destination, false)
        }
    }

    public override fun dismiss() {
        // A late dismiss call on a fragment that is no longer added does nothing instead of acting
        // on a detached fragment.
        if (isAdded()) {
            super.dismiss()
        }
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = CancelConsentReviewDialogBinding.inflate(getLayoutInflater())
        binding.setViewModel(viewModel)
        viewModel.observeNavigation(requireActivity(), ConsentNavigationHandler(this@G7PensCancelConsentReviewDialogHostFragment))
        // Null listeners here are placeholders; the show listener replaces them once the buttons
        // exist.
        val dialog: AlertDialog = MaterialAlertDialogBuilder(requireContext(), ResourceIds69.dialogTheme).setView(binding.getRoot()).setPositiveButton(viewModel.buttonTopText, null).setNegativeButton(viewModel.buttonBottomText, null).create()
        // Back presses and outside taps cannot close the dialog, leaving the two buttons as the
        // only exits.
        setCancelable(false)
        dialog.setOnShowListener(ConsentDialogShowListener(dialog, this@G7PensCancelConsentReviewDialogHostFragment))
        return dialog
    }
}
