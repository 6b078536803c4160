/*
 * Returns a lazy-list item content block that shows the item's text in the theme's medium body3
 * primary style, with an empty test tag.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

fun lazyItemTextContent(item: TextListItem): @Composable LazyItemScope.() -> Unit = {
    DexText(
        text = item.text,
        style = DexPolarisUITheme.typography.body3.medium.textPrimary,
        testTag = "",
    )
}
