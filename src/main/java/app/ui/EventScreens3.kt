/*
 * Builds event-related Compose screens and a few factory and parsing helpers. Each screen looks up
 * its view model from the current ViewModelStoreOwner, using CreationExtras and the ServiceLocator
 * scope. It then passes strings, feature flags and UI state into content composables, and routes
 * user actions back through the view model. parseSigners walks a length-prefixed signature block
 * and parses each signer with one shared CertificateFactory. saveGlucoseScreenStates serializes
 * the screen states with the given strategy and writes the result into the key-value store.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import com.fendaria.appco.dexeventsui.events.details.spike.presentation.SpikeDetailViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexRadioButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import java.io.IOException
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.concurrent.ThreadFactory

/**
 * Emits the error box, close button, hint text, the strings for value and a retry button, in that
 * order, with spacers between them. It adds no layout container of its own, so the caller's parent
 * layout arranges these children.
 */
@Composable
fun ErrorPanel(item: ItemInfo, onRetry: () -> Unit, value: Int) {
    DexInfoBox(
        type = InfoBoxType.Error,
        title = stringResource(R.string.error_title),
        body = stringResource(R.string.error_message),
        showIcon = true,
        contentDescription = ""
    )
    Spacer(modifier = Modifier.height(16.dp))
    ErrorCloseButton(item)
    DexText(
        text = stringResource(R.string.error_hint),
        style = DexPolarisUITheme.typography.body3.regular.textPrimary
    )
    Spacer(modifier = Modifier.height(15.dp))
    // value is used only here, to choose the error text strings.
    ErrorTextStrings(value)
    Spacer(modifier = Modifier.size(16.dp))
    ActionButton(onRetry = onRetry)
}

/**
 * Returns the shared INSTANCE, so every caller gets the same scheduler object.
 */
fun defaultScheduler(): Scheduler = DefaultScheduler.INSTANCE

/**
 * Each call creates fresh ThreadSettings and a new ThreadPoolTaskExecutor, whose threads come from
 * the named factory built here.
 */
fun createTaskExecutor(): TaskExecutor {
    val threadSettings = ThreadSettings()
    ThreadPoolTaskExecutor.Companion
    val factory: ThreadFactory = ThreadFactories.named(threadSettings, "")
    return ThreadPoolTaskExecutor(factory)
}

/**
 * Wraps the vararg array in one CompositeCallback, even when no callbacks are passed.
 */
fun combine(vararg callbacks: Callback): Callback = CompositeCallback(callbacks)

@Composable
fun AddEditBloodGlucoseScreen(onBackClick: () -> Unit) {
    // The screen must be composed under a ViewModelStoreOwner; otherwise composition fails with
    // IllegalStateException.
    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("")
    val extras: CreationExtras = CreationExtrasProvider.defaultExtras(owner)
    // Resolution is keyed to the owner's viewModelStore and uses the current ServiceLocator scope
    // as its dependency source.
    val resolvedViewModel: ViewModel = ViewModelResolver.resolve(
        AddEditBloodGlucoseViewModel::class,
        owner.viewModelStore,
        null,
        extras,
        null,
        ServiceLocator.current(),
        null
    )
    // Only the blood glucose strings are read from the view model; the top bar and content get
    // nothing else from it.
    val bloodGlucoseStrings =
        (resolvedViewModel as AddEditBloodGlucoseViewModel).eventsContentStringCollection.bloodGlucoseStrings
    Scaffold(
        topBar = { AddEditBloodGlucoseTopBar(onBackClick) },
        content = { paddingValues -> AddEditBloodGlucoseContent(bloodGlucoseStrings, paddingValues) }
    )
}

@Composable
fun SpikeDetailScreen(
    modifier: Modifier = Modifier,
    insets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    config: TopAppBarConfig? = null,
    onBackClick: () -> Unit,
    onResetClick: () -> Unit,
    onSettingsChange: (Any) -> Unit,
    onTitleChange: (Boolean) -> Unit,
    onEditClick: (Any) -> Unit,
    onDeleteClick: () -> Unit,
    onSaveClick: (Int) -> Unit = {}
) {
    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("")
    // Default extras come from the owner, as in AddEditBloodGlucoseScreen, so both screens resolve
    // their view models the same way.
    var extras: CreationExtras = CreationExtrasProvider.defaultExtras(owner)
    val resolverNoSavedState: ViewModel = ViewModelResolver.resolve(
        SpikeDetailViewModel::class,
        owner.viewModelStore,
        null,
        extras,
        null,
        ServiceLocator.current(),
        null
    )
    val spikeDetailViewModel: SpikeDetailViewModel = resolverNoSavedState as SpikeDetailViewModel
    val eventsContentStringCollection = spikeDetailViewModel.appCoEventConfig.eventsContentStringCollection
    val enhancedEventsFeatureFlags = spikeDetailViewModel.appCoEventConfig.enhancedEventsFeatureFlags
    // collectAsStateWithLifecycle collects uiState only while the lifecycle is at least STARTED,
    // and recomposes when a new state arrives.
    val state: State<SpikeDetailUiState> = spikeDetailViewModel.uiState.collectAsStateWithLifecycle()
    // Called directly during composition, so it runs again on every recomposition of this screen.
    onTitleChange(false)
    // Arguments are positional and must match SpikeDetailContent's parameter order. Back, discard
    // and save go through the view model, which receives the caller's onSaveClick and onBackClick
    // and decides when to call them. onResetClick and the later callbacks are passed straight
    // through.
    SpikeDetailContent(
        modifier,
        insets,
        config,
        eventsContentStringCollection,
        enhancedEventsFeatureFlags,
        { spikeDetailViewModel.onBackPressed(onSaveClick, onBackClick) },
        { spikeDetailViewModel.onDiscardChanges(onSaveClick, onBackClick) },
        { spikeDetailViewModel.onEditClick() },
        onResetClick,
        { spikeDetailViewModel.onDeleteClick() },
        { spikeDetailViewModel.onDismissDialog() },
        { spikeDetailViewModel.onSave(onSettingsChange, eventsContentStringCollection, onSaveClick, onBackClick) },
        state.value,
        onTitleChange,
        onEditClick,
        onDeleteClick,
        onSaveClick
    )
}

