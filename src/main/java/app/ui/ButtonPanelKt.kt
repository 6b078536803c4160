/*
 * Holds UI helpers: a Compose panel with a divider and two full-width buttons whose primary label
 * depends on a flag, small state and hook setters, a merge helper, and a binding function that
 * finds a ComposeView under a root view or throws. The two message builders share one pattern:
 * they read code points from a string, shift each by a key made from a seed value XOR a constant,
 * and re-encode it before appending the remaining text. The shift differs between them:
 * bindComposeView subtracts three times the key plus the index, while describe adds the key XOR
 * the index.
 */
package app.ui

import android.view.View
import android.widget.FrameLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.viewbinding.ViewBindings

import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

/**
 * The panel holds no state: the caller owns both click handlers and the flag. When flag is false
 * the primary button shows primaryButtonLabel, and when it is true it shows
 * primaryButtonAlternateLabel.
 */
@Composable
fun DualButtonPanel(
    onButton1Click: () -> Unit,
    onButton2Click: () -> Unit,
    flag: Boolean
) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Divider line above the buttons
        Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(colorResource(ColorResourceIds.divider)))
        // The top padding of 32dp separates the primary button from the divider. The secondary
        // button below has no top padding, so this 16dp bottom padding is the whole gap between
        // the two buttons.
        DexButton(text = stringResource(if (!flag) StringResourceIds.primaryButtonLabel else StringResourceIds.primaryButtonAlternateLabel), modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 16.dp)
            , type = DexButtonType.Primary, size = DexButtonSize.Large,
            testTag = TagDecoder.decode("", (DispatchSeed.value() xor 0x335b).toShort(), (DispatchSeed.value() xor 0x30d5).toShort()),
            onClick = onButton1Click)
        // Both test tags are computed from seed values XORed with constants inside the composable
        // body without remember, so they are recomputed on every recomposition.
        DexButton(text = stringResource(StringResourceIds.secondaryButtonLabel), modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 32.dp)
            , type = DexButtonType.Secondary, size = DexButtonSize.Large,
            testTag = ShortKeyDecoder.decode("", (TagSeed.value() xor 0x30a1).toShort()),
            onClick = onButton2Click)
    }
}
/**
 * Returns the state's current value; when this is called during composition, the read subscribes
 * that composition to later changes.
 */
fun stateValue(mutableStateInt: MutableState<Boolean>): Boolean = mutableStateInt.value
fun setSchedulerHook(hook: SchedulerHook?) {
    // There is a single global hook, and each call replaces it, so the last call wins and passing
    // null leaves no hook set.
    SchedulerHooks.hook = hook
}
fun mergeAll(sources: Iterable<Any?>): _u1ad8u1addu1ad1 = _u1ad9u872u1ac6.`ࡱࡳ`(sources).`_᫘ࡳࡡ`(_u1ac9u1ad4u1ad1.`_ᫍ_6`())
/**
 * The root must be a FrameLayout and the found child must be a ComposeView, or the casts below
 * throw ClassCastException.
 */
fun bindComposeView(rootView: View): ComposeViewBinding {
    val view: View?
    val composeView: ComposeView
    view = ViewBindings.findChildViewById(rootView, ViewIds.composeView)
    // A missing child raises NullPointerException, and its message ends with the resource name of
    // the expected id.
    if (view == null) {
        val resourceName = rootView.getResources().getResourceName(ViewIds.composeView)
        // Decode the message prefix code point by code point
        val key = (MessageSeed.value() xor 0x6a10).toShort()
        // The buffer is sized by UTF-16 length, which is at least the code point count, so index
        // stays in bounds. String(chars, 0, index) uses only the filled part.
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            // The codec is chosen per code point, so decode and encode for that point use the same
            // codec.
            val codec = CharCodec.of(codePoint)
            chars[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index))
            index++
        }
        throw NullPointerException(String(chars, 0, index).plus(resourceName))
    }
    composeView = view as ComposeView
    return ComposeViewBinding(rootView as FrameLayout, composeView)
}
/**
 * Returns the decoded prefix, then item.value, then a closing ')'.
 */
fun describe(item: WrappedValue): String {
    // Decode the text prefix code point by code point
    val key = (LabelSeed.value() xor 0xffffd11a.toInt()).toShort()
    val chars = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // key.toInt() sign-extends the Short, so a negative key adds a negative offset; for
        // example, index 3 adds key xor 3.
        chars[index] = codec.encode((key.toInt() xor index) + codec.decode(codePoint))
        index++
    }
    return StringBuilder().append(String(chars, 0, index)).append(item.value).append(')').toString()
}
