/*
 * Declares one suspending bonding step that yields success or an AuthError.
 */
package com.fendaria.coresdk.transmitterG7.auth.executors

import com.fendaria.coresdk.transmitterG7.auth.AuthError
import com.fendaria.coresdk.transmitter.util.Result

interface IBondExecutor {
    suspend fun execute(): Result<Unit, AuthError>
}
