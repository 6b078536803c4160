package app.ui

import android.net.Uri
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import java.time.LocalDate
import java.time.LocalTime

/**
 * What the add/edit activity screen shows and edits (AddEditActivityViewModel.uiState): the workout's intensity,
 * its duration in minutes, its start date and time, notes, photo (the stored photo data, a newly captured photo's
 * uri, the id its file is kept under) and the screen's flags.
 */
data class ActivityFormState(
    val activityIntensity: ActivityIntensity = ActivityIntensity.NONE,
    val duration: Long = 0L,
    val date: LocalDate = LocalDate.now(),
    val time: LocalTime = LocalTime.now(),
    val notes: String = "",
    val photoData: String = "",
    val photoUri: Uri? = null,
    val photoId: String = "",
    val isLoading: Boolean = false,
    val saveEnabled: Boolean = false,
) {
    /** Whether [other] holds the same workout (intensity, duration, date, time, notes, photo); flags do not count. */
    fun sameActivity(other: ActivityFormState): Boolean =
        activityIntensity == other.activityIntensity &&
            duration == other.duration &&
            date == other.date &&
            time == other.time &&
            notes == other.notes &&
            photoData == other.photoData &&
            photoUri == other.photoUri
}
