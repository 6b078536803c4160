/*
 * A fragment screen whose toolbar navigates up and whose title shows a locale-formatted
 * measurement of the feature flag relay's BLE range in feet. Its subtitle uses the same
 * measurement, inserted into a template string. The template is fetched by reflection: a class
 * name and a method name are each rebuilt character by character from a key, and the method is
 * invoked with the view's context and a resource id.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.AppEnvironmentConfigProvider
import app.ui.FeatureFlagRelayProvider5
import app.ui.FieldCodec
import app.ui.MarkerAnnotation
import app.ui.MeasurementFormatter
import app.ui.MoveAwayNavigateUpListener
import app.ui.RandomSource
import app.ui.ResourceIds79
import app.ui.ScrollToolbarBinding
import app.ui.SeedHolder
import app.ui.StringCursor
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import java.lang.reflect.InvocationTargetException

@MarkerAnnotation
class MoveAwayFragment : AbstractNavigationFragment() {

    /**
     * Resolved on first access under a lock; the provider receives this fragment.
     */
    private val appEnvironmentConfig: IAppEnvironmentConfig by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AppEnvironmentConfigProvider(this, null, null)
    )

    private val featureFlagRelay: GCSFeatureFlagRelay by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        FeatureFlagRelayProvider5(this, null, null)
    )

    /**
     * Assigned in onCreateView, so onViewCreated must run after it or access throws.
     */
    lateinit var binding: ScrollToolbarBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScrollToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wires the toolbar to the navigation controller before the custom navigation listener
        // replaces its click handling.
        setupWithNavController(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener(MoveAwayNavigateUpListener(this))
        binding.titleView.text = MeasurementFormatter.getLocaleBasedMeasurementString(
            view.context,
            appEnvironmentConfig,
            featureFlagRelay.bleRangeFeet.value
        )

        // The description template is looked up reflectively from an encoded class and method name
        val context = view.context
        val resourceId = ResourceIds79.assign_sensor_move_away

        val classKey = (SeedHolder.seed() xor 0x5865).toShort()
        val classChars = IntArray("".length)
        val classCursor = StringCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val codec = FieldCodec.of(codePoint)
            // Each character is the codec's numeric value minus the key xor'd with its index,
            // converted back through the same codec.
            classChars[classLength] = codec.fromCode(codec.toCode(codePoint) - (classKey.toInt() xor classLength))
            classLength++
        }
        // Throws ClassNotFoundException if the rebuilt name matches no loadable class.
        val holderClass = Class.forName(String(classChars, 0, classLength))

        val methodKey = (RandomSource.seed() xor 0x606d).toShort()
        val methodOffset = (RandomSource.seed() xor 0x4532).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = StringCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val codePoint = methodCursor.next()
            val codec = FieldCodec.of(codePoint)
            // The method name is shifted back by key plus index, then by a second fixed offset.
            methodChars[methodLength] = codec.fromCode(
                codec.toCode(codePoint) - (methodKey.toInt() + methodLength) - methodOffset.toInt()
            )
            methodLength++
        }
        // Looks up a public method taking one primitive int.
        val method = holderClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)

        val format = try {
            method.isAccessible = true
            method.invoke(context, resourceId)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception rather than the reflection wrapper.
            throw e.cause!!
        } as String

        // The template must accept the measurement string as its format argument.
        binding.subtitleView.text = String.format(
            format,
            MeasurementFormatter.getLocaleBasedMeasurementString(view.context, appEnvironmentConfig, featureFlagRelay.bleRangeFeet.value)
        )
    }
}
