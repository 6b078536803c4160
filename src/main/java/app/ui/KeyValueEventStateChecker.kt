/*
 * Keeps state for events: a selected insulin event in LiveData, an empty-state flag built from the
 * hub's events stream by EmptyEventsStateChecker, and tooltip flags saved through
 * KeyValueDAOWrapper. The flags are stored as strings with toString and read back with toBoolean,
 * so a missing key reads as false.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.system.events.EventStateChecker
import com.fendaria.phoenix.ui.screens.events.EmptyEventsStateChecker
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.runBlocking

@GeneratedMarker
internal class KeyValueEventStateChecker(
	private val wrapper: KeyValueDAOWrapper,
	private val checker: EmptyEventsStateChecker,
	val hub: G7CgmCoreLiveDataHub
) : EventStateChecker {
	
	/**
	 * Writable only inside this class; callers see it as read-only LiveData through
	 * selectedInsulinEventLiveData.
	 */
	private val selectedEventLiveData: MutableLiveData<InsulinDoseRecord> = MutableLiveData()

	override val selectedInsulinEventLiveData: LiveData<InsulinDoseRecord>
		get() = selectedEventLiveData

	override val isEmptyState: LiveData<Boolean>
		get() = hub.eventsLiveData.switchMap { events -> checker.isEmptyState(events) }

	override suspend fun isFirstTimeMissingInfoTooltipDisplayCompleted(): Boolean {
		val value = wrapper.getValue("""""")
		// A missing entry, or any text other than "true" ignoring case, gives false.
		return value?.toBoolean() ?: false
	}

	private final fun isFirstTimeEmptyEventsCollected(): Boolean {
		// Blocks the calling thread until the suspend read finishes.
		return runBlocking { isFirstTimeMissingInfoTooltipDisplayCompleted() }
	}
	
	override val isToolTipOpened: LiveData<String>
		get() {
			val str = """"""
			return wrapper.getFlowValue(str).asLiveData()
		}

	override fun setSelectedEvent(event: GlucoseReading3) {
		when (event.type) {
			// Only INSULIN events are cast and posted; other types leave the value unchanged.
			EventSource.INSULIN -> selectedEventLiveData.postValue(event as InsulinDoseRecord)
		}
	}

	override suspend fun setFirstTimeMissingInfoTooltipDisplayCompleted(isCompleted: Boolean) {
		val str = """"""
        wrapper.insert(KeyValue(str, isCompleted.toString()))
    }

	override suspend fun setToolTipOpened(isOpened: Boolean) {
		val str = """"""
		wrapper.insert(KeyValue(str, isOpened.toString()))
	}

	companion object {
        const val keyEvent: String = """"""

        const val keyTooltip: String = """"""
    }
}
