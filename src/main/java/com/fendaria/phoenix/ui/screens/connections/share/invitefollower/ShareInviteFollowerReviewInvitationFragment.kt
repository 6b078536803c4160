/*
 * Shows the review step of a follower invitation, backed by an activity-scoped view model that is
 * built from the container in the navigation arguments. LiveData fields on the view model drive
 * the UI: navigation events, an error dialog with a retry, a blocking loading dialog and a
 * cancel-confirmation dialog. Each observer resets its trigger value after acting, so an event is
 * handled once and not replayed when the view is recreated. The toolbar close button only posts a
 * flag, and the cancel-dialog observer does the rest.
 */
package com.fendaria.phoenix.ui.screens.connections.share.invitefollower

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.AbstractNavigationFragment
import app.ui.ButtonName as NavId
import app.ui.MarkerAnnotation
import app.ui.ShareInviteFollowerReviewInvitationBinding
import app.ui.ShareInviteFollowerReviewInvitationFragmentArgs
import app.ui.autoCleared
import app.ui.showDialog
import app.ui.showInviterErrorDialog
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

@MarkerAnnotation
class ShareInviteFollowerReviewInvitationFragment : AbstractNavigationFragment() {

    /**
     * Scoped to the activity, so the same instance and container outlive this fragment's view;
     * requireArguments throws if the fragment was created without arguments.
     */
    private val viewModel: ShareInviteFollowerReviewInvitationViewModel by activityViewModel {
        parametersOf(ShareInviteFollowerReviewInvitationFragmentArgs.fromBundle(requireArguments()).container)
    }

    private var binding: ShareInviteFollowerReviewInvitationBinding by autoCleared()
    /**
     * Kept so the loading dialog can be dismissed later; null whenever no loading dialog is held.
     */
    private var loadingDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShareInviteFollowerReviewInvitationBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // Lets the layout's data-binding expressions observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NavigationUI.setupWithNavController(binding.toolbar, findNavController())
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close_drawable)
            setNavigationOnClickListener {
                viewModel.logNavId(findNavController(), NavId.Close)
                // Posting true reaches the showCancelDialog observer, which builds the
                // confirmation dialog.
                viewModel.showCancelDialog.postValue(true)
            }
        }

        viewModel.observeNavigation(viewLifecycleOwner, { id ->
            navigateTo(view, id)
        }, { directions ->
            navigateTo(view, directions)
        })

        viewModel.showErrorDialog.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage!!.isNotEmpty()) {
                // The retry callback re-sends the invitation, and the dismiss callback does
                // nothing; a null message would throw at the !! check above.
                showInviterErrorDialog(errorMessage, { viewModel.onSendInvitation(view) }, {})
                // An empty string is the idle value, so resetting stops the dialog from
                // reappearing when the observer fires again.
                viewModel._showErrorDialog.postValue("")
            }
        }

        viewModel.showLoadingDialog.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                if (it) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            }
        }

        viewModel.showCancelDialog.observe(viewLifecycleOwner) { showCancelDialog ->
            if (showCancelDialog) {
                // Reset before showing, so a re-delivered true cannot open a second dialog.
                viewModel.showCancelDialog.postValue(false)

                MaterialAlertDialogBuilder(requireContext(), R.style.MaterialThemeOverlay_MaterialAlertDialog_Centered)
                    .setTitle(R.string.share_invite_are_you_sure_dialog_title)
                    .setMessage(R.string.share_invite_are_you_sure_dialog_body)
                    .setPositiveButton(R.string.share_invite_yes_cancel) { _, _ ->
                        viewModel.logNavId(findNavController(), NavId.CancelInvitation)
                        viewModel.bulkDataLogger.launchCoroutine { viewModel.logDialogScreen(false) }
                        // Return to the follower's details when editing an existing contact, else to the share home
                        if (viewModel.container.contactId != null) {
                            viewModel.navigateTo(ResourceProvider.actionFromShareReviewToShareFollowerDetails)
                        } else {
                            viewModel.navigateTo(ResourceProvider.actionFromShareReviewToShareHome)
                        }
                    }
                    .setNegativeButton(R.string.share_invite_continue_editing) { _, _ ->
                        viewModel.onContinueEditingInvitation(findNavController(), true)
                    }
                    .setOnCancelListener {
                        // Back or outside-touch cancellation also continues editing, but passes
                        // false where the button passes true.
                        viewModel.onContinueEditingInvitation(findNavController(), false)
                    }
                    .showDialog()

                // The current screen is marked as gone before the dialog screen is logged.
                viewModel.bulkDataLogger.screenDisappeared(findNavController())
                viewModel.bulkDataLogger.launchCoroutine { viewModel.logDialogScreen(true) }
            }
        }
    }

    private fun dismissLoadingDialog() {
        // Only acts while a dialog is showing, so repeated false emissions do nothing.
        if (loadingDialog?.isShowing == true) {
            // runBlocking waits on the calling thread until the view model hook completes, before
            // the dialog is closed.
            runBlocking { viewModel.onDismissLoadingDialog() }
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    private fun showLoadingDialog() {
        // Clears any existing dialog first, so at most one loading dialog is referenced.
        dismissLoadingDialog()
        runBlocking { viewModel.onShowLoadingDialog() }
        // Neither Back nor outside touches can close it; only a false loading value dismisses it.
        loadingDialog = MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_LoadingDialog)
            .setView(R.layout.view_loading_modal_dialog)
            .setCancelable(false)
            .showDialog { setCanceledOnTouchOutside(false) }
    }
}
