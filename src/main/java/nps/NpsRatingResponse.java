/*
 * Plain Gson model with only getters, filled from the reply by reflection. The caller picks
 * between options and fallbackOptions; nothing here merges or checks the two lists.
 */
package nps;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to an NPS rating: a message and the feedback options to offer next (the fallback
 * options when the server has none for that rating).
 */
public class NpsRatingResponse {

    @SerializedName("status")
    private Integer status;

    /**
     * Either key form of the reply, "message" or "msg", fills this one field.
     */
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;

    @SerializedName("options")
    private List<String> options;

    @SerializedName("fallback_options")
    private List<String> fallbackOptions;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getOptions() {
        return options;
    }

    public List<String> getFallbackOptions() {
        return fallbackOptions;
    }
}
