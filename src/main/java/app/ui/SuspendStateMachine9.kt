/*
 * Suspends on PhotoFileHelper.copyPhotoToCache, passing null for every argument except one false
 * flag.
 */
package app.ui

internal suspend fun SuspendStateMachine9() = PhotoFileHelper.copyPhotoToCache(null, null, null, null, false, null, null)
