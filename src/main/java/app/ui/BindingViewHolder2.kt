/*
 * Holds a CardLayoutBinding so that a RecyclerView item keeps its binding alongside its root view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder2(
    val binding: CardLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {}
