/*
 * Provides the reports tab screen and an actions panel as Compose functions, plus small helpers
 * that read a state value or check whether a class is private. ReportsTabs holds the selected tab
 * index in remembered state. When the report flags allow all reports, it shows a tab group, and
 * each of its two tabs gets an action that holds both that index and the caller's callback. The
 * index then chooses which screen renders under the tabs; otherwise only the overview screen
 * appears. formatSingle passes a Single2 to FlatMapOperator10 with Mappers.identity() and wraps
 * the result through SourceHooks.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass

import com.fendaria.appco.dexpolarisui.widget.DexTab
import com.fendaria.appco.dexpolarisui.widget.DexTabGroup

import org.junit.platform.commons.util.ReflectionUtils

fun readFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Delegates to JUnit's ReflectionUtils, which tests the class's modifiers for private.
 */
fun isPrivateClass(c: Class<*>): Boolean {
    return ReflectionUtils.isPrivate(c)
}

fun windowWidthSizeClass(state: State<WindowWidthSizeClass>): WindowWidthSizeClass {
    return state.value
}

fun formatSingle(single2: Single2): ValueStream {
    // The null-check message is stored encoded and decoded with a runtime key.
    val key = StringKeys.seed()
    // Runs before the operator is built, with its message produced at run time from the seed
    // rather than from a literal.
    NullChecks.requireNonNull(
        single2,
        EncodedStrings.decode("", ((key or 0xc5a) and (key.inv() or 3162.inv())).toShort())
    )
    return SourceHooks.wrap(
        FlatMapOperator10(
            single2,
            Mappers.identity(),
            true,
            Int.MAX_VALUE,
            StreamDefaults.instance()
        )
    )
}

@Composable
fun ReportsTabs(
    reportsState: ReportsState,
    onTabSelected: (Int) -> Unit,
    glucoseThresholds: GlucoseThresholds2,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Starts at 0 and is not keyed, so it survives recompositions and changes to reportsState or
    // onTabSelected.
    val selectedIndex = remember { mutableIntStateOf(0) }

    if (reportsState.flags.isAllReports()) {
        val tabs = mutableListOf<DexTab>()
        tabs.add(
            DexTab(
                stringResId(R.string.reports_screen_reports_title),
                false,
                null,
                remember(onTabSelected) {
                    // Keyed on onTabSelected, so the action is rebuilt only when the callback
                    // instance changes; it shares selectedIndex with the tab group.
                    IntStateResetAction(
                        onTabSelected,
                        selectedIndex
                    )
                }
            ))
        tabs.add(
            DexTab(
                stringResId(R.string.reports_screen_events_title),
                false,
                null,
                remember(onTabSelected) {
                    StateUpdateLambda(
                        onTabSelected,
                        selectedIndex
                    )
                }
            ))
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading intValue here means a change to selectedIndex recomposes both the tab group
            // and the screen chosen below.
            DexTabGroup(tabs, selectedIndex.intValue)

            when (selectedIndex.intValue) {
                0 -> OverviewScreen()
                1 -> DailyReportsScreen(glucoseThresholds, enabled)
                2 -> ThemedTitleScreen()
            }
        }
    } else {
        // Without the all-reports flag there is no tab group; selectedIndex is kept but unused, so
        // only the overview renders.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OverviewScreen()
        }
    }
}

@Composable
fun ActionsSection(
    onStartClick: () -> Unit = {},
    onStopClick: () -> Unit = {}
) {
    // Padding comes before clip, so the rounded 24dp top corners apply to the padded area, not the
    // outer bounds; the bottom gets no padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp)
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScreenComposables4.IconWithLabel()
        // A Spacer padded 12dp on every side takes 24dp of height and width, leaving a 24dp gap
        // between blocks.
        Spacer(modifier = Modifier.padding(12.dp))
        InfoBlockPreview()
        Spacer(modifier = Modifier.padding(12.dp))
        ButtonRowComposable.ButtonRow(onStartClick, onStopClick)
    }
}
