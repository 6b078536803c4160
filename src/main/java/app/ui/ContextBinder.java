/*
 * Abstract facade for Bluetooth device listing, scanning, error reporting, notification handling
 * and permissions, whose instances come from bind. bind goes through dispatchStatic, which
 * resolves a class and a no-argument method by name at run time, invokes that method on the given
 * Context, and passes the returned Context to an AppComponent builder whose built component
 * supplies the binder. setLogLevel uses the same dispatcher to forward a level to AppLog.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.UUID;

public abstract class ContextBinder {

  public static Object dispatchStatic(int cipherToken, Object... params) throws Throwable {
    Object out = null;
    switch (cipherToken % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 12:
        Context context = (Context) params[0];
        AppComponentBuilder builder = AppComponent.builder();
        short classKey = (short) (RandomSource.nextInt3() ^ 0x6B0F);
        int classSeed = RandomSource.nextInt3();
        String className = TypographyComposables.decodeString(
            "IWN][VR\u001dS``gYcj%;hhoaur",
            classKey,
            (short) ((classSeed | 0x6415) & (~classSeed | ~25621)));
        // Class.forName throws ClassNotFoundException when the name does not resolve, and that
        // propagates out of bind.
        Class<?> receiverClass = Class.forName(className);
        Class<?>[] paramTypes = new Class[0];
        Object[] paramValues = new Object[0];
        int nameSeed = SeededRandom2.nextSecureInt();
        Method com = receiverClass.getMethod(
            ScreensKt.decodeName("fcq=kjeaZWi]b`4_]bRd_",
                (short) (~31937 & nameSeed | ~nameSeed & 0x7CC1),
                (short) (SeededRandom2.nextSecureInt() ^ 0x3ECB)),
            paramTypes);
        Method method = com;
        try {
          // setAccessible runs before invoke so the reflective call is permitted even when the
          // method is not publicly reachable.
          method.setAccessible(true);
          out = method.invoke(context, paramValues);
        } catch (InvocationTargetException e) {
          // Unwraps the reflective wrapper so callers see the exception the invoked method itself
          // threw.
          throw e.getCause();
        }
        // The reflective result must be a Context; any other return type fails here with
        // ClassCastException.
        out = builder.setContext(((Context) out)).build().getContextBinder();
        break;
      case 13:
        // params[0] arrives as the autoboxed int passed to setLogLevel.
        AppLog.setLevel(((Integer) params[0]));
        break;
    }
    return out;
  }

  public static ContextBinder bind(@NonNull Context recv) throws Throwable {
    return (ContextBinder) dispatchStatic(893970, recv);
  }

  @Deprecated
  public static void setLogLevel(int level) throws Throwable {
    dispatchStatic(1016431, level);
  }

  public abstract Set<BluetoothDeviceInfo> getDevices();

  public abstract BluetoothDeviceInfo getDevice(@NonNull String address);

  public abstract boolean isScanning();

  public abstract BluetoothError getError();

  public abstract Observable<BluetoothError> observeErrors();

  public abstract NotificationIntentHandler getNotificationHandler();

  public abstract String[] getPermissions();

  public abstract Observable<DeviceInfo2> scanDevices(RequestKey ctx, ScanFilter2... filterss);

  public abstract Object dispatch(int arg0, Object... arg1);

  @Deprecated
  public abstract Observable<EncodedText> scanEncoded(@Nullable UUID... uuids);
}
