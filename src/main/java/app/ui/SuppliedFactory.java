package app.ui;

/**
 * Builds ConditionalGate instances in two ways: get pulls a GateConfig, PermissionChecker, int and
 * boolean from the four providers on every call, and the static create takes those four values
 * directly. Both go through a switch whose case is chosen from a fixed code reduced by a runtime
 * key, returning null when no case matches.
 */
public final class SuppliedFactory implements TypedSource {
  public final Provider3<GateConfig> primaryProvider;

  public final Provider3<PermissionChecker> secondaryProvider;

  public final Provider3<Integer> intProvider;

  public final Provider3<Boolean> booleanProvider;

  public SuppliedFactory(Provider3<GateConfig> primaryProvider,
      Provider3<PermissionChecker> secondaryProvider, Provider3<Integer> intProvider,
      Provider3<Boolean> booleanProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.intProvider = intProvider;
    this.booleanProvider = booleanProvider;
  }

  public static ConditionalGate create(GateConfig config, PermissionChecker permissionChecker, int ngId,
      boolean autoGenerate) {
    // The int and boolean are boxed into the varargs array and unboxed again in createStatic.
    return (ConditionalGate)createStatic(734762, config, permissionChecker, ngId, autoGenerate);
  }

  // The operation is selected by the code modulo a runtime key.
  private Object createInstance(int _method, Object... args) {
    ConditionalGate _result;
    switch (_method % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2243: {
        // Each provider is queried anew per call, so the gate gets whatever the providers return
        // at that moment; a null Integer or Boolean from a provider throws NullPointerException on
        // unboxing.
        _result = ((ConditionalGate)(new ConditionalGate(this.primaryProvider.get(), this.secondaryProvider.get(), (int)this.intProvider.get(), (boolean)this.booleanProvider.get())));
        break;
      }

      default: {
        _result = null;
      }
    }
    return _result;
  }

  public static Object createStatic(int _method, Object... args) {
    ConditionalGate _result;
    switch (_method % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2: {
        final GateConfig config = ((GateConfig)args[0]);
        final PermissionChecker permissionChecker = ((PermissionChecker)args[1]);
        final int ngId = ((Integer)args[2]);
        final boolean autoGenerate = ((Boolean)args[3]);
        _result = ((ConditionalGate)(new ConditionalGate(config, permissionChecker, ngId, autoGenerate)));
        break;
      }

      default: {
        _result = null;
      }
    }
    return _result;
  }

  @Override
  public Object get() {
    return (Object)createInstance(945185);
  }

  @Override
  public Object dispatch(int _method, Object... args) {
    return createInstance(_method, args);
  }
}
