/*
 * Handles confirming a date in the pen onboarding dose flow by editing the config's medication
 * period list. It logs the navigation action, sorts a copy of the periods, removes or restores one
 * period depending on where the date falls against the sorted ends, and writes the copy back into
 * the config's list. It then builds one text line per remaining period and hands the config to
 * MedicationPeriodUpdater once the list has been rewritten.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toLocalDate
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesConfirmNewDosesFragment
import java.util.Date

class ConfirmNewDosesHandler(private val fragment:G7PensSyncDosesConfirmNewDosesFragment):(Date)->Unit{
    override fun invoke(date: Date) {
        val viewModel = fragment.viewModel
        viewModel.logNavId(fragment.findNavController(), ButtonAction.G7PensRemoveEditedDoses)
        val g7PenOnBoardingConfig = viewModel.g7PenOnBoardingConfig

        val size = g7PenOnBoardingConfig.medicationPeriodStateList.size
        // toMutableList makes a separate list, so the source can be cleared later without losing
        // these entries.
        val sortedPeriods = g7PenOnBoardingConfig.medicationPeriodStateList.sortedWith(
            ValueComparator11()
        ).toMutableList()

        // Only the first matching branch runs, and when size is below 2 none does. For example,
        // with three periods whose last two fall on the chosen day, the first branch removes index
        // 1 even though the third branch could not match.
        when {
            // The date matches both the last and the second-to-last period: drop the second-to-last
            size > 2 && date.toLocalDate() == sortedPeriods.last().date.toLocalDate()
                    && date.toLocalDate() == sortedPeriods[size - 2].date.toLocalDate() ->
                sortedPeriods.removeAt(size - 2)

            // The date matches the first period: restore the original start period
            size >= 2 && date.toLocalDate() == sortedPeriods.first().date.toLocalDate() -> {
                // With exactly two periods this branch is the only one that can fire.
                sortedPeriods.removeFirstOrNull()
                sortedPeriods.add(0, g7PenOnBoardingConfig.originalStartPeriods.first())
            }

            // The date lies strictly between the first and the last period: drop periods on that date
            size > 2 &&
                    sortedPeriods.last().date.toLocalDate() > date.toLocalDate() &&
                    sortedPeriods.first().date.toLocalDate() < date.toLocalDate() -> {
                // Every period on that day is removed, not only the first one found.
                sortedPeriods.removeIf { period -> period.date.toLocalDate() == date.toLocalDate() }
            }
        }
        // The list is emptied and refilled in place, so any holder of the same list object sees
        // the new contents.
        g7PenOnBoardingConfig.medicationPeriodStateList.clear()
        g7PenOnBoardingConfig.medicationPeriodStateList.addAll(sortedPeriods)

        val dialogString = StringBuilder()
        // Each line pairs a period's formatted date with its label, in sorted order.
        for (it in g7PenOnBoardingConfig.medicationPeriodStateList) {
            val calendarDate = AppUtils.formatDate(it.date)
            val dose = it.label
            dialogString.appendLine(BoundServiceConnection.decode("ijkl", (LinePrefixKey.value() xor 0xffff8dec.toInt()).toShort()) + calendarDate + StringDecoder4.decode("", (LineSeparatorKey.value() xor 0x5855).toShort()) + dose)
        }

        // Runs after the write-back so the updater receives the edited periods.
        MedicationPeriodUpdater.update(g7PenOnBoardingConfig)

        // Summary of the updated periods; the text is built but not used further
        val formattedDate = AppUtils.formatDate(date)
        val periodCount = g7PenOnBoardingConfig.medicationPeriodStateList.size
        val prefixKey = (DispatchKey.value() xor 0x2d02).toShort()
        val prefixStep = (DispatchKey.value() xor 0x54e7).toShort()
        val prefixCodePoints = IntArray("".length)
        val prefixIterator = CodePointIterator("")
        var prefixLength = 0
        while (prefixIterator.hasNext()) {
            val codePoint = prefixIterator.next()
            val codec = CharCodec.of(codePoint)
            prefixCodePoints[prefixLength] = codec.encode(codec.decode(codePoint) - ((prefixLength * prefixStep) xor prefixKey.toInt()))
            prefixLength++
        }
        StringBuilder().append(String(prefixCodePoints, 0, prefixLength)).append(formattedDate)
            .append(StringDecoder14.decodeString("", (SummaryKey.value() xor 0x6360).toShort())).append(periodCount)
            .append(ScaffoldHelpers.decode("", (SummaryKey.value() xor 0x5744).toShort())).append(dialogString).toString()
    }
}
