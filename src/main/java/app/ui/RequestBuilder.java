package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RequestBuilder {
    @Nullable
    public BindingFactory3 bindingFactory;
    public ComparableEntity comparableEntity;
    public MemorySizeCalculator memorySizeCalculator;
    public ReportSettings reportSettings;
    public EventSink transport;
    public RetryConfig config;
    public ClientFactory clientFactory;
    public BitmapPool bitmapPool;
    public ScanCallbackSource factory;
    public ExecutorServiceWrapper ioExecutor;
    public ExecutorServiceWrapper computeExecutor;
    public ExecutorServiceWrapper callbackExecutor;
    public boolean enabled;
    public int level;
    @Nullable
    public List<PenSendable<Object>> penSendables;
    
    public final Map<Class<?>, TransitionBuilder<?, ?>> adapters;
    public final ListenerRegistry2 listenerRegistry;

    public RequestBuilder() {
        this.factory = new DefaultFactory2(this);
        this.adapters = new ArrayMap<>();
        this.listenerRegistry = new ListenerRegistry2();
        this.level = 4;
    }

    @NonNull
    public RequestBuilder setTransport(@Nullable EventSink param0) {
        this.transport = param0;
        return this;
    }

    @NonNull
    public RequestBuilder setClientFactory(@Nullable ClientFactory param0) {
        this.clientFactory = param0;
        return this;
    }

    @NonNull
    public RequestBuilder setStore(@Nullable KeyValueStore2 param0) {
        this.factory = (ScanCallbackSource) NullChecks.checkNotNull(new StoreCallbackSource(this, param0));
        return this;
    }

    @NonNull
    public RequestBuilder setBitmapPool(@Nullable BitmapPool param0) {
        this.bitmapPool = param0;
        return this;
    }

    @NonNull
    public RequestBuilder setConfig(@Nullable RetryConfig param0) {
        this.config = param0;
        return this;
    }

    @NonNull
    public RequestBuilder setCallbackExecutor(@Nullable ExecutorServiceWrapper param0) {
        this.callbackExecutor = param0;
        return this;
    }

    @NonNull
    public RequestBuilder setComputeExecutor(@Nullable ExecutorServiceWrapper param0) {
        this.computeExecutor = param0;
        return this;
    }

    @Deprecated
    public RequestBuilder setClientExecutor(@Nullable ExecutorServiceWrapper param0) {
        this.ioExecutor = param0;
        return this;
    }

    @NonNull
    public RequestBuilder setComparableEntity(@Nullable ComparableEntity param0) {
        this.comparableEntity = param0;
        return this;
    }

    @NonNull
    public RequestBuilder setOptions(@NonNull ClientOptions param0) {
        this.memorySizeCalculator = new MemorySizeCalculator(param0);
        return this;
    }

    @NonNull
    public RequestBuilder setEnabled(boolean param0) {
        this.enabled = param0;
        return this;
    }

    // Has no effect.
    @Deprecated
    public RequestBuilder setLegacyEnabled(boolean param0) {
        return this;
    }

    @NonNull
    public RequestBuilder setLevel(int param0) {
        if (param0 < 2 || param0 > 6) {
            int key = RuntimeKey.value();
            // The message is decoded at runtime with a key derived from RuntimeKey.
            throw new IllegalArgumentException(StringDecoder5.decode("", (short) ((key | 0xcdc) & (~key | ~3292))));
        }
        this.level = param0;
        return this;
    }

    public RequestBuilder setFlagEnabled(boolean param0) {
        this.listenerRegistry.addListener(new NoopHandler(), param0);
        return this;
    }

    public RequestBuilder setNotifyEnabled(boolean param0) {
        this.listenerRegistry.addListener(new NoOpListener(), param0);
        return this;
    }

    public RequestBuilder setReportSettings(ReportSettings param0) {
        this.reportSettings = param0;
        return this;
    }

    @NonNull
    public <T> RequestBuilder putTransitionBuilder(@NonNull Class<T> param0, @Nullable TransitionBuilder<?, T> param1) {
        this.adapters.put(param0, param1);
        return this;
    }

    @NonNull
    public RequestBuilder addPenSendable(@NonNull PenSendable<Object> param0) {
        if (this.penSendables == null) {
            this.penSendables = new ArrayList();
        }
        this.penSendables.add(param0);
        return this;
    }
}
