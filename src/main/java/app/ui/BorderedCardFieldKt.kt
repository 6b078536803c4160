/*
 * Builds two Compose Material 3 widgets that share one 12dp rounded shape and a two-colour
 * horizontal gradient. BorderedCard puts its content inside a transparent, elevated Card and hands
 * border drawing to ThemedBorderBox. BorderedCardTextField keeps a saveable TextFieldValue in step
 * with the caller's text and stores the error flag the field reports. That flag, together with
 * whether the text has reached maxLength, picks the border, label and error strings.
 */
package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme as DexPolarisUIThemeFunction
import com.fendaria.appco.dexpolarisui.widget.DexTextField
import com.fendaria.appco.dexpolarisui.widget.TextFieldStringCollection
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Error string while the text is under the limit, and the preview card's text.
 */
const val EMPTY_TEXT = ""

private val brush = Brush.horizontalGradient(
    listOf(
        Color(0xFFFE634B),
        Color(0xFFBE7AFD),
        )
)

/**
 * Returned by getCornerShape and used for every border here, so the field's borders share one
 * corner radius.
 */
private val cornerShape = RoundedCornerShape(12.dp)

fun getCornerShape(): RoundedCornerShape {
    return cornerShape
}

@Composable
fun BorderedCard(
    text: String,
    valueChange: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // All four colours are transparent, so the card adds only elevation and the tag and id from
    // text.
    Card(
        modifier = modifier.setTagAndId(text),
        colors = CardColors(
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = Color.Transparent
        ),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 8.0.dp),
        content = {
            ThemedBorderBox(valueChange, content)
        }
    )
}

@Composable
fun BorderedCardTextField(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    strings: ConnectionStrings,
    maxLength: Int = 140,
    placeholder: String? = "",
) {
    // TextFieldValue.Saver keeps text and selection across recreation of saved state.
    val state = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(text))
    }
    // Runs again whenever the caller passes new text, replacing only the text and keeping the
    // current selection.
    LaunchedEffect(text) {
        state.value = state.value.copy(text = text)
    }
    // Plain remember, so the error flag is not saved the way the text state is.
    var isError: Boolean by remember { mutableStateOf(false) }
    // Without an error the border is the gradient. With an error it is the danger colour only when
    // the length equals maxLength exactly, otherwise the primary border colour. For example, 140
    // of 140 characters gives the danger colour and 139 gives the primary colour.
    var borderModifier: Modifier = if (isError) {
        if (text.length == maxLength) {
            Modifier.border(
                1.dp,
                color = DexPolarisUITheme.colorScheme.statusDangerVariant1,
                shape = getCornerShape()
            )
        } else {
            Modifier.border(
                1.dp,
                color = DexPolarisUITheme.colorScheme.borderPrimary,
                shape = getCornerShape()
            )
        }
    } else {
        Modifier.border(1.dp, brush, getCornerShape())
    }
    DexTextField(
        textFieldStringCollection = TextFieldStringCollection(
            textFieldState = state,
            labelSource = if (isError) {
                strings.textStrings().errorText
            } else {
                strings.textStrings().normalText
            },
            errorSource = if (text.length == maxLength) {
                strings.hintStrings.hint
            } else {
                EMPTY_TEXT
            }
        ),
        decorators = if (text.isEmpty().not()) Decorator.ValidityDecorator else 0,
        modifier = modifier.then(borderModifier),
        updateTextFieldState = { text ->
            onValueChange(text)
        },
        updateValidationState = { validationState, value ->
            isError = validationState
            onValueChange(value)
        },
        isOutlined = false,
        maxLength = maxLength,
        shouldDisplayCharCount = true,
        placeholder = placeholder
    )

}

@PreviewLightDark
@Composable
fun BorderedCardFieldPreview() {
    // Shows an empty card with valueChange set, in both light and dark themes.
    DexPolarisUIThemeFunction(content = {
        BorderedCard(text = EMPTY_TEXT, valueChange = true) {}
    })
}
