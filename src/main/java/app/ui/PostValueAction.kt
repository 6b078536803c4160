/*
 * Callback that passes each received value through the transform and assigns the result to the
 * target.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

internal class PostValueAction
(private val target: MediatorLiveData<Any?>,
 private val transform: (Any?) -> Any?) : Function1<Any?, Unit>
{
	override fun invoke(value: Any?)
	{
		LiveDataValues.assign(target, transform(value))
	}
}
