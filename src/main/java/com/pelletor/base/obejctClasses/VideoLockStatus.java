/*
 * The Gson-decoded is_video_locked object, which holds a boolean flag under the key flag and a
 * message string under the key msg.
 */
package com.pelletor.base.obejctClasses;

import com.google.gson.annotations.SerializedName;

public class VideoLockStatus {

    @SerializedName("flag")
    private boolean flag;

    @SerializedName("msg")
    private String message;
}
