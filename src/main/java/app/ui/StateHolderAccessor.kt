/*
 * Provider that returns the listener given at construction, ignoring the ProviderContext passed
 * in.
 */
package app.ui

internal class StateHolderAccessor(private val delegate: DeviceEventListener2) : Provider<DeviceEventListener2> {
  public override fun get(context: ProviderContext): DeviceEventListener2 = delegate
}
