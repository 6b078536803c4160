/*
 * A mutable holder of style flags, edge offsets, size, ascent, margin and an array of color ints,
 * with no logic.
 */
package app.ui;

import androidx.annotation.ColorInt;

public class StyleConfig
{
    public boolean italic;
    public boolean bold;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int width;
    public int height;
    public int ascent;
    public int margin;
    public @ColorInt int[] colors;
}
