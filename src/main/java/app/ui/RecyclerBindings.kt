/*
 * Pushes a nullable list into a RecyclerView, reusing its EventListAdapter or installing a new
 * one.
 */
package app.ui

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("")
fun bindGlucoseReadings(view: RecyclerView, list: List<IndexedItem>?) {
    val adapter = (view.adapter as? EventListAdapter) ?: EventListAdapter().also {
        view.adapter = it
    }
    // A null list is passed on as an empty list.
    adapter.replaceItems(list ?: emptyList())
}
