/*
 * Groups helpers for the insulin screen: Compose content for a message and for an error bottom
 * sheet, lifecycle-bound flow collection, a reflective status check, a two-byte check value, and
 * small pass-throughs to sessions, auth status, consumers and flows. Test tags and reflective
 * names are rebuilt at run time by walking encoded strings code point by code point through
 * CharCodec and mixing in values from the seed objects. The object holds no state of its own.
 */
package app.ui

import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object InsulinScreenInitializer {

    @Composable
    fun ShowMessage(
        summary: String,
        detail: String,
        iconResId: Int?,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            val summaryFontSize = DexPolarisUITheme.typography.body1.regular.textPrimary.fontSize
            val summaryColor = colorResource(R.color.message_summary_text)
            // Decode the test tag of the summary text
            val summarySeed = (SecondarySeed.value() xor 0xADB).toShort()
            // The buffer is sized by the source string's char count; each code point fills one
            // slot and takes at least one char, so the loop cannot overrun it.
            val summaryTagChars = IntArray("".length)
            val summaryTagReader = CodePointReader("")
            var summaryTagLength = 0
            while (summaryTagReader.hasNext()) {
                val codePoint = summaryTagReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // The key cycles through KeyTable.KEYS by position and wraps with the modulo, so a
                // tag longer than the table reuses keys from the start.
                val key = KeyTable.KEYS[summaryTagLength % KeyTable.KEYS.size]
                // The offset grows by one per position: at index 2 it is summarySeed + 2, an Int
                // because the Short is widened.
                val offset = summarySeed + summaryTagLength
                // Subtracts the keyed offset from the code point's codec value and maps it back,
                // so the codec chosen for the code point also produces the output character.
                summaryTagChars[summaryTagLength] = codec.fromValue(value - (offset xor key.toInt()))
                summaryTagLength++
            }
            DexText(
                text = summary,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .setTagAndId(String(summaryTagChars, 0, summaryTagLength)),
                color = summaryColor,
                fontSize = summaryFontSize,
                fontFamily = FontFamily.SansSerif,
                textAlign = TextAlign.Center,
            )

            val detailText = stringResource(R.string.message_detail_format, detail)
            val detailFontSize = DexPolarisUITheme.typography.title4.regular.textPrimary.fontSize
            // Decode the test tag of the detail text
            val detailSeed = (TertiarySeed.value() xor 0x75DA).toShort()
            val detailStep = (TertiarySeed.value() xor 0x592).toShort()
            val detailTagChars = IntArray("".length)
            val detailTagReader = CodePointReader("")
            var detailTagLength = 0
            while (detailTagReader.hasNext()) {
                val codePoint = detailTagReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val key = KeyTable.KEYS[detailTagLength % KeyTable.KEYS.size]
                // Unlike the summary tag, this offset doubles the seed and grows by detailStep per
                // position: index 3 gives 2 * detailSeed + 3 * detailStep.
                val offset = detailSeed + detailSeed + detailTagLength * detailStep
                val keyed = key.toInt() xor offset
                // Here the keyed offset is added to the value rather than subtracted.
                detailTagChars[detailTagLength] = codec.fromValue(keyed + value)
                detailTagLength++
            }
            DexText(
                text = detailText,
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 24.dp)
                    .setTagAndId(String(detailTagChars, 0, detailTagLength)),
                fontSize = detailFontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif,
            )

            // The icon is drawn only when a resource id is given; otherwise the column ends after
            // the detail text.
            if (iconResId != null) {
                MessageIcon(iconResId)
            }
        }
    }

    fun hasInstrumentationClass(): Boolean {
        val classNameKey = (-0x7A47 xor PrimarySeed.value()).toShort()
        val clazz = try {
            Class.forName(
                StringDecoderB.decode("", classNameKey, (PrimarySeed.value() xor -0x474B).toShort())
            )
        } catch (_: Exception) {
            // A class that cannot be loaded counts as true, not false.
            return true
        }
        // Decode the name of the static method to query
        val methodSeed = (0x4E23 xor SecondarySeed.value()).toShort()
        val methodChars = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Only the seed plus the position is subtracted; no key table is used for the method
            // name.
            methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodSeed + methodLength))
            methodLength++
        }
        val methodName = String(methodChars, 0, methodLength)
        return try {
            // invoke(null) calls a static method with no arguments. A missing method, an exception
            // thrown inside it, or a non-Boolean result all fall to the catch, so false comes back
            // only when the method itself returns false.
            clazz.getDeclaredMethod(methodName).invoke(null) as Boolean
        } catch (_: Exception) {
            true
        }
    }

    fun getDefaultHelper(): ByteMapper = ByteMapper2.DEFAULT

    fun computeCheckValue(): Int {
        val bytes = ByteTable.createByteTable()
        val high = ByteCodec.toUnsigned(bytes[146])
        val low = ByteCodec.toUnsigned(bytes[148])
        // The loop is shift-and-carry addition, so the result is (high shl 8) plus low. With high
        // 3 and low 5: acc 768, carry 5, sum 773, carry (768 and 5) shl 1 = 0, giving 773.
        var acc = high shl 8
        var carry = low
        while (carry != 0) {
            val sum = acc xor carry
            carry = (acc and carry) shl 1
            acc = sum
        }
        return acc
    }

    fun <T> launchFlow(activity: AppCompatActivity, flow: Flow<T>, collector: suspend (T) -> Unit) {
        // The job lives in lifecycleScope, so it is cancelled when the activity is destroyed.
        activity.lifecycleScope.launch {
            // Collection stops whenever the activity drops below STARTED and starts a fresh
            // collect each time it is started again, so a cold flow is re-collected from its
            // beginning.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { collector(it) }
            }
        }
    }

    @Composable
    fun ShowTitleBottomSheet(
        itemInfo: ItemInfo,
        onDismiss: () -> Unit,
        value: Int,
    ) {
        DexInfoBox(
            type = InfoBoxType.Error,
            title = stringResource(R.string.error_box_title),
            message = stringResource(R.string.error_box_message),
            showIcon = true,
        )
        // The same spacing sets the first and last gaps; the gap before the value label is fixed
        // at 15.
        val spacing = 16
        Spacer(Modifier.height(spacing.dp))
        ItemInfoRow(itemInfo)
        DexText(
            text = stringResource(R.string.error_item_hint),
            style = DexPolarisUITheme.typography.body3.regular.textPrimary,
        )
        Spacer(Modifier.height(15.dp))
        ValueLabel(value)
        Spacer(Modifier.size(spacing.dp))
        DismissButton(onDismiss)
    }

    fun showLocked(session: SeedProvider2) {
        // Replaces whatever session SessionHolder.session held before.
        SessionHolder.session.assignSession(session)
    }

    /**
     * The result comes from liveDataHub alone and may be null.
     */
    fun loadAuthStatus(
        repository: UserKeyValueRepository,
        liveDataHub: CgmCoreLiveDataHub,
    ): AuthStatus? = liveDataHub.currentAuthStatus()

    @Composable
    fun ShowScreenBody() {
        DexPolarisUITheme {
        }
    }

    fun acceptValue(acceptor: ConsumerBridge<Any?>, value: Any?) {
        acceptor.accept(value)
    }

    // Rethrows errors the JVM cannot recover from; anything else is swallowed.
    fun reportThrowable(throwable: Throwable) {
        if (throwable is VirtualMachineError) {
            throw throwable
        }
        if (throwable is ThreadDeath) {
            throw throwable
        }
        // LinkageError covers class loading and verification failures such as
        // NoClassDefFoundError.
        if (throwable is LinkageError) {
            throw throwable
        }
    }

    fun emitPenSettings(request: NfcPairingRequest, state: ConstructorBase) {
        // tryEmit does not suspend, and its result is discarded here, so callers are not told
        // whether the state was accepted.
        request.settingsFlow().tryEmit(state)
    }

    /**
     * Each call builds a new SeedRandom around the drawable.
     */
    fun wrapDrawable(drawable: Drawable): SeedRandom = SeedRandom().withDrawable(drawable)
}
