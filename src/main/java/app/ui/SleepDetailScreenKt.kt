/*
 * Holds helpers and composables for the sleep detail screen. SleepDetailLoadContent gets a view
 * model from the composition's ViewModelStoreOwner and a component scope, starts loading the
 * record for the view model's event id, and passes the collected UI state, config strings and
 * feature flags to SleepDetailContent. ProvideComponentScope takes the scope from the hosting
 * context and publishes it through LocalComponentScope to the composables placed inside it. The
 * other functions stand alone: they compare and check reflection types, combine LiveData sources,
 * or build small objects.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays

import com.fendaria.appco.dexeventsui.events.details.sleep.presentation.SleepDetailViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexXLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import app.ui.ViewModelResolver.resolveViewModel

fun setFlagState(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

fun valueBuilderOf(value: Int): ValueBuilder {
    // The cast throws ClassCastException if withValue returns an object that is not a
    // ValueBuilder.
    return ValueBuilder().withValue(value) as ValueBuilder
}

/**
 * Two nulls are equal through the identity check. A null a with a non-null b reaches the else
 * branch and is unequal.
 */
fun typesEqual(a: Type?, b: Type?): Boolean {
    if (a === b) return true
    return when (a) {
        is Class<*> -> a == b
        is ParameterizedType -> {
            if (b !is ParameterizedType) return false
            // Type arguments are compared element by element with equals, not by calling
            // typesEqual again. Only the GenericArrayType branch recurses.
            a.ownerType == b.ownerType &&
                a.rawType == b.rawType &&
                Arrays.equals(a.actualTypeArguments, b.actualTypeArguments)
        }
        is GenericArrayType -> {
            if (b !is GenericArrayType) return false
            typesEqual(a.genericComponentType, b.genericComponentType)
        }
        is WildcardType -> {
            if (b !is WildcardType) return false
            Arrays.equals(a.upperBounds, b.upperBounds) && Arrays.equals(a.lowerBounds, b.lowerBounds)
        }
        is TypeVariable<*> -> {
            if (b !is TypeVariable<*>) return false
            // Type variables match only when they come from the same declaring element and have
            // the same name, so T on two different classes is unequal.
            a.genericDeclaration === b.genericDeclaration && a.name == b.name
        }
        else -> false
    }
}

// Emits whenever this source changes, paired with the latest value of the other source.
fun <T, S> LiveData<T>.withLatestFrom(other: LiveData<S>): MediatorLiveData<Pair<T, S?>> {
    val result = MediatorLiveData<Pair<T, S?>>()
    // Only changes to this source emit, and other.value is read at that moment, so it is null if
    // other has never been set. Example: other holds "a" and this emits 1, so result gets (1,
    // "a"). If other then changes to "b", nothing is emitted until this emits again.
    result.addSource(this) { value -> result.value = value to other.value }
    // The no-op observer keeps other active while result is observed. Sources that only update
    // while active therefore keep the value read above current.
    result.addSource(other) { }
    return result
}

fun emptyHolder(): Holder {
    return Holder(null)
}

// Makes the scope of the hosting activity available to the composables below.
@Composable
fun ProvideComponentScope(content: @Composable () -> Unit) {
    // Throws IllegalStateException when the context does not implement ScopeComponent or its scope
    // is null.
    val scope = checkNotNull((LocalContext.current as? ScopeComponent)?.scope) {
        "" + LocalContext.current + ""
    }
    CompositionLocalProvider(LocalComponentScope provides scope) {
        content()
    }
}

fun defaultPolicy(): Policy {
    return DefaultPolicy
}

@Composable
fun SleepDetailLoadContent(
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    topAppBarConfig: TopAppBarConfig? = null,
    onCloseClick: () -> Unit,
    onHiddenClick: () -> Unit,
    onUIAction: (SleepDetailUIAction) -> Unit,
    onNavigationEvent: (SleepDetailNavigationEvent) -> Unit,
) {
    // Throws IllegalStateException unless the composition provides a ViewModelStoreOwner.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "" }
    val extras = defaultCreationExtras(viewModelStoreOwner)
    val scope = currentComponentScope()
    val viewModel = resolveViewModel(
        SleepDetailViewModel::class,
        viewModelStoreOwner.viewModelStore,
        null,
        extras,
        null,
        scope,
        null
    ) as SleepDetailViewModel
    val trendGraphStringCollection = viewModel.appCoEventConfig.eventsContentStringCollection
    val eventsFlags = viewModel.appCoEventConfig.enhancedEventsFeatureFlags

    // Collection follows the composition's lifecycle owner and pauses while it is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // The load runs when the composable enters composition. It runs again whenever eventId
    // changes, which cancels the previous run. Plain recompositions do not reload.
    LaunchedEffect(viewModel.eventId) {
        viewModel.loadSleepDetailRecord()
    }
    // Reading uiState.value here makes this function recompose on each new state.
    SleepDetailContent(
        modifier,
        windowInsets,
        topAppBarConfig,
        trendGraphStringCollection,
        eventsFlags,
        onCloseClick,
        onHiddenClick,
        uiState.value,
        onUIAction,
        onNavigationEvent
    )
}

fun isEnabled(): Boolean {
    return false
}

/**
 * Emits a Row and a Column as siblings, so how they stack depends on the caller's layout. Inside
 * the Row, the title and the icon are pushed to opposite edges.
 */
@Composable
fun DetailHeader(header: DetailHeaderText, onIconClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DexText(
            header.title,
            Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
            style = DexPolarisUITheme.typography.title4.medium.textPrimary,
            testTag = ""
        )
        // The null contentDescription marks the icon as decorative for accessibility. Because
        // clickable comes before padding, the tappable area includes the end padding.
        Icon(
            painter = painterResource(R.drawable.ic_header_action),
            contentDescription = null,
            modifier = Modifier
                .clickable { onIconClick() }
                .setTagAndId("")
                .padding(end = DexPolarisUITheme.spacing.large),
            tint = DexPolarisUITheme.colorScheme.interactiveAccent1
        )
    }
    Column(modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large)) {
        DexXLargeSpacer()
        DexText(
            header.description,
            style = DexPolarisUITheme.typography.body2.regular.textPrimary,
            testTag = ""
        )
    }
}

/**
 * Primitive Class objects such as int's throw IllegalArgumentException. Wrapper classes, non-Class
 * types such as ParameterizedType, and null all pass.
 */
fun checkNotPrimitive(type: Type?) {
    if (type is Class<*> && type.isPrimitive) {
        throw IllegalArgumentException()
    }
}
