/*
 * Builds BleRequestFactory objects in two ways: get() draws the four collaborators from injected
 * providers, and the static create() takes them directly. Both paths go through a switch on the
 * remainder of a fixed selector against a divisor that mixes in RandomSource.nextInt3(). A
 * remainder that matches no case label yields null instead of a factory. This class holds no
 * factory of its own and queries the providers only when get() runs.
 */
package app.ui;

public final class BundleProvider implements TypedSource {
  /**
   * get() reads the four providers in declaration order and passes their values as the four
   * BleRequestFactory constructor arguments, so their order must match that constructor.
   */
  public final InstanceProvider<BluetoothScanner> firstProvider;
  public final InstanceProvider<ScanResultFactory> secondProvider;
  public final InstanceProvider<BackoffPolicyFactory> thirdProvider;
  public final InstanceProvider<ScanConfigBuilder> fourthProvider;
  
  public BundleProvider(InstanceProvider<BluetoothScanner> firstProvider,
      InstanceProvider<ScanResultFactory> secondProvider,
      InstanceProvider<BackoffPolicyFactory> thirdProvider,
      InstanceProvider<ScanConfigBuilder> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static BleRequestFactory create(BluetoothScanner scanner, ScanResultFactory scanResultFactory,
      BackoffPolicyFactory backoffPolicyFactory, ScanConfigBuilder scanConfigBuilder) {
    // The arguments travel positionally and invokeStatic reads them back by index 0 to 3; the cast
    // accepts the null returned when no case matches.
    return (BleRequestFactory)
        invokeStatic(171446, scanner, scanResultFactory, backoffPolicyFactory, scanConfigBuilder);
  }

  /** get() */
  private Object invokeImpl(int n, Object... args) {
    // Only the 2243 label builds a factory; get() supplies no args, so this path never reads the
    // args array.
    switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2243:
        return new BleRequestFactory(
            firstProvider.get(),
            secondProvider.get(),
            thirdProvider.get(),
            fourthProvider.get());
      default:
        return null;
    }
  }

  public static Object invokeStatic(int n, Object... args) {
    switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2:
        // The array must hold four elements of these types in create's parameter order, or the
        // read throws ArrayIndexOutOfBoundsException or ClassCastException.
        BluetoothScanner scanner = (BluetoothScanner) args[0];
        ScanResultFactory scanResultFactory = (ScanResultFactory) args[1];
        BackoffPolicyFactory backoffPolicyFactory = (BackoffPolicyFactory) args[2];
        ScanConfigBuilder scanConfigBuilder = (ScanConfigBuilder) args[3];
        return new BleRequestFactory(scanner, scanResultFactory, backoffPolicyFactory, scanConfigBuilder);
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return invokeImpl(1092137);
  }

  @Override
  public Object dispatch(int n, Object... args) {
    return invokeImpl(n, args);
  }
}
