/*
 * Holds the composables and helpers for the connections flow. ConnectionsScreenContent resolves
 * four view models from the current dependency scope, collects the reminder state with lifecycle
 * awareness, and passes all of it into a navigation graph that has no transitions.
 * ConnectionsBottomSheet shows content in a secure modal sheet that swipes and back presses do not
 * close. secureRequestAs and fetchAgeInYears turn cloud responses into nullable typed successes,
 * so a 404 or an unreadable value becomes null rather than a failure. RangeEntryListItem builds a
 * list row whose title and subtitle depend on the entry's range level and subtype.
 */
package app.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.CloudRequest
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.SecureCloudRequest
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connectioncard.faq.ConnectionCardFAQViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connectioncard.overview.ConnectionCardOverviewViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.Closeable
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneOffset

/**
 * Concatenates the given sources with a prefetch of 2.
 */
fun openConnectionsFlow(sources: SourcePublisher): Completion {
    // Rejects a null source before the operator is built.
    ObjectChecks.requireNonNull(sources, "")
    ObjectChecks.verifyPositive(2, "")
    // Whatever AssemblyHooks.onAssembly returns for the new ConcatCompletion is what the caller
    // receives, so a registered hook can wrap or replace it.
    return AssemblyHooks.onAssembly(ConcatCompletion(sources, 2))
}

/**
 * Concatenates the given sources one after another.
 */
fun concatSources(sources: Iterable<*>): Completion {
    ObjectChecks.requireNonNull(sources, "")
    // Built the same way as openConnectionsFlow but without a prefetch value, and the result also
    // goes through the assembly hook.
    return AssemblyHooks.onAssembly(ConcatIterableCompletion(sources))
}

/**
 * Composable function that displays the connections bottom sheet.
 *
 * @param isVisible State read by the sheet content.
 * @param onVisibilityChange Passed to the sheet content.
 * @param onDismiss Called when the bottom sheet is dismissed.
 * @param connectionState State read by the sheet content.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ConnectionsBottomSheet(
    isVisible: State<Boolean>,
    onVisibilityChange: () -> Unit,
    onDismiss: () -> Unit,
    connectionState: State<Boolean>,
) {
    // skipPartiallyExpanded makes the sheet open fully. confirmValueChange refuses every move to
    // Hidden, so a drag cannot leave the sheet hidden. The sheet closes when the caller stops
    // composing it.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden }
    )
    // SecureOn sets the window's secure flag, which blocks screenshots and hides the sheet's
    // content in the recent-apps view.
    val properties = ModalBottomSheetProperties(
        securePolicy = SecureFlagPolicy.SecureOn,
        isFocusable = true,
        // back press does not dismiss the sheet
        shouldDismissOnBackPress = false
    )
    // Keyed on onDismiss, so the same lambda instance is kept across recompositions until the
    // caller passes a different callback.
    val onDismissRequest = remember(onDismiss) {
        { onDismiss() }
    }

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = modalBottomSheetState,
        properties = properties
    ) {
        // The two State values are read inside the sheet's content lambda, so a change to them
        // recomposes only this content and not the sheet setup.
        ConnectionsSheetContent(isVisible.value, connectionState.value, onVisibilityChange)
    }
}

@Composable
fun ConnectionsPreview() {
    // Renders the theme with no content inside it.
    AppTheme {}
}

/**
 * Both ends are included, and a start greater than the end gives an empty range.
 */
fun doubleRange(start: Double, endInclusive: Double): ClosedRange<Double> = start..endInclusive

/**
 * The type check comes first so the smart cast makes penEvent accessible. Other event kinds return
 * false.
 */
fun isMatchingPenEvent(event: DisplayableEvent): Boolean =
    event is DisplayableEvent.InsulinPenEventDisplayableEvent && event.penEvent.eventName == ""

// Intentionally does nothing.
fun logMessage(tag: String?, message: String?) {}

