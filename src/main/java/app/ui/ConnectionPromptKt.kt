/*
 * Decides whether a connection prompt is shown for an insulin episode.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.Status

const val MAX_RETRIES = 5

fun shouldPrompt(episode: InsulinEpisode, dismissed: Boolean): Boolean {
    val record = episode.status
    val status = record.status
    // Requires titrating status or a dismissal, a status that is neither inactive nor invited, and
    // index below five; index 4 passes, 5 fails.
    return !isNotTitrating(status, dismissed) &&
        status != Status.INACTIVE &&
        status != Status.INVITED &&
        episode.index < MAX_RETRIES
}

fun isNotTitrating(status: Status?, dismissed: Boolean): Boolean =
    status != Status.TITRATING && !dismissed
