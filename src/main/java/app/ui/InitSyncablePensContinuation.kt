/*
 * Suspending wrapper that calls initSyncablePens on the given info object and returns its result
 * as Any?.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo

suspend fun initSyncablePens(information: SyncablePenInfo): Any? = information.initSyncablePens()
