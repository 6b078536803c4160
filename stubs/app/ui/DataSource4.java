// stand-in for the bundled image-loading library's data source: where a loaded resource's data came from
package app.ui;

public enum DataSource4 {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
