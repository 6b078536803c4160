/*
 * Menu entry whose icon, title and subtitle come from the given resource holder, plus an
 * unscrambled string and null.
 */
package app.ui

class BasalOptimizationConfig(
    menuItem: TitleIconRes
) : MenuItem(
    DrawableResource(menuItem.iconRes),
    menuItem.titleRes,
    menuItem.subtitleRes,
    UomScreen.unscramble("", (HashConstants.getHash() xor 31517).toShort(), (HashConstants.getHash() xor 23365).toShort()),
    null
)
