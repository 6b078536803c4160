/*
 * Immutable snapshot of one insulin event's flags, status, units, timing and source; only timing
 * and source lack defaults, so callers must always supply them.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData

/**
 * Data-class equality compares every field, so two states differing only in note or isDirty count
 * as unequal.
 */
data class InsulinEventState(
    val isEnabled: Boolean = true,
    val isRecurring: Boolean = false,
    val isConfirmed: Boolean = false,
    val isPending: Boolean = false,
    val isLocked: Boolean = false,
    val isSkipped: Boolean = false,
    val status: Status = Status.INACTIVE,
    val units: Int = 5,
    val timing: InsulinEpisode,
    val source: EventSource2,
    
    val isSynced: Boolean = true,
    val data: InsulinEventData? = null,
    
    val note: String? = null,
    val isArchived: Boolean = false,
    val isDeleted: Boolean = false,
    val isDirty: Boolean = false
)
