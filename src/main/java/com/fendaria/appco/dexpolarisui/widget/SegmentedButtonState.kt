/*
 * Keeps a segmented button's options and selected indices in Compose snapshot state lists, so
 * composition that reads them follows their changes. Selections are always read back sorted, and
 * the internal mutators act only in the matching mode: add and remove apply to multi choice,
 * update applies to single choice, and other calls are ignored.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.toMutableStateList

class SegmentedButtonState (
    options: List<SegmentedButtonOption>,
    multiChoice: Boolean = false,
    defaultSelections: List<Int> = listOf(0)
) {
    private var _options = options.toMutableStateList()
    private var _selections = defaultSelections.toMutableStateList()
    private var _isMultiChoice = multiChoice
    val options: List<SegmentedButtonOption> get() = _options
    /**
     * Each read makes a new sorted copy, so a stored [2, 0] reads as [0, 2].
     */
    val selections : List<Int> get()= _selections.sorted()
    val isMultiChoice : Boolean get()= _isMultiChoice

    /**
     * Appends without checking whether the index is already selected.
     */
    internal fun addSelection(selection: Int) {
        if (isMultiChoice) _selections.add(selection)
    }
    internal fun checkSelection() {
        // When there are more selections than options, or a single-choice state holds several,
        // keeps only the lowest index. For example, single-choice defaults [2, 0] become [0]. It
        // does this by assigning a new list rather than editing the old one.
        if (selections.size > options.size || (!isMultiChoice && selections.size > 1) ) _selections = listOf(selections[0]).toMutableStateList()
    }
    internal fun removeSelection(selection: Int) {
        if (isMultiChoice) _selections.remove(selection)
    }
    internal fun updateSelection(selection: Int) {
        // Overwrites the single stored index in place.
        if (!isMultiChoice) _selections[0] = selection
    }
}
