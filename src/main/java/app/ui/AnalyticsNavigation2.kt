/*
 * Builds the analytics navigation graph, in which each destination wraps its route in
 * AnalyticsNavEntry with the shared config, controller and back stack entry. It also holds the
 * composables for the bottom sheet, the top-bar scaffold and the previews, plus small helpers for
 * clearing files, null-checking sources and processing arrays.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.presentation.navigation.AnalyticsGraph
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexTitleBottomSheet
import java.io.File
import java.io.IOException

object AnalyticsNavigation2 {

    @JvmStatic
    fun applyRemainder(i: Int) {
        val f = CallCounter.count
        // Subtracts the remainder of SharedState.value modulo 10 from the default scale, so a
        // value of 47 with a scale of 100 passes 93. Kotlin's % keeps the dividend's sign, so a
        // value of -47 passes 107.
        ReportsContent.consume((DefaultValues2.defaultScale - SharedState.value % 10).toInt())
    }

    @JvmStatic
    fun NavGraphBuilder.registerGraph(
        config: AnalyticsConfig,
        navController: NavHostController,
    ) {
        // Nests the analytics destinations under AnalyticsGraph. Navigating to the graph opens
        // TrendsScreen first.
        navigation<AnalyticsGraph>(
            startDestination = AnalyticsGraph.TrendsScreen,
        ) {
            composable<AnalyticsGraph.TrendsScreen> {
                AnalyticsNavEntry(config, navController, it) { TrendsRoute(config) }
            }
            composable<AnalyticsGraph.AllReportsScreen> {
                AnalyticsNavEntry(config, navController, it) { AllReportsRoute(config) }
            }
            composable<AnalyticsGraph.ReportsSettingsScreen> {
                AnalyticsNavEntry(config, navController, it) { ReportsSettingsRoute() }
            }
            // The same exit transition is used for both the exit and the pop exit
            val slideOut: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = {
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
            }
            // Only this destination overrides transitions: it slides toward the End edge both when
            // another screen covers it and when it is popped. Enter transitions stay at the host
            // defaults.
            composable<LegacyIcon>(
                exitTransition = slideOut,
                popExitTransition = slideOut,
            ) {
                AnalyticsNavEntry(config, navController, it) { LegacyIconRoute() }
            }
            composable<AnalyticsGraph.InsulinSummaryScreen> {
                AnalyticsNavEntry(config, navController, it) { InsulinSummaryRoute(config, navController) }
            }
        }
    }

    @JvmStatic
    @Composable
    fun AnalyticsNavigationPreview() {
        AnalyticsPreviewScaffold { AnalyticsPreviewContent() }
    }

    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ArrowGrid.TitledBottomSheet(
        onDismissRequest: () -> Unit,
        onHelpClicked: () -> Unit,
        animateToPosition: (Int) -> Unit,
    ) {
        val sheetHeader = header
        // Skipping the partially expanded state means the sheet is only ever fully expanded or
        // hidden.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
        // The sheet's test tag is computed at runtime from this seed, so the value of the test tag
        // is not fixed in the source.
        val key = KeySeed.value()
        // The first callback moves to position 0, the third moves to position 1, and the second
        // does nothing.
        DexTitleBottomSheet(
            sheetState,
            { animateToPosition(0) },
            {},
            { animateToPosition(1) },
            sheetHeader.title,
            "",
            selectedAdvancedOptions,
            testTag = SheetText.decode("", (10975.inv() and key or (key.inv() and 0x2adf)).toShort()),
        ) {
            // The header read from the ArrowGrid receiver is passed down unchanged, along with all
            // three callbacks.
            BottomSheetBody(sheetHeader, onDismissRequest, onHelpClicked, animateToPosition)
        }
    }

    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ScaffoldWithTopBar(
        state: State<*>,
        onBack: () -> Unit,
        onDetail: () -> Unit,
        onEvent: (Any?) -> Unit,
    ) {
        // The app bar state is remembered across recompositions, so the pinned scroll behavior
        // keeps its offset while the content scrolls.
        val topAppBarState = rememberTopAppBarState()
        val scrollBehavior =
            TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
        Scaffold(
            modifier = Modifier
                .fillMaxSize(),
            topBar = {
                com.fendaria.appco.dexanalytics.presentation.reports.ui.detailinsulindashboard.widget.TopAppBar(
                    onBack = onBack,
                    scrollBehavior = scrollBehavior,
                )
            },
            content = { paddingValues ->
                DetailContent(state, onDetail, paddingValues)
            },
        )
    }

    @JvmStatic
    @Preview
    @Composable
    fun ThemedPreview() {
        val arrowGrid = sampleArrowGrid()
        DexPolarisUITheme {
            // Passes no-op callbacks so the sheet can render in the preview with sample data and
            // no navigation.
            arrowGrid.TitledBottomSheet(
                onDismissRequest = {},
                onHelpClicked = {},
                animateToPosition = {},
            )
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun deleteFiles(dir: File) {
        // Prepares the parent directory before the directory itself.
        ReportsContent.prepareDirectory(dir.parentFile)
        ReportsContent.prepareDirectory(dir)
        // listFiles returns null if the path is not a readable directory, in which case nothing is
        // deleted. Only regular files directly inside are removed, and subdirectories and their
        // contents are left in place.
        dir.listFiles()?.forEach { file ->
            if (file.isFile) {
                file.delete()
            }
        }
    }

    @JvmStatic
    fun <T> getSource(source: Source<T>): Stream<T> {
        // The null check runs before the stream is built. The caller receives whatever onAssembly
        // returns for the new SourceStream.
        NullChecks.requireNonNull(source, SourceText.decode("", (KeySalt.value() xor 0x566d).toShort()))
        return StreamHooks.onAssembly(SourceStream(source))
    }

    @JvmStatic
    fun mergeSources(
        first: Operand,
        second: Operand,
    ): Combined {
        // The first operand is checked before the second, so when both are null the failure
        // reports the first.
        NullChecks.requireNonNull(
            first,
            FirstSourceText.decode("", (KeyMask.value() xor 0x737).toShort(), (KeyMask.value() xor 0x5a79).toShort()),
        )
        val key = KeySeed.value()
        NullChecks.requireNonNull(
            second,
            SecondSourceText.decode("", ((key or 0x48b9) and (key.inv() or 18617.inv())).toShort()),
        )
        return Combiner.combine(first, second)
    }

    @JvmStatic
    fun processValues(values: IntArray) {
        // Each call creates a fresh IntArrayVisitor, so no visitor state carries over between
        // calls.
        ArrayOps.process(values, IntArrayVisitor())
    }
}
