package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay

/*
    Lazily resolves the GCSFeatureFlagRelay from the dependency scope of the given callbacks
 */
fun provideFeatureFlagRelay(
    callbacks: ComponentCallbacks,
    qualifier: DependencyQualifier?,
    parameters: (() -> Any?)?,
): () -> Any = {
    KoinResolver2.resolveKoin(callbacks).resolve(GCSFeatureFlagRelay::class, qualifier, parameters)
}