@Composable
fun ConnectionsScreenContent(
    state: DexSnackbarState,
    router: NavHostController,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    onAddConnection: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Resolve the view models from the current dependency scope
    val homeScope = currentDependencyScope()
    // Keyed on the scope, so the view model is looked up once per scope and reused on
    // recomposition. The constant null key does not change when the lookup runs. The three lookups
    // below work the same way.
    val viewModel = remember(null, homeScope) {
        homeScope.get<BtoConnectionsHomeViewModel>(BtoConnectionsHomeViewModel::class, null)
    }
    val reminderScope = currentDependencyScope()
    val reminderViewModel = remember(null, reminderScope) {
        reminderScope.get<BtoConnectionsReminderViewModel>(BtoConnectionsReminderViewModel::class, null)
    }
    val overviewScope = currentDependencyScope()
    val overviewViewModel = remember(null, overviewScope) {
        overviewScope.get<ConnectionCardOverviewViewModel>(ConnectionCardOverviewViewModel::class, null)
    }
    val faqScope = currentDependencyScope()
    val faqViewModel = remember(null, faqScope) {
        faqScope.get<ConnectionCardFAQViewModel>(ConnectionCardFAQViewModel::class, null)
    }

    // observe the connection reminder state
    val asmState = reminderViewModel.connectionsReminderState.collectAsStateWithLifecycle()

    // All four transitions are None, so moving between destinations switches screens at once with
    // no animation.
    NavHost(
        router,
        startDestination = "",
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        // Arguments are positional. onAddConnection, onDismiss, onHelpClick and onBackClick all
        // have the type () -> Unit, so swapping two of them still compiles but wires the wrong
        // action.
        connectionsGraph(
            viewModel,
            state,
            onAddConnection,
            onDismiss,
            router,
            overviewViewModel,
            asmState,
            reminderViewModel,
            onHelpClick,
            onBackClick,
            faqViewModel,
        )
    }
}

/**
 * Sends a secure request and parses the JSON body of a successful response.
 */
suspend inline fun <reified T> secureRequestAs(
    service: ICloudService,
    request: SecureCloudRequest,
): Result<T?, SecureNetworkingResult.Error> {
    val result = service.secureCloudRequest(request)
    return when (result) {
        is Result.Success -> try {
            "" + result.value
            // The success value is treated as raw JSON text. A null value falls through to
            // Success(null).
            if (result.value as String? != null) {
                // The anonymous TypeToken subclass keeps the full generic type because T is
                // reified in this inline function, so a List<Foo> target keeps its element type.
                val type = object : TypeToken<T>() {}.type
                // Returns from the function directly, skipping the Success(null) below.
                return Result.Success(Gson().fromJson<T>(result.value as String, type))
            }
            Result.Success(null)
        } catch (e: JsonSyntaxException) {
            "" + e
            // Malformed JSON also becomes Success(null), so callers cannot tell it apart from an
            // empty body.
            Result.Success(null)
        }
        is Result.Failure -> {
            val reason = result.reason
            // A missing resource is reported as an empty result
            if (reason is SecureNetworkingResult.Error.OtherError && reason.info?.statusCode == 404) {
                // For example, OtherError with status 404 becomes Success(null). A 500, or any
                // other error type, goes to the branch below.
                Result.Success(null)
            } else {
                // Any other failure is passed back unchanged with its original reason.
                result
            }
        }
    }
}

/**
 * Loads the user's profile and returns the age in full years, or null when it cannot be determined.
 */
suspend fun fetchAgeInYears(service: ICloudService, userId: String): Result<Int?, SecureNetworkingResult.Error> {
    // Sends a plain, non-secure request with an empty JSON object as the body, built for the given
    // user's profile endpoint.
    val result: Result<UserProfile?, SecureNetworkingResult.Error> =
        performCloudRequest(service, CloudRequest(UserProfileEndpoint(userId), JsonObject()))
    return when (result) {
        is Result.Success -> {
            // A missing profile or a missing dateOfBirth leaves years as null inside a success.
            val years = result.value?.dateOfBirth?.let { dateOfBirth ->
                try {
                    val offset = ZoneOffset.UTC
                    // dateOfBirth must be an ISO-8601 instant such as the text produced by
                    // Instant.toString. Both dates are taken in UTC, so the count goes up only on
                    // the UTC anniversary. The day before it, the result is one year less.
                    Period.between(Instant.parse(dateOfBirth).atZone(offset).toLocalDate(), LocalDate.now(offset)).years
                } catch (e: Exception) {
                    // A parse error is swallowed, so a bad date gives Success(null) rather than a
                    // failure.
                    null
                }
            }
            Result.Success(years)
        }
        is Result.Failure -> result
    }
}

