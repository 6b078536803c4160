/*
 * Declares a single accessor that hands callers an InventoryUploader instance.
 */
package com.fendaria.dexcomone.ui.uiutils.bulkdata.manager

import app.ui.InventoryUploader

 interface IBulkDataManagerProvider {

     fun bulkDataManager(): InventoryUploader

}
