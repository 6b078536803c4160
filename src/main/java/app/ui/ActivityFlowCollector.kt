/*
 * Runs work on a flow only while the activity is at least STARTED, using repeatOnLifecycle.
 */
package app.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the activity is destroyed; the block restarts on each STARTED and is cancelled
 * below it.
 */
internal suspend fun ActivityFlowCollector(activity: AppCompatActivity, flow: Flow<Any?>, action: (Any?, Any?) -> Any?) =
    activity.repeatOnLifecycle(Lifecycle.State.STARTED, CollectFlowLambda(flow, action, null))
