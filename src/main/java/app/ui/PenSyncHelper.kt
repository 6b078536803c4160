/*
 * Syncs pens over NFC as a suspending call, draws a Compose instructions screen and a two-button
 * row, and offers helpers for reading a static field by reflection, sending a customer message,
 * and turning a Future into an Observable. syncPensToTag suspends until PenResultCallback, which
 * holds the continuation, is invoked by the pen manager. Several members build strings at run
 * time: each code point is shifted by an amount derived from a key source XORed with a constant.
 * The results are used as log text, a field name or button test tags. InstructionsScreen reads the
 * view model's state and sends back presses either to the caller or to the view model.
 */
package app.ui

import android.app.Activity
import android.nfc.Tag
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName
import com.fendaria.phoenix.ui.screens.settings.supportHelp.app.instructions.SupportHelpGetToKnowYourAppInstructionsViewModel
import com.pelbera.digitalhealth.novopen.sdk.NovoPen
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine

object PenSyncHelper {

    /**
     * The result comes from PenResultCallback resuming the continuation. suspendCoroutine is not
     * cancellable, so the caller stays suspended until that callback resumes it.
     */
    suspend fun syncPensToTag(
        nfcReader: NfcPenReader,
        tag: Tag,
        pens: List<NovoPen>
    ): PenResult.SyncCompleted {
        return suspendCoroutine { continuation ->
            val serialNumbers = pens.map { it.serialNumber }

            // Builds the sync description; the result is not used further
            val prefixKey = (PrimaryKeySource.value() xor 0x7ef5).toShort()
            val prefixStep = (PrimaryKeySource.value() xor 0x1c8d).toShort()
            // Sized to the source's UTF-16 length; a string never has more code points than UTF-16
            // units, so prefixLength stays within the array.
            val prefixChars = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            // Each code point becomes a value through its mapper, is shifted by twice prefixKey
            // plus position times prefixStep, XORed with a KEYS entry chosen by position, and is
            // mapped back. For example, position 5 with four KEYS uses KEYS[1].
            while (prefixReader.hasNext()) {
                val codePoint = prefixReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.valueOf(codePoint)
                val tableKey = KeyTable.KEYS[prefixLength % KeyTable.KEYS.size]
                prefixChars[prefixLength] = mapper.codePointOf(
                    ((prefixKey + prefixKey + prefixLength * prefixStep) xor tableKey.toInt()) + value
                )
                prefixLength++
            }
            // The list is appended through its toString form, so two serials read as "[A, B]".
            StringBuilder().append(String(prefixChars, 0, prefixLength)).append(serialNumbers).toString()

            val suffixOffset = (MessageKeySource.value() xor 0x1feb).toShort()
            val suffixStep = (MessageKeySource.value() xor 0x360d).toShort()
            val suffixChars = IntArray("".length)
            val suffixReader = CodePointReader("")
            var suffixLength = 0
            // At position 0, the shift is just suffixOffset, because 0 times suffixStep is 0. No
            // table entry is mixed in.
            while (suffixReader.hasNext()) {
                val codePoint = suffixReader.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.valueOf(codePoint)
                suffixChars[suffixLength] = mapper.codePointOf(
                    ((suffixLength * suffixStep) xor suffixOffset.toInt()) + value
                )
                suffixLength++
            }
            String(suffixChars, 0, suffixLength)

            // This call is made inside the suspendCoroutine block. The sync timestamp is the
            // reader clock's epoch time at the moment of the call.
            nfcReader.penManager().synchronize(
                tag,
                pens,
                nfcReader.clock().currentTime.epochTime,
                PenResultCallback(continuation, nfcReader)
            )
        }
    }

    @Throws(Throwable::class)
    fun logDecodedValue() {
        val seed = PrimaryKeySource.value()
        val tagFirstKey = (PrimaryKeySource.value() xor (seed xor 0xBE4E32C1.toInt())).toShort()
        val tagSecondKey = (PrimaryKeySource.value() xor 0x1ede).toShort()
        val logTag = LogTagDecoder.decode("", tagFirstKey, tagSecondKey)

        val classSeed = ClassKeySource.value() xor 0x387d6a40
        val messageOffset = (TagKeySource.value() xor classSeed).toShort()
        val messageShift = (TagKeySource.value() xor 0x2da0).toShort()
        val messageChars = IntArray("".length)
        val messageReader = CodePointReader("")
        var messageLength = 0
        while (messageReader.hasNext()) {
            val codePoint = messageReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.valueOf(codePoint)
            // The shift per character is messageOffset plus its position minus messageShift. At
            // position 3, that is messageOffset + 3 - messageShift.
            messageChars[messageLength] = mapper.codePointOf(messageOffset + messageLength + value - messageShift)
            messageLength++
        }
        StartCardHost.log(logTag, String(messageChars, 0, messageLength))
    }

