/*
 * Shows a bottom sheet about phone conflicts and mirrors the view model's LiveData flags by
 * showing or hiding the actions, summary and loading sections. The dialog closes when the view
 * model reports the conflicts resolved or both parts of the acknowledgement pair are true, or when
 * the done button is pressed. The skip-summary button hands navigation to the view model, and the
 * fragment performs that navigation through observeNavigation. The binding is created in
 * onCreateView and must exist before onViewCreated wires listeners to it.
 */
package com.fendaria.phoenix.ui.screens.glucose.phoneconflict

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.ConflictType
import app.ui.NavigationBottomSheet
import app.ui.PhoneConflictBinding
import app.ui.Themes
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject

class PhoneConflictDialog : NavigationBottomSheet() {

    lateinit var binding: PhoneConflictBinding

    val viewModel: PhoneConflictViewModel by inject()

    override fun getTheme(): Int {
        return Themes.bottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = PhoneConflictBinding.inflate(inflater, container, false)
        // Configuring the sheet waits for the show event, since the sheet's height is only known
        // after it is shown.
        requireDialog().setOnShowListener { configureBottomSheet(it) }
        // Touches outside the sheet do not close it.
        requireDialog().setCanceledOnTouchOutside(false)
        return binding.root
    }

    /**
     * Hooks up the observers, button callbacks and navigation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.activePhoneConflict.observe(viewLifecycleOwner) {
            // The observer expects a non-null conflict type.
            logPhoneConflict(it!!)
        }
        binding.firstTitle.setOnClickListener { onDoneClicked(it) }
        binding.secondTitle.setOnClickListener { onSkipSummaryClicked(it) }
        viewModel.isNotificationsOffAlert.observe(viewLifecycleOwner) {
            setActionsVisible(it)
        }
        viewModel.isBatteryOptimizationOnAlert.observe(viewLifecycleOwner) {
            setSummaryVisible(it)
        }
        viewModel.isBadAlertState().observe(viewLifecycleOwner) {
            setLoadingVisible(it)
        }
        viewModel.conflictsResolved.observe(viewLifecycleOwner) {
            dismissOnResolved(it)
        }
        viewModel.conflictsMediatorAcknowledged.observe(viewLifecycleOwner) {
            dismissIfBothAcknowledged(it)
        }
        viewModel.observeNavigation(viewLifecycleOwner, ::navigateToId, ::navigateToDirections)
    }

    private fun navigateToDirections(directions: NavDirections) =
        navigateTo(findNavController(), directions)

    private fun navigateToId(id: Int) = navigateTo(findNavController(), id)

    /**
     * Acknowledges, re-runs the conflict check and waits for the suspending acknowledge to finish
     * before the dialog is dismissed.
     */
    private fun onDoneClicked(view: View) {
        viewModel.logNavId(view, findNavController())
        viewModel.acknowledgeConflicts()
        viewModel.phoneConflictChecker.checkPhoneConflicts()
        // runBlocking blocks the calling thread until acknowledge returns, so it completes before
        // dismiss runs.
        runBlocking { viewModel.acknowledge() }
        dismiss()
    }

    private fun onSkipSummaryClicked(locaView: View) {
        viewModel.logNavId(locaView, findNavController())
        // Skipping is allowed only for exactly one conflict: a count of 1 posts true, while 2 or
        // null posts false.
        viewModel.canSkipSummary.postValue(viewModel.conflictCount.value == 1)
        viewModel.navigateTo(ResourceProvider.actionFromPhoneConflictModalToPhoneConflictSummary)
        viewModel.acknowledgeConflicts()
    }

    private fun setActionsVisible(visible: Boolean) {
        binding.actionsView.isVisible = visible
        binding.actionsText.isVisible = visible
    }

    private fun setSummaryVisible(visible: Boolean) {
        binding.summaryView.isVisible = visible
        binding.summaryText.isVisible = visible
    }

    private fun setLoadingVisible(visible: Boolean) {
        binding.loadingIndicator.isVisible = visible
        binding.loadingText.isVisible = visible
    }

    private fun dismissOnResolved(resolved: Boolean) {
        if (resolved)
            dismiss()
    }

    /**
     * Closes only when both values are true; a null pair or a pair such as (true, false) leaves
     * the dialog open.
     */
    private fun dismissIfBothAcknowledged(it: Pair<Boolean, Boolean>?) {
        if (it?.first == true && it?.second == true)
            dismiss()
    }

    /**
     * Setup bottom sheet to ensure it is fully open and can't be collapsed.
     */
    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val sheet = bottomSheetDialog.requireViewById<View>(R.id.design_bottom_sheet)
        val behaviour = BottomSheetBehavior.from(sheet)
        // Opens fully expanded, and skipCollapsed makes a downward drag go past the collapsed
        // state.
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        behaviour.skipCollapsed = true
        behaviour.isHideable = false
        // Setting the peek height to the sheet's height makes the collapsed position match the
        // full sheet; for example, a 600 px sheet peeks at 600 px.
        behaviour.peekHeight = sheet.height
        this.isCancelable = true
    }

    private fun logPhoneConflict(conflictType: ConflictType) {
        // A None conflict type is not logged.
        if (conflictType != ConflictType.None) {
            viewModel.bulkDataLogger.phoneConflictPosted(conflictType, false, "")
        }
    }
}
