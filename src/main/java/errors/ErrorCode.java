/*
 * Error codes, each carrying a fixed readable description that is set at declaration and returned
 * by getDescription.
 */
package errors;

public enum ErrorCode {
    DEVICE_NOT_SUPPORTED("Only devices running Android 4.1 (API level 16) or higher are supported.");

    private final String description;

    ErrorCode(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
