package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PackageListCache {
    public static final Object cacheLock = new Object();
    public static List<PackageInfo> cachedPackages = new ArrayList();
    public static final int cacheTtlMs = 5000;
    public static long lastFetchTime = 0;

    public static List<PackageInfo> getInstalledPackages(Context context) throws Throwable {
        synchronized (cacheLock) {
            // Serve the cached list while it is younger than the TTL.
            if (SystemClock.elapsedRealtime() < lastFetchTime + cacheTtlMs) {
                return cachedPackages;
            }
            try {
                Class<?> contextClass = Class.forName(NoticeComposables.decodeString("", (short) (SeedProviderB.getSeed() ^ 0x0637)));
                Class<?>[] getPackageManagerParamTypes = new Class[0];
                Object[] getPackageManagerArgs = new Object[0];
                String getPackageManagerName = PairSensorScreens.decodeString("", (short) (SeedProviderB.getSeed() ^ 0x13AA));
                Method method = contextClass.getMethod(getPackageManagerName, getPackageManagerParamTypes);
                try {
                    method.setAccessible(true);
                    PackageManager packageManager = (PackageManager) method.invoke(context, getPackageManagerArgs);
                    Class<?> packageManagerClass = Class.forName(PagerApi30Kt.digitLabel("", (short) (SeededRandom2.nextSecureInt() ^ 0x5BC5), (short) (SeededRandom2.nextSecureInt() ^ 0x7C6A)));
                    Class<?>[] getInstalledPackagesParamTypes = {int.class};
                    Object[] getInstalledPackagesArgs = {0};
                    String getInstalledPackagesName = StringDecoder3.decodeString("", (short) (MersenneTwister.nextInt() ^ 0x1417));
                    Method packageMethod = packageManagerClass.getMethod(getInstalledPackagesName, getInstalledPackagesParamTypes);
                    try {
                        packageMethod.setAccessible(true);
                        Object packages = packageMethod.invoke(packageManager, getInstalledPackagesArgs);
                        cachedPackages = (List) packages;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (InvocationTargetException e2) {
                    throw e2.getCause();
                }
            } catch (Exception e3) {
                return cachedPackages;
            }
            lastFetchTime = SystemClock.elapsedRealtime();
            return cachedPackages;
        }
    }
}
