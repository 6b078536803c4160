package ui;

/**
 * Resource ids that the code reads from this class by name. Each field holds the id of the resource of
 * the same name (R), so that it always matches the linked resource table.
 */
public final class ResourceIds {
    public static int ConfirmPairingPairingCodeDialog = com.fendaria.phoenix.R.style.confirm_pairing_pairing_code_dialog;
}
