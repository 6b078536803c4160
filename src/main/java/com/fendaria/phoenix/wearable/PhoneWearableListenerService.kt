/*
 * Logs whether the companion watch app is installed each time a wearable capability changes, but
 * only while the injected feature flag relay reports the classic watch feature as enabled. It
 * reflectively invokes a getter on this service to obtain its Resources, then reads a capability
 * name string from them. That name is compared with the changed capability to choose what is
 * passed to logWatchAppInstalled. The logger and the relay are resolved lazily through Koin on
 * first use.
 */
package com.fendaria.phoenix.wearable

import android.content.res.Resources
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.WearableListenerService
import app.ui.ClassNameDecoder
import app.ui.ClassNameKey
import app.ui.ConstantDecoder
import app.ui.ConstantKey
import app.ui.MethodNameDecoder
import app.ui.MethodNameKey
import app.ui.WearResources
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.android.inject

class PhoneWearableListenerService : WearableListenerService() {

    private val logger: IBulkDataLogger by inject()
    private val featureFlagRelay: GCSFeatureFlagRelay by inject()

    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        super.onCapabilityChanged(capabilityInfo)

        // The flag is read fresh on each callback, so when it is false the event is dropped and
        // nothing is logged.
        if (featureFlagRelay.isClassicWatchFeatureEnabled().value) {

            // The resources are fetched through a reflectively resolved getter
            val resourcesGetter = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    (ClassNameKey.value() xor 0x17ef).toShort(),
                    (ClassNameKey.value() xor 0x6ed3).toShort()
                )
            ).getMethod(MethodNameDecoder.decode("", (MethodNameKey.value() xor 0x7e8c).toShort()))
            val appResources = try {
                resourcesGetter.isAccessible = true
                resourcesGetter.invoke(this)
            } catch (e: InvocationTargetException) {
                // Reflection wraps anything the getter throws in InvocationTargetException, so
                // rethrowing the cause gives callers the getter's own exception.
                throw e.cause!!
            }
            val capability = (appResources as Resources).getString(WearResources.capabilityName)
            // A non-matching name logs false here and again in the else branch below, giving two
            // false calls for one event.
            if (capabilityInfo.name != capability) {
                logger.logWatchAppInstalled(false)
            }
            // True requires both a matching name and at least one node; a matching name with zero
            // nodes logs false once.
            if (capabilityInfo.name == capability && capabilityInfo.nodes.size > 0) {
                logger.logWatchAppInstalled(true)
            } else {
                logger.logWatchAppInstalled(false)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers, and it is decoded once
         * when the companion object initialises.
         */
        @JvmField
        val WEARABLE_TAG: String = ConstantDecoder.decode("", (ConstantKey.value() xor 0x2678).toShort())
    }
}
