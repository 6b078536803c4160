package app.ui

import androidx.annotation.DrawableRes

data class IconLabelItem(
    @DrawableRes val iconRes: Int,
    val title: String, 
    val subtitle: String
) : TextLabel(
    // The label key is decoded at runtime from an obfuscated string
    StringCipher.decode(
        "",
        KeySeed.value().let { seed ->
            ((seed or 0xffffcefe.toInt()) and (seed.inv() or (-12546).inv())).toShort()
        }
    ),
    null
)
