package com.fendaria.coresdk.transmitterG7.query

import com.fendaria.coresdk.transmitterG7.G7UserCmdRequest

// Queues the request and keeps the cached list of pending requests in sync with the queue.
internal suspend fun G7QueryExecutor.handleCommandRequest(request: G7UserCmdRequest) {
    commandQueue.queueCommand(request)
    cacheDelegate.userCmdRequests = commandQueue.getUserCmdRequests()
}
