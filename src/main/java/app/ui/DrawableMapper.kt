/*
 * Adapts a SizedImageSpec to DataSource2, giving one row per view index and drawables from
 * spec.transform.
 */
package app.ui

class DrawableMapper<DataT>(
    val source: ContextProvider2,
    val spec: SizedImageSpec<DataT>
) : DataSource2<DataT> {

    override fun getRows(view: Int): List<DataT> {
        return mutableListOf(spec.itemAt(view))
    }

    override fun drawableFor(data: DataT): DrawableHolder<*> {
        return spec.transform(data, source.drawable())
    }
}
