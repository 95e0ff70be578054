// Stand-in for the app's backend: the home feed, offers and their status, the tab bar and the update check.
package com.zenrevio.server;

import static com.zenrevio.server.Router.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenrevio.server.Router.Access;
import com.zenrevio.server.Router.ApiError;
import com.zenrevio.server.Router.Call;
import com.zenrevio.server.Store.Banner;
import com.zenrevio.server.Store.DailyOffer;
import com.zenrevio.server.Store.NavItem;
import com.zenrevio.server.Store.Offer;
import com.zenrevio.server.Store.User;
import com.zenrevio.server.Store.UserOffer;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeApi {

    private final Store store;

    HomeApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("/api/v2/home/all", Access.USER, c -> home(c.user));
        r.post("/api/v1/offer-browsed", Access.USER, this::offerBrowsed);
        r.get("/api/v1/home/all_offers", Access.USER, c -> offerWall("offer"));
        r.get("/api/v1/home/all_high_paying_offers", Access.USER, c -> offerWall("high_paying"));
        r.get("/api/v1/home/all_advert_offers", Access.USER, c -> offerWall("advert"));
        r.get("/api/v1/home/all_daily_offers", Access.USER, c -> {
            Map<String, Object> section = dailyOfferSection(c.user);
            section.put("status", 200);
            section.put("daily_offers", section.remove("offers"));
            return section;
        });
        r.get("/api/v2/user-offers", Access.USER, c -> userOffers(c.user, false));
        r.get("/api/v1/advert_user_offers", Access.USER, c -> userOffers(c.user, true));
        r.get("/api/v2/offer/{offer_id}", Access.USER, this::offerDetail);
        r.get("/api/v2/navigation-bar", Access.USER, c -> navigationBar());
        r.get("/api/update_available", Access.APP, this::updateAvailable);
    }

    Map<String, Object> home(User user) {
        List<Object> pending = new ArrayList<>();
        boolean anyCompleted = false;
        for (UserOffer uo : user.offers.values()) {
            if (uo.status.equals("pending")) {
                pending.add(offerJson(uo.offer));
            } else {
                anyCompleted = true;
            }
        }
        List<Object> regular = offersOfType("offer");
        List<Object> highPaying = offersOfType("high_paying");
        List<Object> banners = new ArrayList<>();
        for (Banner b : store.banners) {
            banners.add(obj("type", b.type, "banner_url", store.link(b.image),
                    "redirection_flag", b.type.equals("DEEPLINK") ? b.target : null,
                    "tracking_url", b.type.equals("CCT") || b.type.equals("WEBVIEW") ? CommonApi.codes(b.target) : null,
                    "id", b.type.equals("OFFER") ? Integer.valueOf(b.target) : null));
        }
        boolean claimedToday = store.checkedInToday(user);
        int streakBefore = claimedToday ? store.currentStreak(user) - 1 : store.currentStreak(user);
        int todayReward = Store.CHECKIN_REWARDS[streakBefore % Store.CHECKIN_REWARDS.length];
        Map<String, Object> data = obj(
                "offer_section", obj("heading", "Offers for you",
                        "description", "Install, try and earn coins",
                        "count", regular.size(), "offers", regular),
                "high_paying_offer_section", obj("is_locked", !anyCompleted,
                        "heading", "High paying offers", "count", highPaying.size(), "offers", highPaying,
                        "offer_locked_tile", obj("tile_heading", "Complete one offer",
                                "tile_description", "Finish any offer to unlock the high paying ones")),
                "snack_bar_section", obj("heading", "Continue where you left off",
                        "offers", pending, "count", pending.size()),
                "is_daily_checkin_available", true,
                "is_daily_checkin_claimed", claimedToday,
                "daily_offer_section", dailyOfferSection(user),
                "video", obj("thumbnail", store.baseUrl + "media/intro.png",
                        "english_video", store.baseUrl + "media/intro_en.wav",
                        "hindi_video", store.baseUrl + "media/intro_hi.wav",
                        "to_show", !user.introVideoClaimed, "coins", Store.INTRO_VIDEO_COINS,
                        "is_coins_claimed", user.introVideoClaimed),
                "watch_and_earn", obj("coins", String.valueOf(store.videoRewardCoins),
                        "is_applovin_video_available", store.videoRewardsPerDay > 0,
                        "is_applovin_video_coins_limit_reached", store.videoRewardsToday(user) >= store.videoRewardsPerDay),
                "today_checkin_coins", String.valueOf(todayReward),
                "refer_banner", obj("redirection_flag", 5, "is_enabled", true,
                        "banner_url", store.baseUrl + "media/refer.png", "name", "Refer and earn"),
                "banner_offer_section", obj("is_enabled", !banners.isEmpty(), "offers", banners));
        return obj("status", 200, "msg", "success", "data", data);
    }

    private Object offerBrowsed(Call c) throws ApiError {
        JsonObject body = c.json();
        JsonElement id = body.get("offer_id");
        if (id == null || id.isJsonNull()) {
            throw new ApiError(400, "offer_id is missing");
        }
        Offer offer;
        try {
            offer = store.offers.get(Integer.parseInt(id.getAsString()));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "offer_id must be a number");
        }
        if (offer == null) {
            throw new ApiError(404, "No such offer");
        }
        if (!c.user.offers.containsKey(offer.id)) {
            c.user.offers.put(offer.id, new UserOffer(offer, store.now()));
        }
        return home(c.user);
    }

    private Object offerWall(String type) {
        List<Object> offers = offersOfType(type);
        return obj("status", 200, "offers", offers, "count", offers.size());
    }

    private Object offerDetail(Call c) throws ApiError {
        Offer offer = store.offers.get(c.intParam("offer_id"));
        if (offer == null) {
            throw new ApiError(404, "No such offer");
        }
        UserOffer uo = c.user.offers.get(offer.id);
        Map<String, Object> data = offerJson(offer);
        data.put("user_status", uo == null ? null : uo.status);
        return obj("status", 200, "msg", "success", "data", data);
    }

    private Object userOffers(User user, boolean adverts) {
        List<Object> rows = new ArrayList<>();
        for (UserOffer uo : user.offers.values()) {
            if (uo.offer.type.equals("advert") != adverts) {
                continue;
            }
            boolean done = uo.status.equals("completed");
            Map<String, Object> item = obj("id", String.valueOf(uo.offer.id), "title", uo.offer.title,
                    "description", uo.offer.description, "icon", store.link(uo.offer.icon),
                    "package_name", uo.offer.packageName, "type", uo.offer.type,
                    "tracking_url", CommonApi.codes(CommonApi.storeLink(uo.offer)));
            // the status list reads "offer" for both kinds, and "color" as a status code: "1" done, "2" pending
            rows.add(obj("payout", String.valueOf(Store.rupees(uo.offer.coins)),
                    "status", done ? "Completed" : "Pending",
                    "offer", item, "advert_offer", adverts ? item : null,
                    "message", done ? "You earned " + uo.offer.coins + " coins" : "Complete the steps to earn",
                    "color", done ? "1" : "2",
                    "cta_text", done ? "Done" : uo.offer.ctaText,
                    "coins", String.valueOf(uo.offer.coins)));
        }
        return obj("status", 200, "user_offers", rows, "count", rows.size());
    }

    private Object navigationBar() {
        List<Object> items = new ArrayList<>();
        for (NavItem item : store.navigationBar) {
            items.add(obj("flag", item.flag, "priority", item.priority, "is_selected", item.priority == 1,
                    "is_cct", item.cct, "text", item.text, "url", item.url));
        }
        return obj("status", 200, "navigation_bar", items);
    }

    private Object updateAvailable(Call c) throws ApiError {
        String raw = c.query.get("version_code");
        int installed;
        try {
            installed = Integer.parseInt(raw);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "version_code must be a number");
        }
        if (store.latestVersionCode > installed) {
            return obj("status", 200, "msg", "A new version is available",
                    "data", obj("url", store.updateUrl, "version_name", store.latestVersionName,
                            "version_code", String.valueOf(store.latestVersionCode)));
        }
        return obj("status", 200, "msg", "You have the latest version");
    }

    /** The daily offers still open today; the section locks until midnight once all are claimed. */
    Map<String, Object> dailyOfferSection(User user) {
        List<Object> open = new ArrayList<>();
        String today = store.today().toString();
        for (DailyOffer offer : store.dailyOffers.values()) {
            if (!user.dailyOfferClaims.contains(today + ":" + offer.id)) {
                open.add(obj("id", offer.id, "name", offer.name, "description", offer.description,
                        "icon", store.link(offer.icon), "coins", String.valueOf(offer.coins)));
            }
        }
        boolean locked = !store.dailyOffers.isEmpty() && open.isEmpty();
        LocalDateTime now = store.now();
        long untilMidnight = Duration.between(now, store.today().plusDays(1).atStartOfDay()).toMillis();
        return obj("is_locked", locked, "heading", "Daily offers", "count", open.size(), "offers", open,
                "daily_offer_locked_section", locked ? obj("lock_description", "You have claimed every daily offer",
                        "timer_description", "New offers in", "hours_text", "Hours", "minutes_text", "Minutes",
                        "seconds_text", "Seconds", "timer", untilMidnight) : null);
    }

    private List<Object> offersOfType(String type) {
        List<Object> list = new ArrayList<>();
        for (Offer offer : store.offers.values()) {
            if (offer.type.equals(type)) {
                list.add(offerJson(offer));
            }
        }
        return list;
    }

    private Map<String, Object> offerJson(Offer offer) {
        return obj("id", offer.id, "type", offer.type, "title", offer.title, "description", offer.description,
                "icon", store.link(offer.icon), "banner_url", store.link(offer.bannerUrl), "coins", String.valueOf(offer.coins),
                "total_payout", String.valueOf(Store.rupees(offer.coins)), "package", offer.packageName,
                "cta_text", offer.ctaText, "advert_name", offer.type.equals("advert") ? offer.title : null,
                "offer", obj("id", String.valueOf(offer.id), "type", offer.type, "title", offer.title,
                        "icon", store.link(offer.icon), "package_name", offer.packageName,
                        "tracking_url", CommonApi.codes(CommonApi.storeLink(offer))));
    }
}
