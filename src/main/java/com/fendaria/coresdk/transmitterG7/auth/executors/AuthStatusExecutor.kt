/*
 * Declares an internal executor exposing a suspending, argument-free execute call.
 */
package com.fendaria.coresdk.transmitterG7.auth.executors

internal class AuthStatusExecutor {

    companion object

    suspend fun execute() {
    }
}
