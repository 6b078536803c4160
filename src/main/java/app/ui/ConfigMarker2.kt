package app.ui

/**
 * 标记接口
 */
interface ConfigMarker2
