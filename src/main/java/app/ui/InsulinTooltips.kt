/*
 * Keeps one mutable InsulinGraphTooltipState for each InsulinGraphTooltipsCategory on the insulin
 * graph. Each entry starts as not showing and high priority, with its own displayTimeInHours: 0
 * for the transfer-unsuccessful entry and 1 to 3 for the others. The NONE entry instead uses that
 * type's no-argument constructor. Callers read or change a single entry through getTooltipDetails,
 * and getTooltipStatus scans the entries in a fixed precedence to pick the one category treated as
 * displaying. The nested strategy turns the whole set into a JSON string and back, so every
 * entry's state is saved together.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The InsulinTooltips data model that specifies the different tooltips that are part of a set
 * of insulin tooltips.
 */
@Serializable
class InsulinTooltips(
    @SerializedName("")
    var transferUnsuccessfulTooltipDetails: InsulinGraphTooltipState = InsulinGraphTooltipState(
        tooltipCategory = InsulinGraphTooltipsCategory.INSULIN_TRANSFER_UNSUCCESSFUL,
        tooltipState = TooltipState.NOT_SHOWING,
        tooltipIsHighPriority = true,
        displayTimeInHours = 0,
    ),
    @SerializedName("")
    var insulinPenDoseDetailsTooltipDetails: InsulinGraphTooltipState = InsulinGraphTooltipState(
        tooltipCategory = InsulinGraphTooltipsCategory.INSULIN_FIRST_TIME_PEN_AND_MANUAL_DOSE,
        tooltipState = TooltipState.NOT_SHOWING,
        tooltipIsHighPriority = true,
        displayTimeInHours = 1,
    ),
    @SerializedName("")
    var reviewDoseDetailsTooltipDetails: InsulinGraphTooltipState = InsulinGraphTooltipState(
        tooltipCategory = InsulinGraphTooltipsCategory.REVIEW_DOSE_DETAILS,
        tooltipState = TooltipState.NOT_SHOWING,
        tooltipIsHighPriority = true,
        displayTimeInHours = 1,
    ),
    @SerializedName("")
    var insulinGraphManualDoseTooltipDetails: InsulinGraphTooltipState = InsulinGraphTooltipState(
        tooltipCategory = InsulinGraphTooltipsCategory.INSULIN_FIRST_TIME_MANUAL_DOSE,
        tooltipState = TooltipState.NOT_SHOWING,
        tooltipIsHighPriority = true,
        displayTimeInHours = 1,
    ),
    @SerializedName("")
    var primeDetectedTooltipDetailsGlucoseTab: InsulinGraphTooltipState = InsulinGraphTooltipState(
        tooltipCategory = InsulinGraphTooltipsCategory.INSULIN_PRIME_DETECTED_GLUCOSE_TAB,
        tooltipState = TooltipState.NOT_SHOWING,
        tooltipIsHighPriority = true,
        displayTimeInHours = 2,
    ),
    @SerializedName("")
    var primeDetectedTooltipDetailsHistoryTab: InsulinGraphTooltipState = InsulinGraphTooltipState(
        tooltipCategory = InsulinGraphTooltipsCategory.INSULIN_PRIME_DETECTED_HISTORY_TAB,
        tooltipState = TooltipState.NOT_SHOWING,
        tooltipIsHighPriority = true,
        displayTimeInHours = 2,
    ),
    @SerializedName("")
    var firstManualEventTooltipDetailsHistoryTab: InsulinGraphTooltipState = InsulinGraphTooltipState(
        tooltipCategory = InsulinGraphTooltipsCategory.FIRST_MANUAL_EVENT_HISTORY_TAB,
        tooltipState = TooltipState.NOT_SHOWING,
        tooltipIsHighPriority = true,
        displayTimeInHours = 2,
    ),
    @SerializedName("")
    var insulinLaneTapTooltipDetails: InsulinGraphTooltipState = InsulinGraphTooltipState(
        tooltipCategory = InsulinGraphTooltipsCategory.INSULIN_LANE_TAP,
        tooltipState = TooltipState.NOT_SHOWING,
        tooltipIsHighPriority = true,
        displayTimeInHours = 3,
    ),
    @SerializedName("")
    var insulinGraphTooltipDetailsNone: InsulinGraphTooltipState = InsulinGraphTooltipState(),
    @SerializedName("")
    var novoPenDoseLogAndFirstTransferTooltipDetails: InsulinGraphTooltipState = InsulinGraphTooltipState(
        tooltipCategory = InsulinGraphTooltipsCategory.NOVO_PEN_DOSE_LOG_AND_FIRST_TRANSFER,
        tooltipState = TooltipState.NOT_SHOWING,
        tooltipIsHighPriority = true,
        displayTimeInHours = 1,
    ),
    @SerializedName("")
    var novoPenSyncNoData10DaysTooltip: InsulinGraphTooltipState = InsulinGraphTooltipState(
        tooltipCategory = InsulinGraphTooltipsCategory.NOVO_PEN_SYNC_NO_DATA_10_DAYS,
        tooltipState = TooltipState.NOT_SHOWING,
        tooltipIsHighPriority = true,
        displayTimeInHours = 2
    ),
) {

    // Maps each category to its stored field and returns that instance itself, not a copy.
    // Changing a property on the result therefore changes this object, and getTooltipStatus and
    // serialize see the change later. The when is an expression over an enum, so it must be
    // exhaustive. Adding a constant to InsulinGraphTooltipsCategory will not compile until a
    // branch, and a field for it to return, exist here.
    fun getTooltipDetails(toolTipCategory: InsulinGraphTooltipsCategory): InsulinGraphTooltipState {
        return when (toolTipCategory) {
            InsulinGraphTooltipsCategory.INSULIN_TRANSFER_UNSUCCESSFUL -> {
                transferUnsuccessfulTooltipDetails
            }

            InsulinGraphTooltipsCategory.INSULIN_FIRST_TIME_PEN_AND_MANUAL_DOSE -> {
                insulinPenDoseDetailsTooltipDetails
            }

            InsulinGraphTooltipsCategory.INSULIN_FIRST_TIME_MANUAL_DOSE -> {
                insulinGraphManualDoseTooltipDetails
            }

            InsulinGraphTooltipsCategory.REVIEW_DOSE_DETAILS -> {
                reviewDoseDetailsTooltipDetails
            }

            InsulinGraphTooltipsCategory.INSULIN_PRIME_DETECTED_GLUCOSE_TAB -> {
                primeDetectedTooltipDetailsGlucoseTab
            }

            InsulinGraphTooltipsCategory.INSULIN_PRIME_DETECTED_HISTORY_TAB -> {
                primeDetectedTooltipDetailsHistoryTab
            }

            InsulinGraphTooltipsCategory.FIRST_MANUAL_EVENT_HISTORY_TAB -> {
                firstManualEventTooltipDetailsHistoryTab
            }

            InsulinGraphTooltipsCategory.INSULIN_LANE_TAP -> {
                insulinLaneTapTooltipDetails
            }

            InsulinGraphTooltipsCategory.NOVO_PEN_DOSE_LOG_AND_FIRST_TRANSFER -> {
                novoPenDoseLogAndFirstTransferTooltipDetails
            }

            InsulinGraphTooltipsCategory.NOVO_PEN_SYNC_NO_DATA_10_DAYS -> {
                novoPenSyncNoData10DaysTooltip
            }

            // NONE has its own stored state rather than null. So every category can be passed back
            // in and yields a non-null value, including the NONE returned by getTooltipStatus.
            InsulinGraphTooltipsCategory.NONE -> {
                insulinGraphTooltipDetailsNone
            }
        }
    }

    // Returns the category of the first tooltip, in priority order, that is currently displaying
    fun getTooltipStatus(): InsulinGraphTooltipsCategory = when {
        // Precedence comes from the order of these branches, not from tooltipIsHighPriority, which
        // is not read here and is true for every entry given explicit defaults above. For example,
        // if reviewDoseDetailsTooltipDetails and insulinLaneTapTooltipDetails are both
        // IS_DISPLAYING, this returns REVIEW_DOSE_DETAILS. The NONE entry itself is never checked.
        transferUnsuccessfulTooltipDetails.tooltipState == TooltipState.IS_DISPLAYING
                -> InsulinGraphTooltipsCategory.INSULIN_TRANSFER_UNSUCCESSFUL
        // The two pen-sync categories rank just below transfer-unsuccessful and ahead of the
        // first-time dose tooltips, even though their fields are declared last. Reordering these
        // branches changes which tooltip wins when several are displaying at once.
        novoPenDoseLogAndFirstTransferTooltipDetails.tooltipState == TooltipState.IS_DISPLAYING
                -> InsulinGraphTooltipsCategory.NOVO_PEN_DOSE_LOG_AND_FIRST_TRANSFER
        novoPenSyncNoData10DaysTooltip.tooltipState == TooltipState.IS_DISPLAYING
                -> InsulinGraphTooltipsCategory.NOVO_PEN_SYNC_NO_DATA_10_DAYS
        insulinPenDoseDetailsTooltipDetails.tooltipState == TooltipState.IS_DISPLAYING
                -> InsulinGraphTooltipsCategory.INSULIN_FIRST_TIME_PEN_AND_MANUAL_DOSE
        reviewDoseDetailsTooltipDetails.tooltipState == TooltipState.IS_DISPLAYING
                -> InsulinGraphTooltipsCategory.REVIEW_DOSE_DETAILS
        insulinGraphManualDoseTooltipDetails.tooltipState == TooltipState.IS_DISPLAYING
                -> InsulinGraphTooltipsCategory.INSULIN_FIRST_TIME_MANUAL_DOSE
        primeDetectedTooltipDetailsGlucoseTab.tooltipState == TooltipState.IS_DISPLAYING
                -> InsulinGraphTooltipsCategory.INSULIN_PRIME_DETECTED_GLUCOSE_TAB
        primeDetectedTooltipDetailsHistoryTab.tooltipState == TooltipState.IS_DISPLAYING
                -> InsulinGraphTooltipsCategory.INSULIN_PRIME_DETECTED_HISTORY_TAB
        insulinLaneTapTooltipDetails.tooltipState == TooltipState.IS_DISPLAYING
                -> InsulinGraphTooltipsCategory.INSULIN_LANE_TAP
        // The first-manual-event history-tab entry has the lowest precedence, so it is returned
        // only when no other checked entry is IS_DISPLAYING.
        firstManualEventTooltipDetailsHistoryTab.tooltipState == TooltipState.IS_DISPLAYING
                -> InsulinGraphTooltipsCategory.FIRST_MANUAL_EVENT_HISTORY_TAB
        else -> InsulinGraphTooltipsCategory.NONE
    }

    // Joins each entry's own string form in constructor order, NONE included, and adds no
    // separator between them. The result follows field order, not the precedence order used by
    // getTooltipStatus.
    override fun toString(): String {
        StringBuilder().run {
            append(transferUnsuccessfulTooltipDetails.toString())
            append(insulinPenDoseDetailsTooltipDetails.toString())
            append(reviewDoseDetailsTooltipDetails.toString())
            append(insulinGraphManualDoseTooltipDetails.toString())
            append(primeDetectedTooltipDetailsGlucoseTab.toString())
            append(primeDetectedTooltipDetailsHistoryTab.toString())
            append(firstManualEventTooltipDetailsHistoryTab.toString())
            append(insulinLaneTapTooltipDetails.toString())
            append(insulinGraphTooltipDetailsNone.toString())
            append(novoPenDoseLogAndFirstTransferTooltipDetails.toString())
            append(novoPenSyncNoData10DaysTooltip.toString())

            // Inside run the receiver is the StringBuilder, so this call resolves to the builder's
            // toString. It returns the built text rather than calling this method again.
            return toString()
        }
    }

    // Converts InsulinTooltips to and from its JSON string form
    class InsulinGraphTooltipSerializationStrategy : StringSerializationStrategy<InsulinTooltips> {
        /**
         * Uses the default Json instance, which throws on malformed input and on keys the class
         * does not declare. A property missing from the string takes the constructor default
         * above, so a string lacking an entry decodes with that entry not showing.
         */
        override fun deserialize(value: String): InsulinTooltips =
            Json.decodeFromString(InsulinTooltips.serializer(), value)

        /**
         * The default Json instance leaves out properties whose value equals their default, so a
         * freshly built instance may encode to a short object. deserialize refills those
         * properties from the same defaults, so a round trip restores every entry.
         * InsulinGraphTooltipState must itself be serializable for this serializer to exist.
         */
        override fun serialize(value: InsulinTooltips): String =
            Json.encodeToString(InsulinTooltips.serializer(), value)
    }
}
