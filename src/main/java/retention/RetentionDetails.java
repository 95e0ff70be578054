/*
 * A mutable holder for an app's retention notification row, filled through setters and read
 * through getters with nothing in between. The start and end time stamps are kept as unparsed
 * strings, so their format and order are left to whoever sets them. Until set, id and
 * retentionDays are 0 and every string field is null.
 */
package retention;

/**
 * One app's retention notification: the row kept per package with the days it runs, the ep to
 * report and its start and end time stamps.
 */
public class RetentionDetails {

    private int id;
    private String packageName;
    private int retentionDays;
    private String ep;
    private String startDateTime;
    private String endDateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getRetentionDays() {
        return retentionDays;
    }

    public void setRetentionDays(int retentionDays) {
        this.retentionDays = retentionDays;
    }

    public String getEp() {
        return ep;
    }

    public void setEp(String ep) {
        this.ep = ep;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }
}