/**
 * The result of bind is cast to Binding, so a different return type fails with ClassCastException.
 */
fun createBinding(source: BindingSource, value: Any?): Binding = Binding().bind(source, value) as Binding

/**
 * Suspends while the insert runs. Every call writes under the same key literal, paired with the
 * freshly serialized states.
 */
suspend fun saveGlucoseScreenStates(
    states: GlucoseScreenStates,
    wrapper: KeyValueDAOWrapper,
    strategy: GlucoseScreenStates.SerializationStrategy
) {
    val serialized = strategy.serialize(states)
    wrapper.insert(KeyValue("", serialized))
}

/**
 * The effect starts once when it enters composition and is cancelled when it leaves.
 */
@Composable
fun CgmCoreEventEffect(
    onFinished: () -> Unit,
    onEvent: (Any) -> Unit,
    // Resolved from the current service scope unless supplied by the caller
    sender: ICgmCoreEventSender = run {
        val scope = ServiceLocator.current()
        // Keyed on the scope, so the sender is looked up again only when the ServiceLocator scope
        // changes.
        remember(null, scope) { scope.get(ICgmCoreEventSender::class, null) as ICgmCoreEventSender }
    }
) {
    // Because the key is Unit, later changes to sender, onFinished or onEvent do not restart the
    // effect. It keeps the values captured on first composition.
    LaunchedEffect(Unit) {
        observeCgmCoreEvents(sender, onFinished, onEvent)
    }
}

/**
 * Returns one parsed signer per length-prefixed entry, in the order they appear; an empty outer
 * block yields an empty list.
 */
fun parseSigners(signatureInfo: SignatureInfo): List<Any?> {
    var count = 0
    val signers = ArrayList<Any?>()
    // One factory is created up front and shared by every signer parsed below. A
    // CertificateException is rethrown as a RuntimeException.
    val certificateFactory: CertificateFactory = try {
        CertificateFactory.getInstance("")
    } catch (e: CertificateException) {
        throw RuntimeException("", e)
    }
    // An IOException while reading the outer length prefix becomes a SecurityException, so callers
    // see one failure type.
    val signerBlocks: ByteBuffer = try {
        SignatureBlocks.readLengthPrefixed(signatureInfo.signatureBlock)
    } catch (e: IOException) {
        throw SecurityException("", e)
    }
    // Each pass consumes one length-prefixed signer from signerBlocks until no bytes remain.
    while (signerBlocks.hasRemaining()) {
        try {
            signers.add(
                SignerParser.parse(
                    SignatureBlocks.readLengthPrefixed(signerBlocks),
                    certificateFactory,
                    signatureInfo.verificationData
                )
            )
            // count holds how many signers parsed successfully. If the third signer fails, the
            // message carries 2.
            count++
        } catch (e: IOException) {
            throw SecurityException("" + count + "", e)
        } catch (e: BufferUnderflowException) {
            throw SecurityException("" + count + "", e)
        } catch (e: SecurityException) {
            throw SecurityException("" + count + "", e)
        }
    }
    return signers
}

/**
 * Ignores both arguments and always returns the EmptyProcessResult object.
 */
fun emptyResult(processor: ListProcessor, items: List<Any?>): ProcessResult = EmptyProcessResult

@Composable
fun EventSelectionList(
    list: List<ParsedRecord>,
    index: Int,
    onSelect: (Int) -> Unit,
    onClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (record in list) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Selection matches record.index, not the record's position in list, so index must
                // use the same numbering as the records.
                val selected = index == record.index
                // Each row is enabled. Tapping calls onClick before onSelect, both with the
                // record's index.
                DexRadioButton(
                    selected = selected,
                    enabled = true,
                    onClick = {
                        onClick(record.index)
                        onSelect(record.index)
                    }
                )
                Text(
                    text = record.label,
                    modifier = Modifier.padding(start = 6.dp)
                )
            }
        }
    }
}
