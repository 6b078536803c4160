package com.fendaria.coresdk.cgmkit.pendataservice

import kotlinx.coroutines.CoroutineScope

/**
 * Wrapper for executing operation block
 *
 * Runs the operation passed in the [block] within this scope and returns its result.
 *
 **/
internal suspend fun <T : Any?> CoroutineScope.performOperationBlock(block: suspend () -> T?): T? {
    return block()
}
