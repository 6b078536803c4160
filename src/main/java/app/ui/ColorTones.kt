/*
 * Maps a color string to the first ColorEnum entry with an exactly equal color, else Gray.
 */
package app.ui

class ColorTones {

    fun fromColor(color: String): ColorEnum {
        return ColorEnum.entries.firstOrNull { it.color == color } ?: ColorEnum.Gray
    }
}
