package app.ui

import androidx.compose.ui.geometry.Size

class DataSizer<DataT : Any>(
    val source: SizedImageSpec<DataT>
) : Transformer7<DataT> {

    override fun transform(data: DataT, width: Int, height: Int): IntArray {
        // The requested width and height are ignored; the spec's own size is used
        val size: Size = source.packedSize

        return intArrayOf(size.width.toInt(), size.height.toInt())
    }

}
