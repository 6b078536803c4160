/*
 * Declares what a core configuration needs from a product provider: the product data source stream
 * and the supported transmitter products.
 */
package com.fendaria.phoenix

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream

import app.ui.GeneratedMarker

@GeneratedMarker
interface ICoreConfigProductProvider {
    val productDataSource: SourceStream

    val supportedProductList: List<TxProduct>
}
