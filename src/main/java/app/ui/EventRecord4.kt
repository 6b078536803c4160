/*
 * Holds one event's data in public fields and exposes it through the EventSelection overrides,
 * each of which just reads or writes the matching field.
 */
package app.ui

import java.util.Date

public class EventRecord4(@JvmField var name: String,
    
    @JvmField val timestamp: Date,
    
    @JvmField val source: EventSource,
    
    @JvmField val category: String,
    
    @JvmField val label: String,
    
    @JvmField var count: Int,
    
    @JvmField var details: String = "",
    
    @JvmField val durationMillis: Long) : EventSelection() {
    
    
    override fun getName(): String {
        return name
    }
    
    /**
     * Only count, name and details have setters, so timestamp, source, category, label and
     * durationMillis stay fixed after construction.
     */
    override fun setCount(count: Int) {
        this.count = count
    }
    
    override fun setName(name: String) {
        this.name = name
    }
    
    override fun getTimestamp(): Date {
        return timestamp
    }
    
    override fun getCategory(): String {
        return category
    }
    
    override fun getLabel(): String {
        return label
    }
    
    override fun getSource(): EventSource {
        return source
    }
    
    override fun getDetails(): String {
        return details
    }
    
    override fun getCountValue(): Int {
        return count
    }
    
    override fun getDurationMillis(): Long {
        return durationMillis
    }
    
    override fun setDetails(details: String) {
        this.details = details
    }
}
