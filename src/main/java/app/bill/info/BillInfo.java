package app.bill.info;

/**
 * Which bill the user adds items to: its check, its table and its passphrase (null when the bill
 * has none).
 */
public final class BillInfo {
    public final String checkId;
    public final String table;
    public final String passphrase;

    public BillInfo(String checkId, String table, String passphrase) {
        this.checkId = checkId;
        this.table = table;
        this.passphrase = passphrase;
    }
}
