/*
 * Acts as a Compose DisposableEffect body: each call wraps the model in a new
 * AllReportsResumeObserver, adds it to the owner's lifecycle, and returns a
 * LifecycleObserverDisposable4 holding that owner and observer.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel

/**
 * AllReports Effect Lambda
 *
 * DisposableEffect creates observer and returns disposable
 */
class AllReportsEffectLambda(
    private val owner: LifecycleOwner,
    private val model: AllReportsViewModel,
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return createEffect(scope)
    }

    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
        // A new observer is built on every effect run, so each registration is paired with its own
        // disposable.
        val resumeObserver = AllReportsResumeObserver(model)
        owner.lifecycle.addObserver(resumeObserver)
        return LifecycleObserverDisposable4(owner, resumeObserver)
    }
}
