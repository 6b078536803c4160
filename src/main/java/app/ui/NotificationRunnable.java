package app.ui;

import com.fendaria.phoenix.system.NotificationUtil;

/**
 * Runnable that takes {@link NotificationUtil} as a constructor parameter
 * and passes it to {@code NotificationUtil.refreshNotificationState} in {@link #run()}.
 */
public final class NotificationRunnable implements Runnable {
	@Override
	public final void run() {
		dispatch(1098359);
	}

	private Object dispatch(int _method_num, Object... a) {
		switch (_method_num % (0xbe4e639f ^ RandomSource.nextInt3())) {
			// Nothing is refreshed unless the dispatch number matches this case.
			case 8465:
				NotificationUtil nu = notificationUtil;
				// The stored instance is passed to the static method as given, so a null from the
				// constructor reaches it.
				NotificationUtil.refreshNotificationState(nu);
				return null;
			default:
				return null;
		}
	}

	/** Dispatch to the appropriate method */
	public Object dispatchTo(int _method_num, Object... a) {
		return dispatch(_method_num, a);
	}

	/**
	 * Constructor that takes {@link #notificationUtil}.
	 */
	public NotificationRunnable(NotificationUtil notificationUtil) {
		this.notificationUtil = notificationUtil;
	}

	public final NotificationUtil notificationUtil;
}
