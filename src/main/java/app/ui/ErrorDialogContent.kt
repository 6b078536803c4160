/*
 * Builds the body of an error screen: a title, a body text, three warning banners, an info box and
 * a full-width primary button pinned to the bottom. Each title, body and button modifier gets a
 * tag and id string built at composition time from per-call key values. Below that fixed content,
 * the current value of the error state picks which dialog is shown. Each dialog's confirm and
 * cancel actions pass a matching DailyRequirementsError to the retry or report callback.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Used as a composable content lambda that receives the padding from its host, so the callers own
 * every action and the error state. The screen only reads `state` and calls back.
 */
internal class ErrorDialogContent(
    private val state: State<BtoErrorType>,
    private val onRetry: (DailyRequirementsError) -> Unit,
    private val onReport: (DailyRequirementsError) -> Unit,
    private val onLoggedOut: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onPrimaryClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(values: PaddingValues) {
        val spacing = DexPolarisUITheme.spacing
        val typography = DexPolarisUITheme.typography
        // The Column fills the Box and the button Row is aligned to its bottom edge, so the button
        // sits over the lower part of the content instead of after it.
        Box(
            modifier = Modifier.padding(values),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(spacing.large),
                verticalArrangement = Arrangement.spacedBy(spacing.large),
                horizontalAlignment = Alignment.Start,
            ) {
                val titleSeed = KeySeed.value()
                val titleSalt = KeySeed.value()
                // The first short works out to titleSeed XOR 0x69a3 and the second to titleSalt
                // XOR 0x75c8, each cut to 16 bits before being passed to decrypt.
                val titleModifier = Modifier.setTagAndId(
                    StringCipher.decrypt(
                        "",
                        ((titleSeed or 0x69a3) and (titleSeed.inv() or 27043.inv())).toShort(),
                        ((30152.inv() and titleSalt) or (titleSalt.inv() and 0x75c8)).toShort()
                    )
                )
                DexText(
                    stringResource(R.string.title_res),
                    style = typography.title1.medium.textPrimary,
                    modifier = titleModifier
                )

                val textKey = KeySalt.value()
                // This works out to textKey XOR 0x4546, cut to 16 bits.
                val textShift = ((17734.inv() and textKey) or (textKey.inv() and 0x4546)).toShort()
                // A string has no more code points than chars, so its length is enough room for
                // the decoded result.
                val textTagCodePoints = IntArray("".length)
                val textTagReader = CodePointReader("")
                var textTagLength = 0
                // Rebuilds the encoded tag one code point at a time
                while (textTagReader.hasNext()) {
                    val codePoint = textTagReader.nextCodePoint()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    val offset = codec.toOffset(codePoint)
                    val doubledShift = textShift + textShift
                    textTagCodePoints[textTagLength] =
                        codec.fromOffset(offset - ((doubledShift and textTagLength) + (doubledShift or textTagLength)))
                    // The same identity makes this a plain increment of the count.
                    textTagLength = (textTagLength and 1) + (textTagLength or 1)
                }
                // Only the first textTagLength slots hold decoded code points, so the string is
                // cut there.
                val textModifier = Modifier.setTagAndId(String(textTagCodePoints, 0, textTagLength))
                DexText(
                    stringResource(R.string.body_res),
                    style = typography.body1.regular.textPrimary,
                    modifier = textModifier
                )

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    WarningBanner(stringResource(R.string.warning1_res), 1)
                    WarningBanner(stringResource(R.string.warning2_res), 2)
                    WarningBanner(stringResource(R.string.warning3_res), 3)
                }

                DexInfoBox(
                    type = InfoBoxType.DefaultPrimary,
                    title = stringResource(R.string.info_title_res),
                    message = stringResource(R.string.info_message_res)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = spacing.large,
                        vertical = spacing.huge
                    )
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val buttonText = stringResource(R.string.button_res)
                // The mask result is XORed with 0xd45 and cut to 16 bits.
                val buttonShift = (KeyMask.value() xor 0xd45).toShort()
                val buttonTagCodePoints = IntArray("".length)
                val buttonTagReader = CodePointReader("")
                var buttonTagLength = 0
                // Rebuilds the encoded tag one code point at a time
                while (buttonTagReader.hasNext()) {
                    val codePoint = buttonTagReader.nextCodePoint()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    val offset = codec.toOffset(codePoint)
                    // Each loop adds buttonShift by XOR for the sum and a shifted AND for the
                    // carry, so after both loops this holds three times the shift; a shift of 5
                    // gives 15.
                    var tripledShift = buttonShift.toInt()
                    var carry = buttonShift.toInt()
                    while (carry != 0) {
                        val sum = tripledShift xor carry
                        carry = (tripledShift and carry) shl 1
                        tripledShift = sum
                    }
                    var secondCarry = buttonShift.toInt()
                    while (secondCarry != 0) {
                        val sum = tripledShift xor secondCarry
                        secondCarry = (tripledShift and secondCarry) shl 1
                        tripledShift = sum
                    }
                    buttonTagCodePoints[buttonTagLength] =
                        codec.fromOffset(offset - ((tripledShift and buttonTagLength) + (tripledShift or buttonTagLength)))
                    buttonTagLength = (buttonTagLength and 1) + (buttonTagLength or 1)
                }
                DexButton(
                    text = buttonText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .setTagAndId(String(buttonTagCodePoints, 0, buttonTagLength)),
                    type = DexButtonType.Primary,
                    size = DexButtonSize.Large,
                    onClick = { onPrimaryClick() }
                )
            }

            // INVALID_CODE and NONE add nothing on top of the base content.
            when (state.value) {
                BtoErrorType.SERVER_ERROR -> {
                    SettingsImportComposables.showConfirmDialog(
                        onConfirm = { onRetry(DailyRequirementsError.SERVER_ERROR) },
                        onCancel = { onReport(DailyRequirementsError.SERVER_ERROR) },
                        title = {}
                    )
                }

                BtoErrorType.INVALID_CODE -> {}
                BtoErrorType.NO_INTERNET -> {
                    NicknameConfirmDialog(
                        onConfirm = { onRetry(DailyRequirementsError.NO_INTERNET) },
                        onCancel = { onReport(DailyRequirementsError.NO_INTERNET) },
                        title = {}
                    )
                }

                BtoErrorType.LOGGED_OUT -> {
                    // A logged-out state offers only a confirm action, which goes to onLoggedOut.
                    SensorCheckComposables.checkSensor(
                        onConfirm = { onLoggedOut() },
                        title = {}
                    )
                }

                // DISMISS shows no dialog and calls onDismiss straight from composition.
                BtoErrorType.DISMISS -> onDismiss()
                BtoErrorType.NONE -> {}
            }
        }
    }

}
