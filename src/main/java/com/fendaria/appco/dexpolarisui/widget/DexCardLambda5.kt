/*
 * Renders a single DexCard using the photo start card, which holds the title, two subtitles,
 * image, tag, extra icon, value and units all in its own data.
 */
package com.fendaria.appco.dexpolarisui.widget

import android.net.Uri

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.models.TagData

/**
 * No endContent is passed, so DexCard's default applies. The image Uri is parsed from a bare "/"
 * path, and the tag gives only a name, so TagData's default type is used.
 */
@Composable
fun DexCardLambda5() {
    // Photo card with tag, icon, value and subtitles
    DexCard(
        startCard = StartCardData.PhotoCard(
            title = "Headline",
            supportingTextFirst = "Subtitle 1",
            supportingTextSecond = "Subtitle 2",
            imageAsset = Uri.parse("/"),
            tag = TagData("Tag"),
            extraIcon = DexIconData(id = com.fendaria.appco.dexpolarisui.R.drawable.ico_vibrate),
            value = "Value",
            units = "u"
        )
    )
}
