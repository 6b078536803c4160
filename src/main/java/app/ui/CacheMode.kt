package app.ui

/** Where an image was loaded from: the image loader's own data source type. */
typealias CacheMode = coil.decode.DataSource
