/*
 * Hosts a Compose screen driven by its view model and, once the view exists, computes a default
 * date from the shared onboarding config's medication periods. The date is stored back into that
 * config before navigation observation starts. Navigation events are handled by a tab action and a
 * date-range action, both bound to the view lifecycle.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.addDays
import app.ui.DexPolarisThemedContent
import app.ui.EditDateRangeNavigateAction
import app.ui.NavigateToTabAction
import app.ui.SetupToolbarHelper
import app.ui.observeNavigation
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

class G7PensSyncDosesEditDateRangeFragment : SetupToolbarHelper() {
    val viewModel: G7PensSyncDosesEditDateRangeViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            DexPolarisThemedContent(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val g7PenOnBoardingConfig = viewModel.g7PenOnBoardingConfig
        // toList() copies the list, so the indexing below works on a fixed snapshot even if the
        // config's list changes.
        val medicationPeriodStateList = g7PenOnBoardingConfig.medicationPeriodStateList.toList()

        // Today when there are no periods, the first period's date for up to two periods,
        // otherwise the day after the last period unless that is today
        val defaultDate = when {
            medicationPeriodStateList.isEmpty() -> Date()
            // With two periods, index 0 is used, so the earlier entry's date wins over the second
            // one.
            medicationPeriodStateList.size <= 2 -> medicationPeriodStateList[0].date
            else -> {
                // For example, with three periods whose last date is three days ago, the default
                // becomes two days ago.
                val defaultDate =
                    medicationPeriodStateList[medicationPeriodStateList.size - 1].date
                // isToday checks the date against the current day in the device's default time
                // zone.
                if (DateUtils.isToday(defaultDate.time)) {
                    defaultDate
                } else {
                    defaultDate.addDays(1)
                }
            }
        }

        // This overwrites any earlier selection each time the view is created, including after
        // recreation.
        g7PenOnBoardingConfig.editDosesDateSelected = defaultDate

        viewModel.observeNavigation(
            viewLifecycleOwner, NavigateToTabAction(this), EditDateRangeNavigateAction(this)
        )
    }
}
