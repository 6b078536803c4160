/*
 * Shows one follower's sharing details and routes every click, radio change and dialog button to
 * the view model, passing it the current NavController. The view model publishes navigation
 * events, snackbar and error text, notification settings and dialog options, which the fragment
 * observes with the view's lifecycle and turns into navigation, snackbars, list updates and alert
 * dialogs. The binding must be inflated in onCreateView before onViewCreated wires listeners and
 * observers onto it.
 */
package com.fendaria.phoenix.ui.screens.connections.share.followerdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.AbstractNavigationFragment
import app.ui.ButtonName
import app.ui.EventListAdapter
import app.ui.GeneratedMarker
import app.ui.R
import app.ui.ShareFollowerDetailsArgs
import app.ui.ShareFollowerDetailsBinding
import app.ui.showErrorAlert
import app.ui.showStyledDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@GeneratedMarker
class ShareFollowerDetailsFragment : AbstractNavigationFragment() {

    // Private
    lateinit var binding: ShareFollowerDetailsBinding

    // The follower from the navigation arguments is handed to the view model
    private val viewModel: ShareFollowerDetailsViewModel by viewModel {
        // requireArguments throws if the fragment was opened without arguments; the view model is
        // resolved lazily, on first access, which here is during onCreateView.
        parametersOf(ShareFollowerDetailsArgs.fromBundle(requireArguments()).follower)
    }

    val toastUtil: ToastUtil by inject()

    // Overrides

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated unattached because the fragment returns the root itself; the view
        // lifecycle owner lets binding expressions follow view model LiveData only while the view
        // exists.
        binding = ShareFollowerDetailsBinding.inflate(inflater, container, false).apply {
            viewModel = this@ShareFollowerDetailsFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up from the activity so snackbars can be anchored above the bottom navigation
        // bar.
        val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)

        binding.toolbar.apply {
            // The click listener set after setupWithNavController replaces the default up
            // behaviour, so back is logged and routed through the view model to share home.
            NavigationUI.setupWithNavController(this, findNavController())
            setNavigationOnClickListener {
                val navController = findNavController()
                viewModel.logNavId(navController, ButtonName.NavigateBackButton)
                viewModel.navigateTo(ResourceProvider.actionFromShareFollowerDetailsToShareHome)
            }
        }
        binding.closeImage.setOnClickListener {
            val navController = findNavController()
            viewModel.logNavId(it, navController)
            // The NavController is captured before the coroutine starts, so onCloseClicked
            // receives the controller from the time of the click.
            viewModel.launchCoroutine { viewModel.onCloseClicked(navController) }
        }

        binding.headerLayout.setOnClickListener {
            viewModel.onClickFollower(it, findNavController())
        }
        // checkedId is the id of the radio button that became checked.
        binding.groupRadio.setOnCheckedChangeListener { _, checkedId ->
            viewModel.onSelectDataSharing(checkedId, findNavController())
        }

        binding.shareImage.setOnClickListener {
            viewModel.onPauseFollower(it, findNavController())
        }

        binding.bottomLayout.setOnClickListener {
            viewModel.onRemoveFollower(it, findNavController())
        }

        // Both kinds of navigation event are handled the same way, by navigating relative to this
        // view.
        viewModel.observeNavigation(viewLifecycleOwner, {
            navigateTo(view, it)
        }, {
            navigateTo(view, it)
        })

        // If the list has no EventListAdapter, or no adapter at all, the update is skipped; a null
        // list clears the items.
        viewModel.notificationSettings.observe(viewLifecycleOwner, Observer {
            (binding.notificationSettingsList.adapter as? EventListAdapter)?.replaceItems(it.orEmpty())
        })
        // An empty string means there is no message to show.
        viewModel.showSnackbar.observe(viewLifecycleOwner, Observer { message ->
            if (message.isNotEmpty()) {
                toastUtil.showLongSnackbar(view, message, anchor = bottomNavigationView)
            }
        })

        viewModel.showErrorDialog.observe(viewLifecycleOwner, Observer { message ->
            if (message.isNotEmpty()) {
                showErrorAlert(message) {
                    val navController = findNavController()
                    viewModel.bulkDataLogger.launchCoroutine { viewModel.dismissErrorDialog(navController) }
                }
                // Clearing the value after showing the alert stops it from reappearing when a new
                // view observes again; that cleared value then fails the isNotEmpty check.
                viewModel._showErrorDialog.value = ""
            }
        })

        // Only options with isShown set open the dialog; pending navigation is reset before it
        // appears.
        viewModel.showRemoveFollowerDialog.observe(viewLifecycleOwner, Observer { dialogOptions ->
            if (dialogOptions.isShown) {
                viewModel.resetNavigation()
                MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(dialogOptions.title)
                    .setMessage("")
                    .setPositiveButton(R.string.remove) { _, _ ->
                        val navController = findNavController()
                        viewModel.logNavId(navController, ButtonName.RemoveFollower)
                        // The click is logged before removal starts in a coroutine.
                        viewModel.launchCoroutine { viewModel.removeFollower(navController) }
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        viewModel.onRemoveFollowerCancel(findNavController(), true)
                    }
                    .setOnCancelListener {
                        // false separates dismissing the dialog, for example with back or a tap
                        // outside, from the Cancel button, which passes true.
                        viewModel.onRemoveFollowerCancel(findNavController(), false)
                    }
                    .showStyledDialog()
            }
        })

        viewModel.showPauseFollowerDialog.observe(viewLifecycleOwner, Observer { dialogOptions ->
            if (dialogOptions.isShown) {
                viewModel.resetNavigation()
                // Follows the same flow as the remove dialog, but with a fixed message and
                // pauseSharing as the confirm action.
                MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(dialogOptions.title)
                    .setMessage(R.string.pause_follower_message)
                    .setPositiveButton(R.string.pause) { _, _ ->
                        val navController = findNavController()
                        viewModel.logNavId(navController, ButtonName.PauseSharing)
                        viewModel.launchCoroutine { viewModel.pauseSharing(navController) }
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        viewModel.onPauseFollowerCancel(findNavController(), true)
                    }
                    .setOnCancelListener {
                        // As with removal, false marks a dismissal and true marks the Cancel
                        // button.
                        viewModel.onPauseFollowerCancel(findNavController(), false)
                    }
                    .showStyledDialog()
            }
        })
    }
}
