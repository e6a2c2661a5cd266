package app.bill;

/**
 * One saved reference row as the home list shows it; key is the row's list_id.
 */
public final class ReferenceRow {
    public final String title;
    public final String companyName;
    public final String referenceNumber;
    public final String key;
    public final String url;

    /**
     * Each field is stored exactly as given, and null is accepted for any of them.
     */
    public ReferenceRow(String title, String companyName, String referenceNumber, String key, String url) {
        this.title = title;
        this.companyName = companyName;
        this.referenceNumber = referenceNumber;
        this.key = key;
        this.url = url;
    }
}
