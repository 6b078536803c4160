/*
 * Forwards every image-loading argument unchanged to EventComposables.AsyncImage, so this
 * composable adds no behaviour of its own and yields whatever that call returns.
 */
package app.ui

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/**
 * onState maps one CardItem<Drawable> to another, while placeholder, error and fallback pass
 * through in the same order as the target's parameters.
 */
@Composable
fun AsyncImageContent(
    model: Any,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    placeholder: GlideImageState2,
    error: GlideImageState2,
    fallback: DataSource,
    onState: (CardItem<Drawable>) -> CardItem<Drawable>,
) = EventComposables.AsyncImage(
    model = model,
    contentDescription = contentDescription,
    modifier = modifier,
    alignment = alignment,
    contentScale = contentScale,
    alpha = alpha,
    colorFilter = colorFilter,
    placeholder = placeholder,
    error = error,
    fallback = fallback,
    onState = onState,
)
