/*
 * Builds the EventStyle for each trend graph event kind through @Composable getters, so they can
 * only be read during composition, and each read builds a fresh EventStyle from the current
 * DexPolarisUITheme. Fasting, glucose, meal, spike and note draw as capsules, activity as a band,
 * and the three insulin-like kinds as bars. Nothing is cached, so a theme change is picked up on
 * the next recomposition.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.designexport.DexRed100
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.BarFillType
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.CapsuleStyle
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EventDisplayType
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EventStyle

/**
 * Source of each trend graph event's unique style.
 */
internal class EventStyleFactory {

    /**
     * Members sit in the companion object, so callers read them as EventStyle values from the
     * class name without creating an instance.
     */
    companion object {
        val fastingStyle: EventStyle
            @Composable
            get() = EventStyle(
                type = EventDisplayType.Capsule,
                color = DexPolarisUITheme.colorScheme.eventsDefault,
                firstCapsuleIcon = R.drawable.ico_sun_rise_fill,
            )

        val glucoseStyle: EventStyle
            @Composable
            get() = EventStyle(
                type = EventDisplayType.Capsule,
                color = DexPolarisUITheme.colorScheme.eventsDefault,
                firstCapsuleIcon = R.drawable.ico_blood_fill,
            )

        val mealStyle: EventStyle
            @Composable
            get() = EventStyle(
                type = EventDisplayType.Capsule,
                color = DexPolarisUITheme.colorScheme.eventsDefault,
                firstCapsuleIcon = R.drawable.ico_bowl_fill,
            )

        /**
         * Spike is the only capsule that sets a second icon, a Square capsuleStyle and the
         * interactivePrimary color. The other capsules leave those fields to EventStyle's
         * defaults.
         */
        val spikeStyle: EventStyle
            @Composable
            get() = EventStyle(
                type = EventDisplayType.Capsule,
                color = DexPolarisUITheme.colorScheme.interactivePrimary,
                secondCapsuleIcon = R.drawable.ico_bowl_fill,
                firstCapsuleIcon = R.drawable.ico_spike,
                capsuleStyle = CapsuleStyle.Square,
            )

        val noteStyle: EventStyle
            @Composable
            get() = EventStyle(
                type = EventDisplayType.Capsule,
                color = DexPolarisUITheme.colorScheme.eventsDefault,
                firstCapsuleIcon = R.drawable.ico_notes_fill,
            )

        /**
         * This is the only Band style and the only style that sets opacity, taken from the theme's
         * medium level.
         */
        val activityStyle: EventStyle
            @Composable
            get() = EventStyle(
                type = EventDisplayType.Band,
                color = DexPolarisUITheme.colorScheme.eventsDefault,
                opacity = DexPolarisUITheme.opacity.medium,
                firstCapsuleIcon = R.drawable.ico_activity_fill,
            )

        /**
         * All three bar styles share the same barIcon, so they differ only in color, fill type and
         * heightFillFraction. Here that fraction is 0.5, against 0.3 for premix and long acting.
         */
        val fastActingStyle: EventStyle
            @Composable
            get() = EventStyle(
                type = EventDisplayType.Bar,
                color = DexPolarisUITheme.colorScheme.eventsShort,
                barIcon = R.drawable.ico_question_mark_ld,
                barFillType = BarFillType.Solid,
                heightFillFraction = 0.5f,
            )

        /**
         * The color is the fixed DexRed100 rather than a colorScheme entry, so unlike the other
         * styles it stays the same when the theme's color scheme changes.
         */
        val premixStyle: EventStyle
            @Composable
            get() = EventStyle(
                type = EventDisplayType.Bar,
                color = DexRed100,
                barIcon = R.drawable.ico_question_mark_ld,
                barFillType = BarFillType.Horizontals,
                heightFillFraction = 0.3f,
            )

        /**
         * Long acting has the same 0.3 fraction as premix. It is told apart by its Diagonals fill
         * and the eventsLong color.
         */
        val longActingStyle: EventStyle
            @Composable
            get() = EventStyle(
                type = EventDisplayType.Bar,
                color = DexPolarisUITheme.colorScheme.eventsLong,
                barIcon = R.drawable.ico_question_mark_ld,
                barFillType = BarFillType.Diagonals,
                heightFillFraction = 0.3f,
            )
    }
}
