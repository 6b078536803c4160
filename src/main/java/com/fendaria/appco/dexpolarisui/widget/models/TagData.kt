package com.fendaria.appco.dexpolarisui.widget.models

import com.fendaria.appco.dexpolarisui.widget.TagType
import com.fendaria.appco.dexpolarisui.widget.utils.LateralPosition
import app.ui.MarkerAnnotation

/**
 * Data class encapsulating the parameters for a Tag using some default values.
 *
 * @property tagText text displayed in the tag
 * @property tagType type of the tag
 * @property tagIcon icon for the tag
 * @property tagIconPosition side of the tag on which the icon is placed
 * @property testTag test tag value of the tag
 */
@MarkerAnnotation
data class TagData(
    val tagText: String = "",
    val tagType: TagType = TagType.Light1,
    val tagIcon: DexIconData? = null,
    val tagIconPosition: LateralPosition = LateralPosition.START,
    val testTag: String = "tag",
)
