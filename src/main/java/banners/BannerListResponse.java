/*
 * Gson model of the banner list reply; status and banners are both null when their keys are
 * absent, so readers check before use.
 */
package banners;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home banners and the status of the reply.
 */
public class BannerListResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("banners")
    private List<Banner> banners;

    public Integer getStatus() {
        return status;
    }

    public List<Banner> getBanners() {
        return banners;
    }
}
