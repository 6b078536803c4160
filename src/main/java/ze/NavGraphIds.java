package ze;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class NavGraphIds {
    public static int abbreviatedOnboarding = com.fendaria.phoenix.R.navigation.abbreviated_onboarding;
}
