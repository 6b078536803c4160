/*
 * Decides whether a text field shows a trailing icon button and, if so, which drawable,
 * description, size and tint it uses. Visibility is recomputed on each recomposition from the
 * disabled flag, focus, current text length, error string, storage limit flag and whether the
 * action is a date or time picker. The click handler is a DexTrailingIconClick kept by remember
 * and rebuilt only when the icon id, error state object, callback or string collection change. An
 * error, meaning a non-empty isError string or a reached storage limit, overrides the caller's
 * icon for image, description and size.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexTextFieldTrailingIconSlot(
  private val trailingIcon: Int,
  private val dexTextFieldAction: DexTextFieldAction,
  private val isDisabled: Boolean,
  private val textFieldStringCollection: TextFieldStringCollection,
  private val useErrorIcon: Boolean,
  private val isError: MutableState<String>,
  private val isStorageLimitReached: MutableState<Boolean>,
  private val trailingIconOnClick: (MutableState<TextFieldValue>) -> Unit,
  private val testTag: String,
  private val isFocused: State<Boolean>,
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    val isFocused = this.isFocused.value

    // True only when enabled, focused and holding at least one character; a focused field
    // containing "a" gets its icon shown.
    val showEmpty = !isDisabled && isFocused && textFieldStringCollection.text.value.text.length > 0
    // Only this visibility check looks at useErrorIcon; the content below picks the warning icon
    // from error state alone.
    val showError =
      useErrorIcon && (isError.value.length > 0 || isStorageLimitReached.value) && !isDisabled
    // An icon id of 0 means none was supplied, so the content falls back to the cancel drawable.
    val showTrailingIcon = trailingIcon != 0
    // A picker with a non-zero icon stays visible even when unfocused, empty and error-free.
    val isPickerOnly =
      showTrailingIcon && (dexTextFieldAction is DexTextFieldAction.DatePickerAction ||
        dexTextFieldAction is DexTextFieldAction.TimePicker)

    // Render the trailing icon if the field is focused and the field has text OR
    // the field is showing an error OR the field is a picker
    val shouldShowTrailingIcon =
      isPickerOnly || (!(!showEmpty && !showError))

    if (shouldShowTrailingIcon) {
      // isFocused, isDisabled and isStorageLimitReached are not keys, so changes to them reuse the
      // existing handler.
      val handleClick = remember(
        trailingIcon,
        isError,
        trailingIconOnClick,
        textFieldStringCollection,
      ) {
        DexTrailingIconClick(
          trailingIcon = trailingIcon,
          isError = isError,
          trailingIconOnClick = trailingIconOnClick,
          textFieldStringCollection = textFieldStringCollection,
        )
      }

      IconButton(
        onClick = handleClick,
        modifier = Modifier.setTagAndId("${testTag}_trailing_icon"),
        content = {
          val resourceId =
            if (isError.value.length > 0 || isStorageLimitReached.value)
              R.drawable.ico_warn_circle_fill
            else
              trailingIcon.takeIf { it != 0 } ?: R.drawable.ico_cancel
          val painter = painterResource(
            id = resourceId,
          )
          val contentDescription = when {
            isError.value.isNotEmpty() || isStorageLimitReached.value -> {
              textFieldStringCollection.errorIconContentDescription
            }

            else -> {
              textFieldStringCollection.trailingIconContentDescription
            }
          }
          val size = when {
            // Error icons use the small dimension and all others the medium one.
            isError.value.isNotEmpty() || isStorageLimitReached.value -> {
              DexPolarisUITheme.dimensions.small
            }

            else -> {
              DexPolarisUITheme.dimensions.medium
            }
          }
          val modifier = Modifier.size(size).setTagAndId("${testTag}_icon")

          val iconColor = when {
            // Disabled is checked first and overrides the error tint; since showError is false
            // when disabled, such an icon appears only for pickers.
            isDisabled -> {
              DexPolarisUITheme.colorScheme.interactiveTertiary.copy(
                DexPolarisUITheme.opacity.disabled,
              )
            }

            isError.value.isNotEmpty() || isStorageLimitReached.value -> {
              DexPolarisUITheme.colorScheme.statusDangerVariant1
            }

            // Non-zero and zero icon ids get the same tint, so only disabled and error states
            // change the colour.
            trailingIcon != 0 -> {
              DexPolarisUITheme.colorScheme.interactiveTertiary
            }

            else -> {
              DexPolarisUITheme.colorScheme.interactiveTertiary
            }
          }

          Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            tint = iconColor,
          )
        },
      )
    }
  }
}
