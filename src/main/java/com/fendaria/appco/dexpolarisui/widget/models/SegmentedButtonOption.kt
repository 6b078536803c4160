package com.fendaria.appco.dexpolarisui.widget.models

import androidx.annotation.DrawableRes

import app.ui.MarkerAnnotation

/**
 * Keeps a selected index inside the valid range: values at or above [max] become `max - 1`,
 * negative values become 0.
 */
fun checkSelection(value: Int, max: Int): Int {
    // With max 3, 5 becomes 2; max 0 turns 0 into -1.
    return if (value >= max) max - 1 else if (value < 0) 0 else value
}

/**
 * One option of a segmented button group: its [label], the [value] it stands for, and an optional
 * drawable [icon] (0 for none).
 */
data class SegmentedButtonOption<T>(
    val label: String,
    val value: T,
    @DrawableRes val icon: Int = 0,
)
