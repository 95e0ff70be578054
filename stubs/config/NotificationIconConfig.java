// Stand-in for MoEngage's notification settings (imported by the app from the package `config`).
package config;

/**
 * Stores the six notification display settings given to its constructor as public final fields.
 */
public final class NotificationIconConfig {

    public final int smallIcon;
    public final int largeIcon;
    public final int notificationColor;
    public final boolean multipleNotificationsInDrawer;
    public final boolean buildBackStack;
    public final boolean showLargeIcon;

    public NotificationIconConfig(int smallIcon, int largeIcon, int notificationColor,
                                  boolean multipleNotificationsInDrawer, boolean buildBackStack, boolean showLargeIcon) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.notificationColor = notificationColor;
        this.multipleNotificationsInDrawer = multipleNotificationsInDrawer;
        this.buildBackStack = buildBackStack;
        this.showLargeIcon = showLargeIcon;
    }
}