    /**
     * Returns null when the class cannot be loaded, or when the field is missing, non-public,
     * non-static, or does not hold a String. Only Exception subclasses are caught; Errors such as
     * a failed class initializer propagate. A 40-character value comes back as its first 32
     * characters.
     */
    fun readConstantString(): String? {
        val className = ClassNameDecoder.decode("", (ClassKeySource.value() xor 0x58a5).toShort())

        val clazz = try {
            Class.forName(className)
        } catch (e: Exception) {
            return null
        }

        val fieldKey = (FieldKeySource.value() xor 0xb123).toShort()
        val fieldChars = IntArray("".length)
        val fieldReader = CodePointReader("")
        var fieldLength = 0
        while (fieldReader.hasNext()) {
            val codePoint = fieldReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.valueOf(codePoint)
            // The shift subtracts three times fieldKey plus the position. At position 2, that is
            // 3·fieldKey + 2.
            fieldChars[fieldLength] = mapper.codePointOf(value - (fieldKey + fieldKey + fieldKey + fieldLength))
            fieldLength++
        }
        val fieldName = String(fieldChars, 0, fieldLength)

        return try {
            val field = clazz.getField(fieldName)
            // The receiver is null because a static field is expected. A null or non-String value
            // makes the cast throw, which the catch turns into null.
            val value = field.get(null) as String

            // At most the first 32 characters
            value.take(32)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A pass-through to PenMessaging; the result is returned unchanged as Any?.
     */
    suspend fun sendCustomerMessage(
        nfcReader: NfcPenReader,
        activity: Activity,
        message: String
    ): Any? {
        return PenMessaging.sendCustomerMessage(nfcReader, activity, message)
    }

    @Composable
    fun InstructionsScreen(
        viewModel: SupportHelpGetToKnowYourAppInstructionsViewModel = run {
            // The default view model needs a ViewModelStoreOwner in composition. Without one, an
            // IllegalStateException is thrown with a decoded message.
            val owner = LocalViewModelStoreOwner.current
                ?: throw IllegalStateException(
                    OwnerMessageDecoder.decode(
                        "",
                        (MessageKeySource.value() xor 0x2cbb).toShort(),
                        (MessageKeySource.value() xor 0x1f6e).toShort()
                    )
                )
            val extras = ViewModelExtras.defaultExtras(owner)
            val scope = DependencyScopes.current()
            ViewModelResolver.resolve(
                SupportHelpGetToKnowYourAppInstructionsViewModel::class,
                owner.viewModelStore,
                null,
                extras,
                null,
                scope,
                null
            ) as SupportHelpGetToKnowYourAppInstructionsViewModel
        },
        screenName: AppEducationScreenName,
        goBack: () -> Unit = {}
    ) {
        val state by viewModel.screenState.collectAsStateWithLifecycle()
        // Keyed on Unit, so the load notice runs once each time this enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            viewModel.onEducationScreenLoaded(
                screenName
            )
        }

        // When the state is Loaded, back leaves the screen through goBack. Any other state lets
        // the view model step back instead. The card's back button and the system back press both
        // share this rule.
        val backClickAction = {
            if (state is ViewState.Loaded<*>) {
                goBack.invoke()
            } else {
                viewModel.onScreenBackClicked()
            }
        }

        // The third callback calls goBack directly, so it leaves the screen whatever the state is.
        InstructionsCard(
            state,
            { backClickAction() },
            { viewModel.onInstructCardNextGoNext() },
            { goBack.invoke() },
        )

        // Intercepts the system back press only while this composable is in composition.
        BackHandler {
            backClickAction()
        }
    }

    /**
     * Lays out a full-width default button, then a full-width Tertiary button, with 16 dp above
     * and 8 dp between them. Their test tags are rebuilt on every recomposition.
     */
    @Composable
    fun ActionButtons(onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {

        Spacer(Modifier.height(16.dp))

        val primaryKey = (TagKeySource.value() xor 0x31cd).toShort()
        val primaryChars = IntArray("".length)
        val primaryReader = CodePointReader("")
        var primaryLength = 0
        while (primaryReader.hasNext()) {
            val codePoint = primaryReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.valueOf(codePoint)
            // Each code point is shifted by three times primaryKey plus its position.
            primaryChars[primaryLength] = mapper.codePointOf(primaryKey + primaryKey + primaryKey + primaryLength + value)
            primaryLength++
        }

        DexButton(
            text = stringResource(ResourceIds.primaryLabel),
            modifier = Modifier.fillMaxWidth(),
            testTag = String(primaryChars, 0, primaryLength),
            onClick = { onPrimaryClick.invoke() }
        )

        Spacer(Modifier.height(8.dp))

        val secondaryKey = (ButtonKeySource.value() xor 0x4972).toShort()
        val secondaryChars = IntArray("".length)
        val secondaryReader = CodePointReader("")
        var secondaryLength = 0
        while (secondaryReader.hasNext()) {
            val codePoint = secondaryReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.valueOf(codePoint)
            // Each code point is shifted by secondaryKey plus its position.
            secondaryChars[secondaryLength] = mapper.codePointOf(secondaryKey + secondaryLength + value)
            secondaryLength++
        }

        DexButton(
            text = stringResource(ResourceIds.secondaryLabel),
            modifier = Modifier.fillMaxWidth(),
            type = DexButtonType.Tertiary,
            testTag = String(secondaryChars, 0, secondaryLength),
            onClick = { onSecondaryClick.invoke() }
        )
    }

    /**
     * Wraps the Observable from ObservableSource.await in AssemblyHooks.onAssembly. The nullable
     * scheduler is passed through unchanged.
     */
    fun <T> awaitWithTimeout(
        future: Future<T>,
        timeout: Long,
        unit: TimeUnit,
        scheduler: Scheduler?
    ): Observable<T> {
        return AssemblyHooks.onAssembly(ObservableSource.await(future, timeout, unit, scheduler))
    }
}
