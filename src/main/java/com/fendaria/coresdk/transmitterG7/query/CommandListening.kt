/*
 * Subscribes to user command requests within the given scope and passes received requests to
 * handleCommandRequest.
 */
package com.fendaria.coresdk.transmitterG7.query

import com.fendaria.coresdk.transmitterG7.G7UserCmdRequest
import kotlinx.coroutines.CoroutineScope

internal suspend fun G7QueryExecutor.listenForCommands(scope: CoroutineScope) {
    commandSubscriber.listenFor(G7UserCmdRequest::class, scope) {

        handleCommandRequest(it)
    }
}
