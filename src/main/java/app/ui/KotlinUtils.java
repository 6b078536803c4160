package app.ui;

/** Seed helper of the hidden strings; like the other seeds it gives RandomSource.nextInt3(). */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static int seedKey() {
        return RandomSource.nextInt3();
    }
}
