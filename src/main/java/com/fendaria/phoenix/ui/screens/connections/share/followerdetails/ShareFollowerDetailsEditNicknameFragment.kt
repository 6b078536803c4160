/*
 * Hosts an editor for a follower's nickname, binding its layout to a view model and turning that
 * model's live values into screen changes. Clearing and saving read and write the model's
 * nickname, and the view reacts through observers that move the cursor, swap the input background
 * and show an error dialog. Saving trims the text, logs the entry, validates it and then saves in
 * a coroutine with the nav controller.
 */
package com.fendaria.phoenix.ui.screens.connections.share.followerdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.AbstractNavigationFragment
import app.ui.ActivityType
import app.ui.Drawables
import app.ui.EmailEntryMethod
import app.ui.MarkerAnnotation
import app.ui.NicknameChangeHandler
import app.ui.ScreenInitializer
import app.ui.ShareFollowerDetailsEditNicknameBinding
import app.ui.showErrorMessageDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class ShareFollowerDetailsEditNicknameFragment : AbstractNavigationFragment() {
    /**
     * Set in onCreateView; the companion helpers read it, so they must only run after the view
     * exists.
     */
    lateinit var binding: ShareFollowerDetailsEditNicknameBinding
    private val viewModel: ShareFollowerDetailsEditNicknameViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShareFollowerDetailsEditNicknameBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this.viewLifecycleOwner
        ScreenInitializer.initialize(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.toolbar)

        binding.nicknameLayout.setEndIconOnClickListener { onClearClicked(this, it) }
        binding.saveButton.setOnClickListener { onSaveClicked(this, it) }

        viewModel.nickname.observeForever(NicknameChangeHandler(viewModel))
        viewModel.observeNavigation(viewLifecycleOwner, { navigationId -> onNavigationRequested(this, view, navigationId) })
        // Each nickname change puts the cursor at the end, so text set from the model is not
        // edited from its start.
        viewModel.nickname.observe(viewLifecycleOwner) { moveCursorToEnd(this, it) }
        viewModel.isNicknameValid.observe(viewLifecycleOwner) { updateInputBackground(this, it) }
        viewModel.showErrorDialog.observe(viewLifecycleOwner) { showNicknameError(this, it) }
    }

    private companion object {
        /**
         * For "Sam" the selection becomes 3, just after the last character.
         */
        private fun moveCursorToEnd(fragment: ShareFollowerDetailsEditNicknameFragment, nickname: String) {
            fragment.binding.nicknameInput.setSelection(nickname.length)
        }

        private fun onClearClicked(fragment: ShareFollowerDetailsEditNicknameFragment, view: View) {
            val viewModel = fragment.viewModel

            viewModel.logNavId(view)

            // postValue delivers the empty value later on the main thread, after which observers
            // move the cursor to 0 and restore the normal background.
            viewModel.nickname.postValue("")
        }

        private fun updateInputBackground(fragment: ShareFollowerDetailsEditNicknameFragment, isNicknameValid: Boolean) {
            val nicknameInput = fragment.binding.nicknameInput
            // A blank field keeps the normal background even when invalid, so an empty input is
            // not shown as an error.
            if (isNicknameValid || fragment.binding.nicknameInput.text.toString().isBlank()) {
                nicknameInput.setBackgroundResource(Drawables.nicknameInputBackground)
            } else {
                nicknameInput.setBackgroundResource(Drawables.nicknameInputErrorBackground)
            }
        }

        private fun showNicknameError(fragment: ShareFollowerDetailsEditNicknameFragment, text: String?) {
            // An empty string means no dialog, and a null value fails here.
            if (text!!.isNotEmpty()) {
                showErrorMessageDialog(fragment, text) { onCancelClicked(fragment) }
                // Resetting to empty stops the same message from opening the dialog again when
                // observed later.
                fragment.viewModel._showErrorDialog.postValue("")
            }
        }

        private fun onCancelClicked(fragment: ShareFollowerDetailsEditNicknameFragment) {
            val viewModel = fragment.viewModel
            val navController = fragment.findNavController()

            // Navigation back runs inside the logger's coroutine launcher rather than directly in
            // the dialog callback.
            viewModel.bulkDataLogger.launchCoroutine {
                navController.navigateUp()
            }
        }

        private fun onSaveClicked(fragment: ShareFollowerDetailsEditNicknameFragment, view: View) {
            val viewModel = fragment.viewModel
            // A null nickname becomes "", and "  Sam " becomes "Sam".
            val nickname = viewModel.nickname.value?.trim().orEmpty()
            val navController = fragment.findNavController()

            viewModel.logNavId(view, navController)

            // Logging happens before validation, so rejected nicknames are recorded too.
            viewModel.bulkDataLogger.dataEntry(ActivityType.Share, EmailEntryMethod.Nickname, EmailEntryMethod.Manual, nickname)

            // An invalid nickname starts no save here.
            if (viewModel.validate(nickname)) {
                viewModel.launchCoroutine {
                    viewModel.saveNickname(nickname, navController)
                }
            }
        }

        private fun onNavigationRequested(fragment: AbstractNavigationFragment, view: View, navigationId: Int) {
            fragment.navigateTo(view, navigationId)
        }
    }
}
