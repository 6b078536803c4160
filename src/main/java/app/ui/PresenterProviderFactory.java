/*
 * Builds DescriptorWriter instances from a DeviceCallback and a GattOperations. The instance path
 * pulls both from stored providers on every get call, so each call constructs a new writer. The
 * static create path takes both objects directly. Both paths go through selector switches that
 * return null for unmatched keys.
 */
package app.ui;

public final class PresenterProviderFactory implements TypedSource {
  public final Provider3<DeviceCallback> ownerProvider;
  /**
   * Despite its name, this field holds the GattOperations provider, which supplies the writer's
   * second constructor argument.
   */
  public final Provider3<GattOperations> deviceCallbackProvider;

  public PresenterProviderFactory(Provider3<DeviceCallback> ownerProvider, Provider3<GattOperations> gattOperationsProvider) {
    this.ownerProvider = ownerProvider;
    this.deviceCallbackProvider = gattOperationsProvider;
  }

  public static DescriptorWriter create(DeviceCallback deviceCallback, GattOperations gattOperations) {
    return (DescriptorWriter) dispatchStatic(906206, deviceCallback, gattOperations);
  }

  public static Object dispatchStatic(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2:
        DeviceCallback deviceCallback = (DeviceCallback) args[0];
        GattOperations gattOperations = (GattOperations) args[1];
        return new DescriptorWriter(deviceCallback, gattOperations);
      default:
        return null;
    }
  }

  private Object dispatchImpl(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2243:
        // The owner provider supplies the DeviceCallback and is queried before the GattOperations
        // provider.
        return new DescriptorWriter(this.ownerProvider.get(), this.deviceCallbackProvider.get());
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchImpl(selector, args);
  }

  @Override
  public Object get() {
    return dispatchImpl(271655, new Object[0]);
  }
}
