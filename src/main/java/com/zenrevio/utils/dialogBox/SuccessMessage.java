/*
 * Holds two user-facing message texts as public, mutable static strings.
 */
package com.zenrevio.utils.dialogBox;

public class SuccessMessage {

    public static String PROFILE_SAVED ="Changes Saved";
    public static String ERR_WEBVIEW = "Something Went Wrong";
}
