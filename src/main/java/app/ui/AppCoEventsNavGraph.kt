/*
 * Builds a nested navigation graph for the add-event flow and attaches it to a parent graph. When
 * invoked with the parent builder, it first creates shared callbacks and insets once. It then
 * registers each typed route's screen content in a child builder, whose own route is AddEventRoute
 * and whose start destination is EventPayload2. Finally it adds the finished child to the parent
 * as a single destination. Many routes receive the same navController, bottom insets, bottom bar
 * config, snackbar effect and toggle callback, so changing one of these affects every screen that
 * gets it.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the function type lets an instance be passed wherever a NavGraphBuilder lambda is
 * accepted.
 */
class AppCoEventsNavGraph(
    private val uiState: State<AddEventUiState>,
    private val fragment: AppCoEventsFragment,
    private val navController: NavHostController,
    private val topBarConfig: TopAppBarConfig,
    private val bottomBarConfig: TopAppBarConfig,
    private val sideBarConfig: TopAppBarConfig,
    private val snackbarState: State<SnackbarState?>,
    private val scope: CoroutineScope,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(parent: NavGraphBuilder) {
        // Read once while the graph is built; the screens below receive this value rather than the
        // State itself.
        val value = uiState.value
        val insets = WindowInsets(0, 0, 0, 0)
        // Built from the fragment's viewModel and shared by the trend and settings routes below.
        val settingsAction = TrendGraphSettingsLambda5(fragment.viewModel)
        val toggleCallback = NavUiToggleCallback(fragment)
        val unitAction = UnitInvokeFunction()
        val eventClickHandler = EventClickHandler(fragment)
        val snackbarEffect = SnackbarEffectLambda(snackbarState, scope, fragment)
        val noOpAction = NoOpAction88()
        val valueConsumer = ValueConsumer4()

        // Reusing the parent's navigator provider keeps the child graph's destinations on the same
        // navigators as the parent.
        val eventFragment = NavGraphBuilder(
            parent.provider,
            EventPayload2(),
            AddEventRoute::class,
            emptyMap(),
        )

        // EventPayload2 is the start destination passed to the builder above, so it needs its own
        // registered entry.
        eventFragment.composable<EventPayload2>(
            content = EventsScreen(
                Modifier,
                topBarConfig,
                insets,
                unitAction,
                value,
                toggleCallback,
                false,
                AlwaysTrueLambda3,
                eventClickHandler,
                navController,
            ),
        )

        // Receives the child builder, so any destinations it registers join this nested graph; it
        // has to run before the graph is handed to the parent.
        AppNavGraph2(
            eventFragment,
            navController,
            sideBarConfig,
            null,
            WindowInsets(0.dp, 0.dp, 0.dp, 0.dp),
            snackbarEffect,
            value,
            noOpAction,
            null,
            null,
            true,
        )

        // A 30 dp bottom inset shared by the routes that show the bottom bar config; the start
        // screen above uses zero insets instead.
        val bottomInsets = WindowInsets(0.dp, 0.dp, 0.dp, 30.dp)

        // Routes differ only in their typed key and content; content taking only navController
        // skips the shared bar, insets and callbacks.
        eventFragment.composable<EventId3>(
            content = EnterCodeNavContent(navController),
        )

        eventFragment.composable<ItemId>(
            content = NavHostContentLambda2(navController, bottomInsets, bottomBarConfig,
                snackbarEffect, toggleCallback, NavControllerConfigurer),
        )

        eventFragment.composable<FastingGlucoseEvent2>(
            content = NavEntryContent9(navController, bottomInsets, bottomBarConfig,
                snackbarEffect, toggleCallback, settingsAction,
                NavControllerConfigurer),
        )

        eventFragment.composable<IdRecord>(
            content = NavHostScreenLambda2(navController, value, snackbarEffect,
                toggleCallback, NavControllerConfigurer),
        )

        eventFragment.composable<Item>(
            content = NavHostContent2(navController),
        )

        eventFragment.composable<EventRecord2>(
            content = NavHostContent12(navController),
        )

        eventFragment.composable<TrendSettingsRoute>(
            content = TrendSettingsNavContent(navController, bottomInsets, bottomBarConfig,
                snackbarEffect, toggleCallback, settingsAction, NavControllerConfigurer),
        )

        eventFragment.composable<EventId4>(
            content = NavEntryContent6(navController, bottomInsets, bottomBarConfig,
                snackbarEffect, toggleCallback, settingsAction, NavControllerConfigurer),
        )

        eventFragment.composable<EntityId>(
            content = SensorReadingsNavContent(navController, bottomInsets, bottomBarConfig,
                snackbarEffect, toggleCallback, settingsAction, NavControllerConfigurer, valueConsumer),
        )

        eventFragment.composable<Identifier2>(
            content = TrendGraphScreenContent5(bottomInsets, bottomBarConfig, navController,
                toggleCallback, settingsAction),
        )

        eventFragment.composable<EventIdentifier>(
            content = TrendGraphSettingsContent2(navController, bottomInsets, bottomBarConfig,
                snackbarEffect, toggleCallback, settingsAction, EmptyAction8, DefaultEventAction),
        )

        eventFragment.composable<EventRef>(
            content = TrendGraphNavContent(navController),
        )

        eventFragment.composable<EventRef2>(
            content = ScreenContent13(navController),
        )

        eventFragment.composable<RecordId>(
            content = SettingsScreenContent3(navController, bottomInsets, bottomBarConfig,
                snackbarEffect, toggleCallback, settingsAction, NavControllerConfigurer),
        )

        eventFragment.composable<IdHolder>(
            content = NavHostContentLambda(navController),
        )

        // The graph is built and added to the parent here, so it must stay last; anything
        // registered on eventFragment afterwards would not appear in the parent.
        parent.destination(eventFragment)
    }
}
