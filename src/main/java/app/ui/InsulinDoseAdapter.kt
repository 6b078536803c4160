/*
 * Shows each label in the current batch as a card row. setBatch swaps the batch and redraws every
 * row, getItemCount follows the batch's item list, and onBindViewHolder turns the label at a
 * position into a detail string and a title from the resource provider.
 */
package app.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Lists the insulin dose errors of a [PenEventBatch], one row per error.
 */
class InsulinDoseAdapter(val provider: ResourceProvider) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Default instance used until setBatch is first called.
     */
    private var batch: PenEventBatch = PenEventBatch()

    companion object {
        const val tag = ""
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBatch(batch: PenEventBatch) {
        this.batch = batch
        notifyDataSetChanged()
    }

    /**
     * Hidden rows are still counted, so they keep their positions.
     */
    override fun getItemCount(): Int = batch.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(
            CardLayoutBinding.inflateInParent(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Relies on onCreateViewHolder creating only BindingViewHolder; any other holder type
        // would throw ClassCastException.
        val viewHolder = holder as BindingViewHolder
        val label = batch.items[position]
        val deviceName = batch.name
        val event = batch.event

        val message = "" + label.name

        if (label == DefaultLabel2.label) {
            // Rows of this kind are not shown.
            viewHolder.rootBinding().root.isVisible = false
        } else {
            // Visibility must be set again because recycled holders may have been hidden for an
            // earlier label.
            viewHolder.rootBinding().root.isVisible = true
            // Any label outside these branches throws, so a batch may hold only these labels.
            viewHolder.binding.detailView.text = when (label) {
                DefaultRouteObject.defaultRoute -> provider.context.getString(ResourceIds79.resourceIdA)
                DefaultLabel2.label -> provider.context.getString(ResourceIds79.resourceIdB)
                GraphRoute2.graphRoute -> provider.context.getString(ResourceIds79.resourceIdC)
                DefaultState4.defaultState -> provider.context.getString(ResourceIds79.resourceIdD)
                DefaultSentinel.sentinel,
                EmptyState12.emptyState -> provider.context.getString(ResourceIds79.resourceIdE)
                else -> throw NoWhenBranchMatchedException()
            }
            viewHolder.binding.titleView.text =
                provider.getInsulinDoseErrorDescription(label, deviceName, event)
        }
        // Applies the pending binding changes now instead of on the next frame.
        viewHolder.binding.executePendingBindings()
    }
}
