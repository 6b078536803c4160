/*
 * Invoking it calls the use case's getAllGrantedPermissions with a null argument and returns the
 * result untyped.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.domain.usecase.GetHealthConnectStateFlowUseCase

internal class PermissionsContinuation2(private val useCase: GetHealthConnectStateFlowUseCase) {
    suspend operator fun invoke(): Any? =
        useCase.getAllGrantedPermissions(null)
}
