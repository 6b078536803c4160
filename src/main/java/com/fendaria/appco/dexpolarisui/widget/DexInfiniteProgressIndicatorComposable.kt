package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Infinite Progress Indicator dex widget.
 *
 * Rendered only when [isLoading] is `true`; when `false` the composable emits nothing
 * and takes no space in the hierarchy.
 *
 * This widget uses Material 3 [CircularProgressIndicator] with a custom stroke width.
 *
 * The indicator size is defined by [size].
 *
 * If you need more customization, please try [CircularProgressIndicator].
 *
 * ## Semantic Properties
 * To make the indicator accessible to users we are using:
 * - **`ContentDescription`**: `description`. MUST be user-friendly and localized.
 * - **`TestTag`** / **`UiAutomationId`**: `testTag` parameter.
 * If no value passed, `id_infinite_progress_indicator` is used.
 *
 * @param isLoading Whether the loading indicator should be displayed.
 * @param modifier Modifier to be applied to the indicator layout.
 * @param size Size of the indicator.
 * @param description Content description for accessibility (supports screen readers).
 * @param testTag Test and UI Automation id. This is not translatable so it can be untranslated text.
 */
@Composable
fun DexInfiniteProgressIndicator(
  isLoading: Boolean,
  modifier: Modifier = Modifier,
  size: InfiniteProgressIndicatorSize = InfiniteProgressIndicatorSize.Large,
  description: String,
  testTag: String? = "id_infinite_progress_indicator"
) {
  // When not loading, nothing is emitted and [modifier] is never applied, so no space is reserved.
  // Callers that need a stable layout must size an outer container themselves.
  if (!isLoading) return
  // The color comes from the theme rather than a parameter, so callers cannot override it.
  val color: Color = DexPolarisUITheme.colorScheme.iconTertiaryVariant1
  // clearAndSetSemantics drops the indicator's built-in semantics and those of anything inside it,
  // so screen readers announce only [description]. The 2.dp stroke stays the same for every
  // [size].
  CircularProgressIndicator(
    modifier = modifier
      .size(size.getDimensions())
      .setTagAndId(testTag)
      .clearAndSetSemantics { contentDescription = description },
    color = color,
    strokeWidth = 2.dp,
  )
}

@Preview
@Composable
fun DexCircularProgressIndicatorPreview() {
  val loading = remember { mutableStateOf(true) }
  DexPolarisUITheme {
    DexInfiniteProgressIndicator(
      isLoading = loading.value,
      size = InfiniteProgressIndicatorSize.Large,
      description = ""
    )
  }
}
