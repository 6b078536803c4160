/*
 * Factory that, on each call, resolves the container for owner and gets a ToastUtil from it using
 * the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.ToastUtil

@Keep
class ToastUtilFactory(val owner: ComponentCallbacks, val _qualifier: Qualifier?, val _params: () -> Any?) : () -> Any? {
    override operator fun invoke(): Any? {
        return ScopeResolver.resolveKoin(owner)
            .get(ToastUtil::class, _qualifier, _params)
    }
}
