/*
 * A mutable holder for one day's retention record, read and written only through getters and
 * setters. The date and status are plain strings with no parsing or checking, so their format is
 * whatever the caller stores; id is 0 and the strings are null until set.
 */
package retention;

/**
 * One day of an app's retention: the package, the date and the status recorded for that day.
 */
public class RetentionDayEntry {

    private int id;
    private String packageName;
    private String date;
    private String status;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
