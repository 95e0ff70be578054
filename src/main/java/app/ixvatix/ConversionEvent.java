/*
 * Maps each conversion to the fixed number sent in reports; the numbers come from the constructor,
 * not the declaration order.
 */
package app.ixvatix;

/**
 * The conversions reported for the app; getType is the number sent in the report.
 */
public enum ConversionEvent {
    APP_INSTALL(1),
    APP_OPEN(2);

    private final int type;

    ConversionEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
