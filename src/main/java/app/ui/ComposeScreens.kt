/*
 * Jetpack Compose building blocks for screens, plus a few plain helpers. Composables read their
 * input from a StateFlow or from DialogData, and report user actions through the callbacks they
 * are given. The toggle screen keeps its own expanded flag, which shows or hides a scrollable
 * overlay panel. The non-UI helpers run a check on their argument and then pass a wrapper to a
 * hook, or compare values, and none of them keep state between calls.
 */
package app.ui

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexIconButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.DexIconButtonSize
import kotlinx.coroutines.flow.StateFlow

object ComposeScreens {
    @Composable
    @JvmStatic
    fun showStatusScaffold(onBackClick: () -> Unit, onHelpClick: () -> Unit, standardState: StateFlow<*>) {
        // Collecting the flow as Compose state makes the scaffold recompose on each emission, and
        // StatusContent gets the latest value.
        val state = standardState.collectAsState()
        // Keying on Unit runs onHelpClick once, when the scaffold enters composition, and not
        // again on recomposition.
        LaunchedEffect(Unit) {
            onHelpClick()
        }
        Scaffold(
            topBar = { StatusTopBar(onBackClick) },
            containerColor = colorResource(ScreenColors.container),
            content = { innerPadding -> StatusContent(state.value, innerPadding) }
        )
    }

    /**
     * Every argument is an empty string except one resource id, so the table carries only that id.
     */
    @JvmStatic
    fun createStringTable(): StringTable = StringTable(
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        ConfigResources.resourceId, "", ""
    )

    @Composable
    @JvmStatic
    fun showToggleAction(data: DialogData, onAction: (Any) -> Unit, activity: Activity, modifier: Modifier = Modifier) {
        // For any other source type nothing is emitted.
        if (data.model.source is QuietHours) {
            // The flag is held with remember, so it survives recomposition but resets when this
            // composable leaves composition.
            var expanded by remember { mutableStateOf(false) }
            Box(modifier = modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 16.dp)) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // A click hands the whole DialogData to onAction and then finishes the
                        // activity, in that order, so the callback runs before the screen closes.
                        DexIconButton(
                            icon = DrawableIds.actionIcon,
                            type = DexButtonType.Secondary,
                            size = DexIconButtonSize.Medium,
                            contentDescription = "",
                            onClick = {
                                onAction(data)
                                activity.finish()
                            }
                        )
                        // The weighted spacer pushes the toggle button to the end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        DexButton(
                            text = resolveText(ToggleButtonText),
                            type = DexButtonType.Secondary,
                            size = DexButtonSize.Small,
                            icon = if (expanded) DrawableIds.expandedIcon else DrawableIds.collapsedIcon,
                            testTag = "",
                            onClick = { expanded = !expanded }
                        )
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                    // A weight of 1 gives the chart all vertical space the spacers and the row
                    // leave over.
                    val chartModifier = Modifier.weight(1f).fillMaxWidth()
                    val source = data.model.source as QuietHours
                    val labels = resolveTexts { data }
                    QuietHoursChart(source, data.weight, true, labels, data.flag, chartModifier)
                    Spacer(modifier = Modifier.size(16.dp))
                }
                // Expanded panel anchored below the top-end corner
                if (expanded) {
                    // This Box comes after the Column inside the outer Box, so it is drawn on top
                    // of the chart. It is shifted 45dp down, 272dp wide and at most 300dp tall.
                    Box(
                        modifier = Modifier.align(Alignment.TopEnd)
                            .offset(y = 45.dp)
                            .width(272.dp)
                            .heightIn(max = 300.dp)
                            .padding(horizontal = 24.dp, vertical = 16.dp)
                    ) {
                        // Content taller than the 300dp cap scrolls instead of being cut off.
                        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                            QuietHoursInfo(Modifier.fillMaxWidth(), (data.model.source as QuietHours).details != null)
                        }
                    }
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun warningBanner(type: SegmentedButtonType): String = when (type) {
        SegmentedButtonType.STANDARD -> resolveText(StandardModeText)
        SegmentedButtonType.CUSTOM -> resolveText(CustomModeText)
    }

    @JvmStatic
    fun <T> actionConfig(runnable: Runnable): ActionConfig<T> {
        // The check runs before the wrapper is built, so the hook only ever receives a runnable
        // that has passed it.
        DialogStringKeys.checkRunnable(runnable, "")
        return AssemblyHooks.wrapAction(RunnableActionConfig<T>(runnable))
    }

    @JvmStatic
    fun <T> subscribableSource(source: SubscribableSource<T>): SourceStream<T> {
        // The same check-then-wrap order is used here for streams.
        DialogStringKeys.checkRunnable(source, "")
        return StreamHooks.wrapStream(SubscribableSourceWrapper<T>(source))
    }

    // Steps through multiples of four below the last decimal digit of the input
    @JvmStatic
    fun isInRange(length: Int): Boolean {
        // For length 13, 13 % 10 is 3, so only candidate 0 is tried. A length ending in 0, or a
        // negative length, gives an empty range and returns false.
        for (candidate in 0 until length % 10 step 4) {
            // The second test does not depend on candidate, so it succeeds on the first pass
            // whenever the loop runs at all.
            if (candidate == length || length == ConstantsLength.value.length) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun doubleArraysEqual(first: DoubleArray?, second: DoubleArray?): Boolean {
        // The size check short-circuits, so [1.0] against [1.0, 2.0] is false before any element
        // is compared.
        return if (first != null && second != null) {
            first.size == second.size && first.indices.all { DoubleComparator.isEqual(first[it], second[it]) }
        } else {
            // Two nulls count as equal, while one null against an array is false.
            first == null && second == null
        }
    }
}
