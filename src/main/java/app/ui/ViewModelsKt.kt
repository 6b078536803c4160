package app.ui

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy

/**
 * Returns the scope kept in this activity's [ScopeHolderViewModel] and creates it on first use.
 * The activity has to implement [ScopeComponent].
 */
fun ComponentActivity.createRetainedScope(): InjectionScope {
    if (this is ScopeComponent) {
        val holder = ViewModelLazy(
            ScopeHolderViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
        ).value
        if (holder.scope == null) {
            holder.scope = getContainer().createScope(getScopeId(), getScopeQualifier(), null)
        }
        return holder.scope!!
    }
    // Decodes the error message
    val key = (StringKey.current() xor 0x4efb).toShort()
    val offset = (StringKey.current() xor 0x4b59).toShort()
    val codes = IntArray("".length)
    val reader = EncodedStringReader("")
    var index = 0
    while (reader.hasNextChar()) {
        val c = reader.nextChar()
        val codec = CharCodec.forChar(c)
        val code = codec.toCode(c)
        codes[index] = codec.fromCode(code + (key + index) + offset)
        index++
    }
    throw IllegalStateException(String(codes, 0, index))
}

/**
 * Creates a new scope for this activity with the given source.
 */
fun ComponentActivity.createScope(source: Any? = null): InjectionScope =
    getContainer().createScope(getScopeId(), getScopeQualifier(), source)

/**
 * Creates a new scope for this component and ties it to the lifecycle of [owner].
 */
fun ComponentCallbacks.createLifecycleScope(owner: LifecycleOwner): InjectionScope {
    val scope = getContainer().createScope(getScopeId(), getScopeQualifier(), this)
    scope.callbacks.add(ScopeCloseCallback(owner))
    owner.lifecycle.addObserver(ScopeLifecycleObserver(scope))
    return scope
}

/**
 * Returns the existing scope of this activity, or null if there is none.
 */
fun ComponentActivity.findScope(): InjectionScope? =
    getContainer().getScopeOrNull(getScopeId())
