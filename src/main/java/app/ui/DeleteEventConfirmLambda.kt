/*
 * Shows a delete confirmation dialog for an insulin event when invoked with true, and does nothing
 * when invoked with false. Before building the dialog it logs the delete dialog as a modal screen
 * through the fragment's details view model. The message is formatted with the current event's
 * dose label, or a fallback string when there is none. The positive, negative and cancel handlers
 * each receive the same fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale

class DeleteEventConfirmLambda(private val detailFragment: InsulinEventDetailFragment) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        val fragment = detailFragment
        if (confirmed) {
            // The screen log is launched before the dialog is built, so it is recorded even if
            // building or showing the dialog fails.
            val detailsViewModel = InsulinEventDetailFragment.detailsViewModel(fragment)
            detailsViewModel.bulkDataLogger.launchCoroutine(InsulinDetailsScreenLogger(detailsViewModel, ScreenName.DeleteEventDialog, ScreenType.Modal, null))
            val messageViewModel = InsulinEventDetailFragment.detailsViewModel(fragment)
            // Locale.ROOT keeps the lowercasing independent of the device locale, so "Bolus"
            // becomes "bolus". A missing event or label gives null, which selects the fallback
            // string below.
            val doseLabel = messageViewModel.eventLiveData.value?.doseLabel?.toString()?.lowercase(Locale.ROOT)
            MaterialAlertDialogBuilder(fragment.requireContext(), ResourceIds69.dialogTheme)
                            .setTitle(ResourceIds79.resourceId278)
                            .setMessage(messageViewModel.resourceProvider.getString(
                                    ResourceIds79.resourceId2132018430,
                                    doseLabel ?: messageViewModel.resourceProvider.getString(ResourceIds79.resourceId2132019720)
                                    )
                            )
                            .setPositiveButton(ResourceIds79.positiveButtonText, InsulinEventClickListener2(fragment))
                            .setNegativeButton(ResourceIds79.negativeButtonText, InsulinEventDeleteClickListener(fragment))
                            .setOnCancelListener(InsulinEventCancelListener(fragment)).showDialog()
        }

    }
}
