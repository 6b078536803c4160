package app.ui;

import io.reactivex.annotations.NonNull;

public interface OperatorTransformer<Downstream, Upstream> {
	  /**
	   * Applies a function to the child {@link ReactiveObserver} and returns a new parent {@code ReactiveObserver}.
	   * @param observer the child {@code ReactiveObserver} instance
	   * @return the parent {@code ReactiveObserver} instance
	   */
	  @NonNull
	  ReactiveObserver<? super Upstream> apply(@NonNull ReactiveObserver<? super Downstream> observer);

	  /**
	   * Single entry point taking a group key and untyped arguments; each implementation decides
	   * what a key selects.
	   */
	  Object dispatch(int group, Object... args);

}
