// Stand-in for Play Core's InstallStatus constants.
package com.google.android.play.core.install.model;

public final class InstallStatus {

    /**
     * Play Core also defines PENDING, INSTALLED, FAILED and CANCELED, which never occur here.
     */
    public static final int UNKNOWN = 0;
    public static final int DOWNLOADING = 2;
    public static final int INSTALLING = 3;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
