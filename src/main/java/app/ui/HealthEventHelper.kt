/*
 * Groups static helpers for the Compose and event screens: a glucose-range threshold map, reading
 * and writing Compose state, checks on media session action extras, and matching aggregated
 * activity events against a search key. The instance side implements IRemoteService with a null
 * binder and a command handler that does nothing.
 */
package app.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.os.IBinder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fendaria.coresdk.cgmkit.health.enums.ActivityType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

open class HealthEventHelper: IRemoteService {

    companion object {
        @JvmField var keyOne       = -8938804753851907758L
        @JvmField var keyTwo       = -8938804753851907758L
        @JvmField var keyThree     = 3481980673745556697L
        @JvmField var seedOne      = 7603343402964826922L
        @JvmField var seedTwo      = 6404226426336033100L
        @JvmField var seedThree    = -7346385463600070225L
        @JvmField var seedFour     = -7098360935104053232L
        @JvmField var seedFive     = -4255299542215038287L
        @JvmField var seedSix      = -733876083048047795L
        @JvmField var shiftBits    = 8
        @JvmField var seedSeven    = -483168751862100958L
        @JvmField var mask         = 0
        @JvmField var offsetA      = -1
        @JvmField var offsetB      = 20111120L

        @JvmStatic
        fun buildThresholdMap(thresholds: AlertThresholds): Map<GlucoseRange, Double> {
            return mapOf(
                GlucoseRange.VERY_LOW to thresholds.veryLowValue(),
                GlucoseRange.LOW to thresholds.lowValue(),
                GlucoseRange.IN_RANGE to thresholds.inRangeValue(),
                GlucoseRange.HIGH to thresholds.highValue(),
                GlucoseRange.VERY_HIGH to thresholds.veryHighValue()
            ).withDefault(ParamNullCheckLambda22)
        }

        /**
         * Writes the flag straight into the Compose state; the body is the same as setToggleValue.
         */
        @JvmStatic
        fun setFlagValue(state: MutableState<Boolean>, enabled: Boolean) {
            state.value = enabled
        }

        @JvmStatic
        fun setToggleValue(state: MutableState<Boolean>, enabled: Boolean) {
            state.value = enabled
        }

        /**
         * The cast throws if the state holds null or any value that is not a MealEntry.
         */
        @JvmStatic
        fun getMealEntry(state: State<*>): MealEntry = state.value as MealEntry

        /**
         * True only when isAvailable() is true and isNewestFirst() is false; the second call is
         * skipped when the first is false.
         */
        @JvmStatic
        fun isEnabled(): Boolean = RuntimeConditions.isAvailable() && !SheetComposables.isNewestFirst()

        /**
         * A null action passes without checks. FOLLOW and UNFOLLOW need the media attribute key in
         * extras, and null extras or a missing key throws IllegalArgumentException. Every other
         * action is accepted.
         */
        @JvmStatic
        fun validateSessionAction(action: String?, extras: Bundle?) {
            if (action == null) return
            if ((action == "android.support.v4.media.session.action.FOLLOW" || action == "android.support.v4.media.session.action.UNFOLLOW") &&
                (extras == null || !extras.containsKey("android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE"))) {
                throw IllegalArgumentException(
                    "An extra field android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE is required " +
                        "for this action $action"
                )
            }
        }

        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE

        /**
         * Passes the source and key to createSheet with the third argument fixed to true.
         */
        @JvmStatic
        fun observeSource(source: ObservableSource, key: Int): Observable5 {
            return SheetComposables.createSheet(source, key, true)
        }

        /**
         * Because && binds tighter than ||, this is true if the event's activity type has a term
         * list containing key, or if the event value's text or the given value contains key.
         * Example: a Steps event whose value prints as 1200, with key "12", matches through
         * event.value even when stepsTerms() lacks "12".
         */
        @JvmStatic
        fun matchesFilter(
            event: DisplayableEvent.AggregatedActivityDisplayableEvent,
            key: String,
            value: String,
            config: SettingsModel,
            ignoreCase: Boolean
        ): Boolean {
            return event.activityType == ActivityType.Exercise &&
                    config.exerciseTerms().contains(key, ignoreCase) ||
                    event.activityType == ActivityType.Steps &&
                    config.stepsTerms().contains(key, ignoreCase) ||
                    event.activityType == ActivityType.ActiveCalories &&
                    config.activeCaloriesTerms().contains(key, ignoreCase) ||
                    event.activityType == ActivityType.HeartRate &&
                    config.heartRateTerms().contains(key, ignoreCase) ||
                    event.value.toString().contains(key, ignoreCase) ||
                    value.contains(key, ignoreCase)
        }
    }

    /**
     * Always returns null, so callers get no binder from this object.
     */
    override fun asBinder(): IBinder? {
        return null
    }

    /**
     * Commands and their data are ignored.
     */
    override fun sendCommand(command: Int, data: Bundle?) {}
}
