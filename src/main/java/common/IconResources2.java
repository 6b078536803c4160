package common;

/**
 * Resource ids that the code reads from this class by name. resourceId is the small icon of the foreground-service
 * notification, the drawable that phoenix's G7CoreProvider gives the same notification (status_bar).
 */
public final class IconResources2 {
    public static int resourceId = R.drawable.status_bar;
}
