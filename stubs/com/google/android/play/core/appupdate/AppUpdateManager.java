// Stand-in for Play Core's in-app update manager: no update unless a test offers one (setUpdateAvailable); a started flexible flow downloads when the test says (downloadCompletes).
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Play Core's AppUpdateManager is an interface that the factory returns; here it is a class.
 */
public class AppUpdateManager {

    // What Play holds for this device, shared by every manager as the one Play app is; tests set it and reset it.
    private static int availableVersionCode;
    private static int installStatus = InstallStatus.UNKNOWN;
    private static final List<Integer> startedFlows = new ArrayList<>();
    private static final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    private final String packageName;

    AppUpdateManager(String packageName) {
        this.packageName = packageName;
    }

    /** Play offers an update to this version code; 0 means no update (the default). */
    public static synchronized void setUpdateAvailable(int versionCode) {
        availableVersionCode = versionCode;
    }

    /** The flexible download that a flow started finishes: the registered listeners hear DOWNLOADED on the main thread. */
    public static synchronized void downloadCompletes() {
        if (installStatus != InstallStatus.DOWNLOADING) {
            throw new IllegalStateException("No flexible update is downloading");
        }
        installStatus = InstallStatus.DOWNLOADED;
        InstallState state = new InstallState(installStatus);
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onStateUpdate(state));
        }
    }

    /** The update types of the flows started so far, in order. */
    public static synchronized List<Integer> startedFlows() {
        return new ArrayList<>(startedFlows);
    }

    public static synchronized int installStatus() {
        return installStatus;
    }

    /** Back to a device with no update, no flow and no listeners. */
    public static synchronized void reset() {
        availableVersionCode = 0;
        installStatus = InstallStatus.UNKNOWN;
        startedFlows.clear();
        listeners.clear();
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        synchronized (AppUpdateManager.class) {
            int availability = availableVersionCode > 0 ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
            return new Task<>(new AppUpdateInfo(packageName, availableVersionCode, availability, installStatus), null);
        }
    }

    /** Records the flow and answers whether it started; the user accepts, so a flexible update starts downloading. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        // activity and requestCode are ignored: no Play screen opens and no result reaches
        // onActivityResult, unlike Play Core.
        if (!info.isUpdateTypeAllowed(updateType)) {
            return false;
        }
        synchronized (AppUpdateManager.class) {
            startedFlows.add(updateType);
            if (updateType == AppUpdateType.FLEXIBLE) {
                // No listener hears DOWNLOADING or any download progress here, though Play Core
                // reports both; only downloadCompletes notifies listeners.
                installStatus = InstallStatus.DOWNLOADING;
            }
        }
        return true;
    }

    /** Installs a downloaded update (the app would restart here); fails when nothing is downloaded. */
    public Task<Void> completeUpdate() {
        synchronized (AppUpdateManager.class) {
            if (installStatus != InstallStatus.DOWNLOADED) {
                return new Task<>(null, new IllegalStateException("No update has been downloaded"));
            }
            installStatus = InstallStatus.INSTALLING;
            return new Task<>(null, null);
        }
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        synchronized (AppUpdateManager.class) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        synchronized (AppUpdateManager.class) {
            listeners.remove(listener);
        }
    }
}
