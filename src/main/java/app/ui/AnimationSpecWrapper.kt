/*
 * Wraps a float AnimationSpec as a DataSource whose equality and hash follow the wrapped spec and
 * which hands out a FadePainterState built from it.
 */
package app.ui

import androidx.compose.animation.core.AnimationSpec

class AnimationSpecWrapper(private val spec: AnimationSpec<Float>) : DataSource {
    companion object

    @Override
    override fun equals(other: Any?): Boolean {
        return other is AnimationSpecWrapper && spec == other.spec
    }

    @Override
    override fun hashCode(): Int {
        return spec.hashCode()
    }

    @Override
    override fun getSource(): PainterDrawer {
        return FadePainterState(spec)
    }
}
