/*
 * Runs a permission request from a Compose screen and adds small wrappers for flow windowing,
 * component combining and item grouping. The screen launches a multiple-permission request once
 * when it enters composition. It refreshes the view model's states before each launch, on every
 * resume and when results arrive, then calls one of three callbacks. The other functions pass
 * their arguments on to factory helpers, and chunked checks its size first.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.fendaria.phoenix.ui.screens.onboarding.express.pairsensor.PairSensorViewModel
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel

/**
 * Returns the state's current value and does nothing else.
 */
fun isGranted(state: MutableState<Boolean>): Boolean = state.value

@Composable
fun PermissionRequestScreen(
    onGranted: () -> Unit,
    onDenied: () -> Unit,
    onBack: () -> Unit,
) {
    // Back handling stays disabled on this screen.
    BackHandler(enabled = false) { }
    val vm: PairSensorViewModel = koinViewModel()
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { result ->
        vm.refreshStates()
        // Keeps only permissions that came back false, so {A=true, B=false} leaves {B=false}, and
        // an empty map means every one was granted.
        val denials = result.filterValues { !it }
        // Route by outcome: all granted, some permanently denied, or otherwise denied.
        when {
            denials.isEmpty() -> onGranted()
            // A permanent denial outranks an ordinary one, so onBack runs if any denied key is in
            // PERMANENTLY_DENIED, even alongside ordinary denials.
            denials.keys.any { it in PairSensorPermission.PERMANENTLY_DENIED } -> onBack()
            else -> onDenied()
        }
    }
    // Re-reads states on each resume, so changes made while the screen was in the background are
    // picked up.
    LifecycleEffect(Lifecycle.Event.ON_RESUME) { vm.refreshStates() }
    val requestPermissions: () -> Unit = {
        vm.refreshStates()
        launcher.launch(PairSensorPermission.requestArray(vm.getPermissionRationae()))
    }
    // Keyed on Unit, so the request launches once on entering composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        requestPermissions()
    }
}

// Splits the source into windows whose size and step are both the given size.
fun chunked(source: FlowSource, size: Int): Flow<*> {
    // With size 3, windows hold three items and start three apart, so they never overlap.
    if (WindowChecks.isValid(size, size)) {
        val windowSize = WindowSize(size, size)
        return FlowSources.transform(source, WindowOperator(windowSize))
    }
    // Reached only when the check rejects the size.
    throw IllegalArgumentException("")
}

/**
 * The adapted combiner goes first, then the eight components in parameter order.
 */
fun combine(
    first: Component,
    second: Component,
    third: Component,
    fourth: Component,
    fifth: Component,
    sixth: Component,
    seventh: Component,
    eighth: Component,
    combiner: ComponentCombiner,
): CombinedComponent =
    CombinedComponents.of(
        Combiners.adapt(combiner),
        first,
        second,
        third,
        fourth,
        fifth,
        sixth,
        seventh,
        eighth,
    )

/**
 * The three items are packed into an array in argument order.
 */
fun groupOf(first: Any, second: Any, third: Any): ItemGroup =
    ItemGroups.of(arrayOf<Any>(first, second, third))
