/*
 * Looks up the share service in InjectedValues and, when that lookup or the cast throws, logs an
 * error through the bulk data event manager before falling back.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager
import com.fendaria.phoenix.persistence.share.IShareServiceProvider

@MarkerAnnotation
class ShareServiceProvider(private val bulkDataEventManager: IBulkDataEventManager) :
  IShareServiceProvider {

  override fun shareService(): IShareService {
    var shareService: IShareService
    var shareServicesInterface = IShareService::class
    try {
      // The cast sits inside the try, so a value of the wrong type also takes the fallback path.
      shareService = InjectedValues.get(shareServicesInterface) as IShareService
    } catch (e: Exception) {
      bulkDataEventManager.addErrorLog(
        OffsetDecoder.decode("", (MaskSeed.value() xor 0x2435).toShort()),
        XorDecoder.decodeString("", (HashConstants.getHash() xor 0x27b8).toShort()))
      // Fall back to a default service when none is injected
      return ShareServiceImpl()
    }
    return shareService
  }
}
