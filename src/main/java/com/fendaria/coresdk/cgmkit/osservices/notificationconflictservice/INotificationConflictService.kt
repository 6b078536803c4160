/*
 * Injectable contract with one method that computes and returns a DndPermissionState.
 */
package com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice.models.DndPermissionState

interface INotificationConflictService : Injectable {
    fun calculateDndPermissionState(): DndPermissionState
}
