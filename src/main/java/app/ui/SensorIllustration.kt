/*
 * Draws a full-width, 200dp-tall rounded card with an outline border and surface background, with
 * a drawable centered inside it.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun SensorIllustration(@DrawableRes imageRes: Int? = ResourceIds51.placeholder) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // The border is drawn before clipping, and the clip then rounds the background; the 24dp
        // top padding comes after the background, so it shrinks only the content area to 176dp and
        // shifts the centered image 12dp down.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .border(
                    BorderStroke(1.dp, colorResource(id = ColorResourceIds.outline)),
                    RoundedCornerShape(16.dp)
                )
                .clip(RoundedCornerShape(16.dp))
                .background(colorResource(id = ColorResourceIds.surface))
                .padding(top = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            // The 61dp top and bottom insets leave at most 176 - 122 = 54dp of height for the
            // image; the null content description marks it as decorative for accessibility
            // services.
            Image(
                painter = painterResource(id = imageRes!!),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 61.dp)
            )
        }
    }
}
