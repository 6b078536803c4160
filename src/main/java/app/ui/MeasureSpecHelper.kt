/*
 * Helpers for measuring: one turns a desired size and a measure spec into a final size, and the
 * other picks the first insets that are neither null nor the empty spacing value.
 */
package app.ui

import android.view.View

import kotlin.jvm.internal.Intrinsics

class MeasureSpecHelper {
    private fun resolveSizeImpl(size: Int, measureSpec: Int): Int {
        var result = size
        val specMode: Int = View.MeasureSpec.getMode(measureSpec)
        val specSize: Int = View.MeasureSpec.getSize(measureSpec)
        // Example: size 300 with mode Integer.MIN_VALUE and spec size 200 gives 200 or 0x1000000;
        // with spec size 400 it stays 300.
        if (specMode != Integer.MIN_VALUE) {
            // In this mode the spec size wins whatever size was asked for; any other mode keeps
            // size unchanged.
            if (specMode == 1073741824) {
                result = specSize
            }
        }
        else if (specSize < size) {
            // Marks the size as too small for the requested one.
            result = specSize or 0x1000000
        }

        return result
    }

    fun resolveSize(size: Int, measureSpec: Int): Int {
        return resolveSizeImpl(size, measureSpec)
    }

    companion object {
        fun pickNonEmpty(helper: MeasureSpecHelper, a: ConsentInsets?, b: ConsentInsets?): ConsentInsets {
            var result = a
            // a is kept unless it is null or equals emptySpacing; b is then tested the same way,
            // and a new ConsentInsets is the last fallback.
            if (result == null || Intrinsics.areEqual(result, DrawableView.emptySpacing)) {
                result = if (b == null || Intrinsics.areEqual(b, DrawableView.emptySpacing)) ConsentInsets() else b
            }

            return result
        }
    }
}
