/*
 * Gson model of one home banner as the server sends it. Each field is filled from the JSON key in
 * its annotation and stays null when that key is missing, and the getters only read what Gson set.
 */
package banners;

import com.google.gson.annotations.SerializedName;

/**
 * One home banner: its image, what a tap does (type, redirect URL, target) and the offer it
 * shows, if any.
 */
public class Banner {

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private String type;

    @SerializedName("redirect_url")
    private String redirectUrl;

    @SerializedName("target")
    private String target;

    @SerializedName("offer")
    private Offer offer;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getTarget() {
        return target;
    }

    public Offer getOffer() {
        return offer;
    }

    /**
     * Offer nested in a banner. It is null on banners without an "offer" key, and its id is a
     * boxed Integer, so a missing id stays null rather than 0.
     */
    public static class Offer {

        @SerializedName("id")
        private Integer id;

        @SerializedName("name")
        private String name;

        @SerializedName("type")
        private String type;

        @SerializedName("value")
        private String value;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
