/*
 * Picks the content padding for each StartCardData variant, refined for some by icon size,
 * supporting text, status text or progress fields. The when has no else, so StartCardData is
 * sealed and each new subtype needs its own branch to compile.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.utils.IconSize
import com.fendaria.appco.dexpolarisui.widget.utils.Paddings

import app.ui.MarkerAnnotation

// Content paddings for each kind of start card
@MarkerAnnotation
fun getStartCardContentPaddings(startCardData: StartCardData): Paddings {
    return when (startCardData) {
        is StartCardData.DefaultCard -> {
            // A null leading icon falls to uniform 16 dp; an icon changes padding only when it is
            // Small and supportingTextTwo is empty.
            startCardData.leadingIcon?.let { icon ->
                if (icon.size == IconSize.Small && startCardData.supportingTextTwo.isEmpty()) {
                    // Example: Small icon with empty supportingTextTwo gives top 20, start 16, end
                    // 10, bottom 15 dp.
                    Paddings(
                        top = 20.dp,
                        start = 16.dp,
                        end = 10.dp,
                        bottom = 15.dp
                    )
                } else {
                    Paddings(
                        top = 16.dp,
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
                }
            } ?: Paddings(
                top = 16.dp,
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            )
        }

        is StartCardData.HeadlineDescription -> {
            // Any leading icon, of any size, widens end and bottom to 18 dp; without one every
            // side is 16 dp.
            startCardData.leadingIcon?.let {
                Paddings(
                    top = 16.dp,
                    start = 16.dp,
                    end = 18.dp,
                    bottom = 18.dp
                )
            } ?: Paddings(
                top = 16.dp,
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            )
        }

        is StartCardData.RadioButtonOption -> {
            Paddings(
                top = 16.dp,
                start = 16.dp,
                end = 10.dp,
                bottom = 12.dp
            )
        }

        is StartCardData.HeadlineImageSupportingText -> {
            Paddings(
                top = 16.dp,
                start = 16.dp,
                end = 10.dp,
                bottom = 10.dp
            )
        }

        is StartCardData.PhotoCard -> {
            // Zero padding on every side, so photo content reaches the card edges.
            Paddings(
                top = 0.dp,
                start = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            )
        }

        is StartCardData.LargeIconCard -> {
            // Progress counts as absent unless linearProgress is set or both segmented values are
            // set; segmentedProgress without segmentedTotal counts as no progress.
            if ((startCardData.segmentedProgress == null || startCardData.segmentedTotal == null)
                && startCardData.linearProgress == null
            ) {
                // Without progress, status text gives end and bottom 21 dp; otherwise 26 and 24
                // dp.
                if (startCardData.statusText.isNotEmpty()) {
                    Paddings(
                        top = 16.dp,
                        start = 16.dp,
                        end = 21.dp,
                        bottom = 21.dp
                    )
                } else {
                    Paddings(
                        top = 16.dp,
                        start = 16.dp,
                        end = 26.dp,
                        bottom = 24.dp
                    )
                }
            } else {
                // Any progress gives end and bottom 22 dp, whatever the status text.
                Paddings(
                    top = 16.dp,
                    start = 16.dp,
                    end = 22.dp,
                    bottom = 22.dp
                )
            }
        }

        is StartCardData.Custom -> {
            // Custom cards take Paddings() defaults, which this function does not choose.
            Paddings()
        }
    }
}
