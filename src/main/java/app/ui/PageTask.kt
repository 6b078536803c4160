/*
 * Exposes a pending nullable PageResult, with a dispose call and a disposed flag.
 */
package app.ui

import kotlinx.coroutines.Deferred

interface PageTask {
	val deferred: Deferred<PageResult?>
	val isDisposed: Boolean
	fun dispose()
}
