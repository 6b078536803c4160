/*
 * Supplies the IShareService instance through a single accessor.
 */
package com.fendaria.phoenix.persistence.share

import app.ui.GeneratedMarker

@GeneratedMarker
interface IShareServiceProvider {
    fun shareService(): com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
}
