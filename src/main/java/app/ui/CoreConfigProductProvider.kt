/*
 * Declares G7 as the only supported product and the G7 commercial stream as the data source.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.phoenix.ICoreConfigProductProvider

class CoreConfigProductProvider : ICoreConfigProductProvider {
    override val supportedProductList: List<TxProduct>
        get() =  listOf(TxProduct.G7)

    override val productDataSource: SourceStream
        get() = SourceStream.G7Commercial
}
