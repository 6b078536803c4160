package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

/** Resolves the [G7CgmCoreLiveDataHub] from the scope of the given component. */
@Keep
class G7DataSource(
    val original: ComponentCallbacks,
    val entityMapper: ScopeQualifier?,
    val original2: (() -> Any?)?,
) : () -> Any? {
    override fun invoke(): Any? =
        KoinResolver2.resolveKoin(original).resolve(G7CgmCoreLiveDataHub::class, entityMapper, original2)
}
