/*
 * Shows IndexedItem values in a RecyclerView through data binding. replaceItems swaps the whole
 * list and redraws it. Each item's index is the layout to inflate, and its position is the id of
 * the binding variable that receives its item.
 */
package app.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

internal class EventListAdapter : Adapter<ViewHolder>() {

    private val mutableItems = mutableListOf<IndexedItem>()
    /**
     * Read-only view of mutableItems, so only replaceItems changes the contents.
     */
    private val items: List<IndexedItem> get() = mutableItems

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(list: List<IndexedItem>) {
        mutableItems.clear()
        mutableItems.addAll(list)
        // Every row is rebound because the old and new lists are never compared.
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): IndexedItem = items[position]

    // The view type is the item's layout resource id, inflated in onCreateViewHolder.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates BindingViewHolder.
        val holder = holder as BindingViewHolder
        val model = getItem(position)
        holder.binding.setVariable(model.position, model.item)
        // Applies the new variable now rather than at the next frame.
        holder.binding.executePendingBindings()
    }
}
