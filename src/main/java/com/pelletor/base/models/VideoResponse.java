/*
 * Gson model for a video-offer reply: a response code, a message and an output block. In that
 * block show_video is a boxed flag, video_details holds popup text, button text and an image, and
 * locker_dialog holds a title, a description and button text. Any of the three can be null when
 * its key is missing.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoResponse {
    @SerializedName("response_message")
    @Expose
    private String responseMessage;
    /**
     * A primitive int, so a missing code reads as 0. responseMessage has no getter.
     */
    @SerializedName("response_code")
    @Expose
    private int responseCode;

    public VideoOutput getOutput() {
        return output;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @SerializedName("output")
    @Expose
    private VideoOutput output;

    public class VideoOutput {
        /**
         * Boxed and null when show_video is absent, so Boolean.TRUE.equals(getShowVideo()) avoids
         * an unboxing exception.
         */
        @SerializedName("show_video")
        @Expose
        private Boolean showVideo;
        @SerializedName("video_details")
        @Expose
        private VideoDetails videoDetails;
        @SerializedName("locker_dialog")
        @Expose
        private LockerDialog lockerDialog;

        public VideoDetails getVideoDetails() {
            return videoDetails;
        }

        public Boolean getShowVideo() {
            return showVideo;
        }

        /**
         * Why no video can be watched now, when show_video is false.
         */
        public LockerDialog getLockerDialog() {
            return lockerDialog;
        }

    }

    /**
     * Declared beside VideoOutput, not inside it, although it is reached through
     * VideoOutput.getVideoDetails.
     */
    public class VideoDetails {


        public String getButtonText() {
            return buttonText;
        }

        public String getImg() {
            return img;
        }

        public String getPopUpText() {
            return popUpText;
        }

        @SerializedName("pop_up_text")
        @Expose
        private String popUpText;
        @SerializedName("button_text")
        @Expose
        private String buttonText;
        /**
         * img is kept as the string sent, and nothing here loads it.
         */
        @SerializedName("img")
        @Expose

        private String img;
    }

    /**
     * A separate type from VideoDetails even though both have button text, and all three of its
     * fields have getters.
     */
    public class LockerDialog {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("button_text")
        @Expose
        private String buttonText;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getButtonText() {
            return buttonText;
        }
    }
}
