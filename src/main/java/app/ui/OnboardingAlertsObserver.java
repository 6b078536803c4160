package app.ui;

import io.reactivex.annotations.NonNull;

/**
 * Redeclares onSubscribe and dispatch from ValueObserver with the same signatures.
 */
public interface OnboardingAlertsObserver<T> extends ValueObserver<T>{
      @Override
      void onSubscribe(@NonNull FlowSubscription s);

      @Override
      Object dispatch(int methodId, Object... args);
}
