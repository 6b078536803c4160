/*
 * Models the start-card variants as a sealed hierarchy, where each subclass carries the data for
 * one layout and passes its Modifier up to the base class, so code holding any variant can read
 * modifier without knowing the subtype. Because the class is sealed, a when expression over
 * StartCardData must cover every subclass or use else, so adding a variant means updating those
 * branches.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.ProgressBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.utils.PROGRESS_BAR_SPACE

/*
 * Represents different card types users can bind data to.
 * Each subclass is a different option for the user based
 * on the information they want to convey to the end user.
 */
@MarkerAnnotation
sealed class StartCardData(
  val modifier: Modifier,
) {
  /**
   * The selection lives in a caller-supplied MutableState, so Compose readers of its value see
   * writes to it; onValueChange receives the new Boolean.
   */
  @MarkerAnnotation
  class RadioButtonOption(
    val headline: String,
    val supportingText: String,
    var isSelected: MutableState<Boolean>,
    val onValueChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
  ) : StartCardData(modifier)

  @MarkerAnnotation
  class HeadlineDescription(
    val headline: String,
    val description: String,
    val leadingIcon: DexIconData? = null,
    modifier: Modifier = Modifier
  ) : StartCardData(modifier)

  /**
   * Both linearProgress and the segmented pair are nullable and default to null, so a card built
   * with defaults carries no progress values; spacing falls back to PROGRESS_BAR_SPACE.
   */
  @MarkerAnnotation
  class LargeIconCard(
    val headline: String,
    val supportingText: String,
    val statusText: String = "",
    val linearProgress: Float? = null,
    val segmentedProgress: Int? = null,
    val segmentedTotal: Int? = null,
    val spacing: Dp = PROGRESS_BAR_SPACE,
    val strings: ProgressBarStringCollection? = null,
    modifier: Modifier = Modifier,
    val leadingIcon: DexIconData? = null,
  ) : StartCardData(modifier)

  /**
   * isIconAnImage defaults to true, so a caller with a plain icon must set it to false explicitly.
   */
  @MarkerAnnotation
  class HeadlineImageSupportingText(
    val headline: String,
    val supportingText: String,
    modifier: Modifier = Modifier,
    val leadingIcon: DexIconData? = null,
    val isIconAnImage: Boolean = true,
  ) : StartCardData(modifier)

  /**
   * Almost every field is optional, and onClick defaults to a no-op lambda. Vertical alignment
   * defaults to Top here, whereas DefaultCard uses CenterVertically.
   */
  @MarkerAnnotation
  class PhotoCard(
    val headline: String,
    val photoUri: Uri? = null,
    val imageContentDescription: String = "",
    val leadingIcon: DexIconData? = null,
    val firstNumber: String? = null,
    val firstUnit: String? = null,
    val secondNumber: String? = null,
    val secondUnit: String? = null,
    val showChevron: Boolean = true,
    val isPhotoPreviewEnabled: Boolean = false,
    val tagData: TagData? = null,
    val supportingTextOne: String? = null,
    val supportingTextTwo: String? = null,
    val verticalAlignment: Alignment.Vertical = Alignment.Top,
    val overflow: Overflow = Overflow(),
    val softWrap: SoftWrap = SoftWrap(),
    val maxLines: MaxLines = MaxLines(),
    val debounceInterval: Long = 150,
    val onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
  ) : StartCardData(modifier)

  /**
   * Holds an arbitrary composable lambda for content the other variants cannot express.
   */
  @MarkerAnnotation
  class Custom(
    val content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
  ) : StartCardData(modifier)

  /**
   * The supporting texts default to empty strings rather than null, and linkIcon always has a
   * value, defaulting to the ico_play_fill drawable.
   */
  @MarkerAnnotation
  class DefaultCard(
    val headline: String,
    val supportingTextOne: String = "",
    val supportingTextTwo: String = "",
    val supportingTextType: SupportingTextType = SupportingTextType.Normal,
    val headlineType: HeadlineType = HeadlineType.Default,
    val leadingIcon: DexIconData? = null,
    val linkIcon: DexIconData = DexIconData(R.drawable.ico_play_fill),
    val tagData: TagData? = null,
    val overflow: Overflow = Overflow(),
    val softWrap: SoftWrap = SoftWrap(),
    val maxLines: MaxLines = MaxLines(),
    val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    val isEventCard: Boolean = false,
    modifier: Modifier = Modifier
  ) : StartCardData(modifier)
}
