/*
 * Builds controllers for a simulated G7 transmitter. Each createController call resets the
 * envelope's record provider if it is IResetable. It then builds a G7TxController that uses the
 * simulated authenticator and a G7QueryExecutor reading from that provider, and finally attaches a
 * BleManagerSimulator. The envelope supplies both the records served and the connection interval
 * that sets the simulated link's timing.
 */
package com.fendaria.coresdk.transmitterG7.vnv

import android.content.Context

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.cgmfoundation.systemstate.txsessionstate.getAdvertisingPrefix
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitterG7.G7Profile
import com.fendaria.coresdk.transmitterG7.G7TxConfiguration
import com.fendaria.coresdk.transmitterG7.G7TxController
import com.fendaria.coresdk.transmitterG7.IG7TxController
import com.fendaria.coresdk.transmitterG7.ITxControllerFactory
import com.fendaria.coresdk.transmitterG7.PairingInformation
import com.fendaria.coresdk.transmitterG7.StreamingService
import com.fendaria.coresdk.transmitterG7.persistence.G7ControllerCacheDelegate
import com.fendaria.coresdk.transmitterG7.pubsub.ITxPublisher
import com.fendaria.coresdk.transmitterG7.pubsub.ITxSubscriber
import com.fendaria.coresdk.transmitterG7.query.G7QueryExecutor

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

class G7ControllerSimulatorFactory(
   private val appContext: Context,
   private val coroutineScope: CoroutineScope,
   private val profile: G7Profile,
   private val configuration: G7TxConfiguration,
   private val recordProviderEnvelope: G7TxRecordProviderEnvelope,
   private val supportedProducts: List<TxProduct>
) : ITxControllerFactory
{
   // systemTimeMillis and the publisher and subscriber go only to the query executor, while the
   // same logger is shared by the authenticator, executor, controller and BLE simulator.
   override fun createController(
      systemTimeMillis: () -> Long,
      pairingInfo: PairingInformation,
      cacheDelegate: G7ControllerCacheDelegate,
      eventPublisher: ITxPublisher,
      commandSubscriber: ITxSubscriber,
      streamingService: StreamingService,
      developerLogger: IDeveloperLogger
   ): IG7TxController
   {
      val recordProvider = recordProviderEnvelope.recordProvider
      // The reset runs before the query executor is built, so the new controller cannot read the
      // provider before reset() has been called.
      if (recordProvider is IResetable) recordProvider.reset()
      val controller = G7TxController(
         appContext,
         coroutineScope,
         cacheDelegate,
         G7AuthenticatorSimulator(developerLogger),
         G7QueryExecutor(
            coroutineScope,
            cacheDelegate,
            configuration,
            systemTimeMillis,
            eventPublisher,
            commandSubscriber,
            recordProviderEnvelope.recordProvider,
            developerLogger
         ),
         eventPublisher,
         developerLogger,
         supportedProducts)
      // This is set after construction because the simulator takes the controller itself as an
      // argument, and an interval of 300 seconds becomes 300000 milliseconds here.
      controller.bleManager = BleManagerSimulator(
         coroutineScope,
         TimeUnit.SECONDS.toMillis(recordProviderEnvelope.connectionIntervalSeconds.toLong()),
         profile,
         controller,
         TxProduct.G7.getAdvertisingPrefix(),
         cacheDelegate.txSerialNumber,
         developerLogger)
      return controller
   }
}
