/*
 * Collects the flow, cancelling an unfinished collector run when a newer value arrives; a null
 * flow is skipped.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectLatestLambda(resultData: Flow<Any?>?, collector: suspend (Any?) -> Unit) {
    resultData?.collectLatest(collector)
}