@Composable
fun RangeEntryListItem(entry: RangeEntry) {
    Column {
        val containerType = ListContainerType.SECONDARY
        val level = entry.level
        val isActive = entry.isActive
        val title = when (level) {
            // Keyed on isActive, so the title object is rebuilt only when the active flag changes.
            // Each when here is used as a value, so a new RangeLevel needs a branch in both level
            // switches.
            RangeLevel.VERY_HIGH -> resolveText(remember(isActive) { VeryHighTitle(isActive) })
            RangeLevel.HIGH -> resolveText(remember(isActive) { HighTitle(isActive) })
            RangeLevel.IN_RANGE -> resolveText(remember(isActive) { InRangeTitle(isActive) })
            RangeLevel.LOW -> resolveText(remember(isActive) { LowTitle(isActive) })
            RangeLevel.VERY_LOW -> resolveText(remember(isActive) { VeryLowTitle(isActive) })
        }
        // AlertEntry and LimitEntry test their own kind, while TrendEntry and RateEntry test the
        // kind of their range. DefaultKind chooses the primary text.
        val label = when (entry) {
            is AlertEntry -> if (entry.kind is DefaultKind) {
                resolveText(AlertPrimaryText)
            } else {
                resolveText(AlertSecondaryText)
            }
            is TrendEntry -> if (entry.range.kind is DefaultKind) {
                resolveText(TrendPrimaryText)
            } else {
                resolveText(TrendSecondaryText)
            }
            is RateEntry -> if (entry.range.kind is DefaultKind) {
                resolveText(RatePrimaryText)
            } else {
                resolveText(RateSecondaryText)
            }
            is LimitEntry -> if (entry.kind is DefaultKind) {
                resolveText(LimitPrimaryText)
            } else {
                resolveText(LimitSecondaryText)
            }
        }
        // VERY_HIGH and VERY_LOW use the threshold form with flags true and false. For HIGH and
        // LOW, trend and rate entries get the range form, while limit and alert entries get the
        // threshold form. For example, an AlertEntry at LOW calls thresholdSubtitle(entry, label,
        // false).
        val subtitle = when (entry.level) {
            RangeLevel.VERY_HIGH -> thresholdSubtitle(entry, label, true)
            RangeLevel.HIGH, RangeLevel.LOW ->
                if (entry !is LimitEntry && entry !is AlertEntry) {
                    rangeSubtitle(entry, label)
                } else {
                    thresholdSubtitle(entry, label, entry.level == RangeLevel.HIGH)
                }
            RangeLevel.IN_RANGE -> rangeSubtitle(entry, label)
            RangeLevel.VERY_LOW -> thresholdSubtitle(entry, label, false)
        }
        // The leading icon is passed as a lambda, so RangeLevelIcon is composed inside the list
        // row.
        DexList(
            startListData = StartListData.CustomLeadingIcon(title, subtitle, leadingIcon = { RangeLevelIcon(entry) }),
            showDivider = false,
            containerType = containerType,
        )
    }
}

@Composable
fun ConnectionCardHeader(onClick: () -> Unit, title: String) {
    // clip comes before background so the fill follows the rounded corners, 24dp at the top start
    // and 16dp at the top end. In the reverse order the background would be drawn as a plain
    // rectangle.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 16.dp))
            .background(colorResource(R.color.card_header_background))
    ) {
        // The inner column adds the padding inside the clipped, coloured area and stretches to the
        // full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp)
        ) {
            // The title sits above the action button because they are stacked in a Column.
            CardTitle(title)
            CardActionButton(onClick)
        }
    }
}

/**
 * Runs [block] on [closeable] and closes it afterwards, also when [block] throws.
 */
fun <T : Closeable?, R : Any> useAndClose(closeable: T, block: (T) -> R): R = closeable.use(block)
