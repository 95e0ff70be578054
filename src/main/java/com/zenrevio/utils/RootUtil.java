/*
 * Static checks that read build properties and probe fixed file paths. Each method answers on its
 * own, and callers decide how to combine them.
 */
package com.zenrevio.utils;

import android.os.Build;

import java.io.File;

/**
 * Signs that the app runs on a rooted device or an emulator.
 */
public class RootUtil {

    /**
     * Places where an su binary or a superuser app is commonly installed.
     */
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

    private static final String[] EMULATOR_FILES = {
            "/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace", "/system/bin/qemu-props", "/dev/socket/genyd", "/dev/socket/baseband_genyd"};

    public static boolean isDeviceRooted() {
        // Either sign is enough: test-keys in the build tags, or any of the su paths existing.
        return hasTestKeys() || anyFileExists(SU_PATHS);
    }

    private static boolean hasTestKeys() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    public static boolean isEmulator() {
        // Heuristics over build strings typical of emulator images; any single match returns true.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    public static boolean checkEmulatorFiles() {
        return anyFileExists(EMULATOR_FILES);
    }

    /**
     * Stops at the first path that exists. A path this app cannot see counts as absent.
     */
    private static boolean anyFileExists(String[] paths) {
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
