/*
 * Builder that collects two Boolean flags and a CacheDelegate, then creates a
 * BluetoothDeviceViewModel for the DetectionViewModel it was given. Each setter stores its value
 * and returns this builder, so calls can chain. build must come after all three setters; otherwise
 * it throws IllegalStateException naming the type of the first value still unset.
 */
package app.ui;

import java.util.Objects;

public final class DecoderConfigBuilder implements SubcomponentBuilder {
    public final DetectionViewModel viewModel;
    /**
     * firstFlag, secondFlag and delegate stay null until their setters run, and build checks
     * exactly that.
     */
    public Boolean firstFlag;
    public Boolean secondFlag;
    public CacheDelegate delegate;

    public DecoderConfigBuilder(DetectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The token is not stored; this constructor only delegates to the single-argument one.
     */
    public DecoderConfigBuilder(DetectionViewModel viewModel, BuilderToken token) {
        this(viewModel);
    }

    @Override
    public SubcomponentBuilder setFirstFlag(boolean firstFlag) {
        return (SubcomponentBuilder) dispatchInternal(244485, (Boolean) firstFlag);
    }

    @Override
    public SubcomponentBuilder setSecondFlag(boolean secondFlag) {
        return (SubcomponentBuilder) dispatchInternal(722497, (Boolean) secondFlag);
    }

    @Override
    public SubcomponentBuilder setDelegate(CacheDelegate delegate) {
        return (SubcomponentBuilder) dispatchInternal(318027, delegate);
    }

    @Override
    public ConnectionSubcomponent build() {
        return (ConnectionSubcomponent) dispatchInternal(304629);
    }

    // The operation code is reduced by a runtime key to pick the branch; setters return this builder.
    private Object dispatchInternal(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11811: {
                // The argument is unboxed and boxed again, so requireNonNull on the next line
                // cannot fail. A null argument already throws NullPointerException at
                // booleanValue.
                Boolean newValue = ((Boolean) args[0]).booleanValue();
                Objects.requireNonNull(newValue);
                this.firstFlag = (Boolean) newValue;
                return this;
            }
            case 12229: {
                Boolean newValue = ((Boolean) args[0]).booleanValue();
                Objects.requireNonNull(newValue);
                this.secondFlag = (Boolean) newValue;
                return this;
            }
            case 11877: {
                CacheDelegate newValue = (CacheDelegate) args[0];
                // A null delegate is rejected here with NullPointerException, not later in build.
                Objects.requireNonNull(newValue);
                this.delegate = (CacheDelegate) newValue;
                return this;
            }
            case 10725:
                Boolean required1 = this.firstFlag;
                int seed1 = SeedHolder.seedKey();
                // msg1 is appended to the canonical class name of the missing value. The values
                // are checked in order: firstFlag, secondFlag, then delegate.
                String msg1 = MessageDecoder.decryptString("", (short) (~252 & seed1 | ~seed1 & 0xfc));
                if(required1 == null) {
                    throw new IllegalStateException(Boolean.class.getCanonicalName() + msg1);
                }
                Boolean required2 = this.secondFlag;
                if(required2 == null) {
                    throw new IllegalStateException(Boolean.class.getCanonicalName() + msg1);
                }
                CacheDelegate delegate = this.delegate;
                if(delegate == null) {
                    throw new IllegalStateException(CacheDelegate.class.getCanonicalName() + msg1);
                }
                // The builder itself is passed along with the view model; the third argument is
                // null.
                return new BluetoothDeviceViewModel(viewModel, this, null);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
