/*
 * Draws the logo across the full width, sized by the image's own proportions. The app name string
 * is its content description, and a tag and id from decodeSetting are set on the modifier.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Logo 图片内容：显示应用 logo
 * - 使用 ContentScale.FillWidth 确保不变形
 */
object LogoImageContent : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body runs again unless the change flags show no changed input and the composer
        // allows skipping. In that case skipToGroupEnd keeps the earlier output.
        if ((changed and 11) != 2 || !composer.skipping) {
            val painter = painterResource(ResourceIds51.logo, composer, 0)
            val string = stringResource(ResourceIds79.appName, composer, 0)
            // Height follows width through the painter's intrinsic ratio. For example, a 400 by
            // 100 logo gives 4.0, so at 360 dp wide it is drawn 90 dp tall.
            val modifier = Modifier.setTagAndId(
                "".decodeSetting(
                    key = (HashConstants.getHash() xor 0x6331).toShort(),
                    salt = (HashConstants.getHash() xor 0x302c).toShort()
                )
            ).fillMaxWidth()
                .aspectRatio(
                    painter.intrinsicSize.width / painter.intrinsicSize.height
                )
            Image(
                painter,
                string,
                modifier,
                null,
                ContentScale.FillWidth,
                0.0f,
                null,
                composer,
                24584,
                104
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
