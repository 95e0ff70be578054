// Stand-in for the app's backend: the calls of the app's CommonApiCalls (sign-in with OTP, profile, legacy offer wall and histories, NPS, push).
package com.zenrevio.server;

import static com.zenrevio.server.Router.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrevio.server.Router.Access;
import com.zenrevio.server.Router.ApiError;
import com.zenrevio.server.Router.Call;
import com.zenrevio.server.Store.CoinEntry;
import com.zenrevio.server.Store.NavItem;
import com.zenrevio.server.Store.Offer;
import com.zenrevio.server.Store.Transfer;
import com.zenrevio.server.Store.User;
import com.zenrevio.server.Store.UserOffer;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

final class CommonApi {

    private static final int PER_PAGE = 20;
    private static final String TEST_NUMBER = "1245794610";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH);
    private static final List<String> LOW_RATING_OPTIONS = List.of("Offers do not pay out",
            "Transfers take too long", "Too many ads", "The app is hard to use");
    private static final List<String> HIGH_RATING_OPTIONS = List.of("Many offers", "Quick transfers",
            "Daily rewards", "Easy to use");
    private static final List<String> FALLBACK_OPTIONS = List.of("Offers", "Wallet", "Rewards", "Something else");

    private final Store store;

    CommonApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("/api/v1/bot-activity", Access.APP, c -> botActivity());
        r.post("/api/v1/device-details", Access.APP, this::deviceDetails);
        r.post("/api/v1/verify-captcha", Access.APP, this::verifyCaptcha);
        r.post("/api/v1/verify-attestation", Access.APP, this::verifyAttestation);
        r.post("/api/v1/onboarding", Access.APP, this::onboarding);
        r.post("/api/v1/otp-verification", Access.APP, this::otpVerification);
        r.post("/api/v1/resend-otp", Access.APP, this::resendOtp);
        r.post("/api/v1/complete-onboarding-referral", Access.USER, this::completeOnboardingReferral);
        r.post("/api/v1/installed-packages", Access.USER, this::installedPackages);
        r.post("/api/v1/registration-token", Access.USER, this::registrationToken);
        r.post("/api/v1/source", Access.APP, this::source);
        r.get("/api/v1/bottom-bar", Access.USER, c -> bottomBar());
        r.get("/api/v1/banners", Access.USER, c -> banners());
        r.get("/api/v1/user-metadata", Access.USER, c -> userMetadata(c.user));
        r.post("/api/v1/notification-read", Access.USER, this::notificationRead);
        r.get("/api/v1/offer-detail/{offer_id}", Access.USER, c -> offerDetail(c, false, false));
        r.get("/api/v1/attempted-offer-detail/{offer_id}", Access.USER, c -> offerDetail(c, false, true));
        r.get("/api/v1/advert-offer-detail/{offer_id}", Access.USER, c -> offerDetail(c, true, false));
        r.get("/api/v1/attempted-advert-offer-detail/{offer_id}", Access.USER, c -> offerDetail(c, true, true));
        r.post("/api/v1/offer-redirection", Access.USER, this::offerRedirection);
        r.post("/api/v1/install-link", Access.USER, this::installLink);
        r.get("/pcuser/OfferList", Access.USER, c -> offerList(c.user));
        r.get("/api/v1/offer-status", Access.USER, c -> offerStatus(c.user));
        r.post("/api/v1/browse-button-tracking", Access.USER, this::browseButtonTracking);
        r.post("/api/v1/app-status", Access.USER, this::appStatus);
        r.post("/api/v1/app-usage", Access.USER, this::appUsage);
        r.post("/ixvatix/", Access.APP, this::conversion);
        r.get("/api/v1/wallet/activity-earnings", Access.USER, this::activityEarnings);
        r.get("/api/v1/wallet/transfer-history", Access.USER, this::transferHistory);
        r.get("/api/v1/refer/history", Access.USER, this::referHistory);
        r.get("/api/v1/profile", Access.USER, c -> obj("status", 200, "data", profileData(c.user),
                "profile_details", profileDetails(c.user)));
        r.get("/api/v1/profile/stats", Access.USER, c -> obj("status", 200, "stats", stats(c.user),
                "profile_details", profileDetails(c.user)));
        r.post("/api/v1/profile", Access.USER, this::saveProfile);
        r.post("/api/v1/email-verify", Access.USER, this::emailVerify);
        r.post("/api/v1/nps/rating", Access.USER, this::npsRating);
        r.post("/api/v1/nps/feedback", Access.USER, this::npsFeedback);
    }

    // ---- onboarding

    private Object botActivity() {
        return obj("message", "success", "data", obj("settings", obj(
                "sync_ts", store.clock.millis() / 1000,
                "bot_activity", obj("detection", false, "prevention", false,
                        "attestation", false, "recaptcha", false),
                "intro_screen_details", List.of(), "show_truecaller", 1)));
    }

    private Object deviceDetails(Call c) throws ApiError {
        JsonObject body = c.json();
        String deviceId = text(body, "device_id");
        if (deviceId == null || deviceId.isEmpty()) {
            throw new ApiError(400, "device_id is missing");
        }
        Map<String, String> details = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            details.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
        }
        store.devices.put(deviceId, details);
        return obj("status", 200, "msg", "Device saved");
    }

    /** A reCAPTCHA answer counts as human when the app got a token for it. */
    private Object verifyCaptcha(Call c) throws ApiError {
        String token = text(c.json(), "token");
        boolean human = token != null && !token.trim().isEmpty();
        return obj("status", 200, "msg", human ? "Verified" : "No captcha token", "is_valid_human", human);
    }

    /** Reads the attestation's JWS payload: a human device passes both integrity checks. */
    private Object verifyAttestation(Call c) throws ApiError {
        String jws = text(c.json(), "jws");
        String[] parts = jws == null ? new String[0] : jws.split("\\.");
        if (parts.length < 2) {
            throw new ApiError(400, "The attestation is not a JWS");
        }
        JsonObject payload;
        try {
            payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(
                    parts[1].replace('+', '-').replace('/', '_').replace("=", "")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "The attestation payload is unreadable");
        }
        boolean human = flag(payload, "basicIntegrity") && flag(payload, "ctsProfileMatch");
        return obj("status", 200, "msg", human ? "Verified" : "The device failed the integrity check",
                "is_valid_human", human);
    }

    /**
     * "manual": finds or makes the user and sends an OTP; "truecaller": the Truecaller profile
     * vouches for the number, so the session opens at once. 201 for a new user, 200 else.
     */
    private Object onboarding(Call c) throws ApiError {
        JsonObject body = c.json();
        String mobile = text(body, "mobile");
        if (mobile == null || !(mobile.matches("[6-9][0-9]{9}") || mobile.equals(TEST_NUMBER))) {
            throw new ApiError(400, "Please enter a valid mobile number");
        }
        String method = text(body, "login_method");
        if (!"manual".equals(method) && !"truecaller".equals(method)) {
            throw new ApiError(400, "Unknown login method " + method);
        }
        if ("truecaller".equals(method) && (isBlank(text(body, "truecaller_payload"))
                || isBlank(text(body, "truecaller_signature")))) {
            throw new ApiError(400, "The Truecaller profile is missing");
        }
        boolean isNew = !store.users.containsKey(mobile);
        User user = isNew ? store.addUser(mobile, null) : store.users.get(mobile);
        int status = isNew ? 201 : 200;
        String message;
        if ("manual".equals(method)) {
            store.pendingOtps.put(mobile, store.newOtp());
            message = "OTP sent to +91 " + mobile;
        } else {
            setSession(c, store.openSession(user));
            message = "Signed in";
        }
        return obj("status", status, "status_code", status, "message", message,
                "user_id", user.id, "user_key", user.id);
    }

    private Object otpVerification(Call c) throws ApiError {
        JsonObject body = c.json();
        String mobile = text(body, "mobile");
        String expected = mobile == null ? null : store.pendingOtps.get(mobile);
        if (expected == null || !store.users.containsKey(mobile)) {
            throw new ApiError(400, "Please ask for a new OTP");
        }
        if (!expected.equals(text(body, "otp"))) {
            throw new ApiError(409, "The OTP you entered is not correct");
        }
        store.pendingOtps.remove(mobile);
        User user = store.users.get(mobile);
        setSession(c, store.openSession(user));
        return obj("status", 200, "message", "Mobile number verified", "user_id", user.id);
    }

    private Object resendOtp(Call c) throws ApiError {
        String mobile = text(c.json(), "mobile");
        if (mobile == null || !store.users.containsKey(mobile)) {
            throw new ApiError(404, "No sign-in is waiting for this number");
        }
        store.pendingOtps.put(mobile, store.newOtp());
        return obj("status", 200, "message", "OTP sent again to +91 " + mobile);
    }

    /** A new user ends onboarding with a friend's referral code (its owner earns) or without one. */
    private Object completeOnboardingReferral(Call c) throws ApiError {
        String code = text(c.json(), "referral_code");
        User user = c.user;
        if (isBlank(code)) {
            return obj("status", 200, "status_code", 200, "is_referred", false, "message", "Welcome");
        }
        User referrer = store.referralCodes.get(code.trim().toUpperCase(Locale.ENGLISH));
        if (referrer == null) {
            throw new ApiError(400, "This referral code is not valid");
        }
        if (referrer == user) {
            throw new ApiError(400, "You cannot use your own referral code");
        }
        if (user.referredBy != null) {
            throw new ApiError(400, "A referral code was applied already");
        }
        user.referredBy = referrer;
        referrer.referrals.add(user);
        String who = user.name != null ? user.name : masked(user.mobile);
        store.earn(referrer, Store.REFERRAL, "Referral of " + who, Store.REFERRAL_COINS, null);
        return obj("status", 200, "status_code", 200, "is_referred", true, "message", "Referral code applied");
    }

    private Object installedPackages(Call c) throws ApiError {
        JsonElement packages = c.json().get("packages");
        if (packages == null || !packages.isJsonArray()) {
            throw new ApiError(400, "packages is missing");
        }
        c.user.installedPackages.clear();
        for (JsonElement p : packages.getAsJsonArray()) {
            c.user.installedPackages.add(p.getAsString());
        }
        return obj("status", 200, "msg", c.user.installedPackages.size() + " packages saved");
    }

    private Object registrationToken(Call c) throws ApiError {
        String token = text(c.json(), "registration_id");
        if (isBlank(token)) {
            throw new ApiError(400, "registration_id is missing");
        }
        c.user.pushToken = token;
        return obj("status", 200, "msg", "Token saved");
    }

    private Object source(Call c) throws ApiError {
        JsonObject body = c.json();
        store.installSources.add(c.header("device-id") + " " + text(body, "source") + "/" + text(body, "medium")
                + " " + text(body, "carrier"));
        return obj("status", 200, "msg", "Source saved");
    }

    // ---- app shell

    private Object bottomBar() {
        List<Object> items = new ArrayList<>();
        for (NavItem item : store.bottomBar) {
            items.add(obj("flag", item.flag, "priority", item.priority, "is_selected", item.priority == 1,
                    "is_cct", item.cct, "text", item.text, "url", item.url,
                    "icon", store.link("media/bottom_bar_" + item.flag + ".png")));
        }
        return obj("status", 200, "bottom_bar", items);
    }

    /** One banner for each offer that has banner art. */
    private Object banners() {
        List<Object> list = new ArrayList<>();
        for (Offer offer : store.offers.values()) {
            if (offer.bannerUrl != null) {
                list.add(obj("name", offer.title, "image", store.link(offer.bannerUrl), "type", "OFFER",
                        "redirect_url", null, "target", "offer_detail",
                        "offer", obj("id", offer.id, "name", offer.title, "type", offer.type,
                                "value", String.valueOf(offer.coins))));
            }
        }
        return obj("status", 200, "banners", list);
    }

    private Object userMetadata(User user) {
        return obj("status", 200, "wallet_amount", Store.rupees(user.coins),
                "is_daily_checkin_claimed", store.checkedInToday(user), "is_news_subscribed", false,
                "user", obj("user_id", user.id, "first_name", user.name, "last_name", user.lastName,
                        "email_id", user.email, "mobile", user.mobile, "gender", user.gender,
                        "date_of_birth", user.dob, "mobile_verified", true));
    }

    private Object notificationRead(Call c) throws ApiError {
        JsonObject body = c.json();
        String id = text(body, "unique_id");
        String isRead = text(body, "is_read");
        if (isBlank(id) || !("1".equals(isRead) || "0".equals(isRead))) {
            throw new ApiError(400, "unique_id and is_read (0 or 1) are needed");
        }
        c.user.notificationsRead.put(id, isRead);
        return obj("status", 200, "msg", "Saved");
    }

    // ---- offers

    /** An offer with its steps and the user's progress; "attempted" needs the user to have started it. */
    private Object offerDetail(Call c, boolean advert, boolean attempted) throws ApiError {
        Offer offer = offer(c.param("offer_id"));
        if (offer.type.equals("advert") != advert) {
            throw new ApiError(404, advert ? "This is not a special offer" : "This offer is a special offer");
        }
        UserOffer uo = c.user.offers.get(offer.id);
        if (attempted && uo == null) {
            throw new ApiError(404, "You have not started this offer");
        }
        String progress = uo == null ? "0" : uo.status.equals("completed") ? "1" : "2";
        // the app reads "color" as the offer's status: "1" completed, "2" pending; one not started has none
        Map<String, Object> json = obj("type", offer.type, "color", uo == null ? null : progress, "icon", store.link(offer.icon),
                "tracking_url", codes(storeLink(offer)), "total_payout", String.valueOf(Store.rupees(offer.coins)),
                "coins", String.valueOf(offer.coins), "title", offer.title, "cta_text", offer.ctaText,
                "about", obj("key", "About " + offer.title, "value", offer.description),
                "steps", obj("title", "Install and open " + offer.title, "description", offer.description,
                        "payout", "₹" + Store.rupees(offer.coins),
                        "message", uo != null && uo.status.equals("completed") ? "Reward credited" : "Reward on completion",
                        "color", progress));
        if (advert) {
            json.put("id", offer.id);
            return obj("status", 200, "msg", "success", "offer", json);
        }
        json.put("package_name", offer.packageName);
        if (offer.retentionDays > 0) {
            json.put("retention", retention(offer, uo));
        }
        return obj("status", 200, "offer", json);
    }

    /** The retention step: locked until the install step is done; one row for each day to open the app. */
    private static Object retention(Offer offer, UserOffer uo) {
        boolean unlocked = uo != null && uo.status.equals("completed");
        List<Object> days = new ArrayList<>();
        for (int day = 1; day <= offer.retentionDays; day++) {
            days.add(obj("day_no", "Day " + day, "reward_text", "Open " + offer.title,
                    "amount_text", "+" + offer.retentionCoins + " coins", "is_completed", false));
        }
        return obj("title", "Keep " + offer.title + " for " + offer.retentionDays + " days",
                "payout", "₹" + Store.rupees(offer.retentionDays * offer.retentionCoins),
                "description", "Open it once a day to earn " + offer.retentionCoins + " coins a day",
                "status", unlocked ? "2" : null, "is_locked", !unlocked, "days", days);
    }

    /** The user leaves for an offer's link: the offer counts as started. */
    private Object offerRedirection(Call c) throws ApiError {
        JsonObject body = c.json();
        String title = text(body, "offer_title");
        Offer offer = null;
        for (Offer o : store.offers.values()) {
            if (o.title.equals(title)) {
                offer = o;
            }
        }
        if (offer == null) {
            throw new ApiError(404, "No such offer");
        }
        start(c.user, offer);
        String url = text(body, "url");
        return obj("status", 200, "redirect_url", isBlank(url) ? storeLink(offer) : url);
    }

    private Object installLink(Call c) throws ApiError {
        Offer offer = offer(text(c.json(), "ep"));
        start(c.user, offer);
        return obj("status", 200, "install_link", storeLink(offer));
    }

    private Object offerList(User user) {
        List<Object> offers = new ArrayList<>();
        for (Offer offer : store.offers.values()) {
            if (!offer.type.equals("advert") && !user.offers.containsKey(offer.id)) {
                offers.add(obj("offer_id", String.valueOf(offer.id), "title", offer.title,
                        "description", offer.description, "amount", (float) Store.rupees(offer.coins),
                        "icon_url", store.link(offer.icon), "button_text", offer.ctaText,
                        "offer_url", storeLink(offer), "offer_type", "CPI"));
            }
        }
        return obj("status_code", 200, "message", "success", "offers", offers);
    }

    private Object offerStatus(User user) {
        List<Object> deals = new ArrayList<>();
        for (UserOffer uo : user.offers.values()) {
            boolean done = uo.status.equals("completed");
            Offer offer = uo.offer;
            deals.add(obj("offer_details", obj("offer_id", offer.id, "title", offer.title,
                    "description", offer.description, "icon_url", store.link(offer.icon),
                    "package_name", offer.packageName, "offer_type", "CPI", "url", storeLink(offer)),
                    "amount", (float) Store.rupees(offer.coins), "status_code", done ? 1 : 2,
                    "button_text", done ? "" : "Open app", "status_text", done ? "Completed" : "In progress",
                    "status", uo.status, "retention_status", null));
        }
        return obj("status_code", 200, "deals", deals);
    }

    private Object browseButtonTracking(Call c) throws ApiError {
        JsonObject body = c.json();
        Offer offer = offer(text(body, "ep"));
        start(c.user, offer);
        return obj("status", 200, "msg", "Tracked from " + text(body, "source"));
    }

    private Object appStatus(Call c) throws ApiError {
        JsonObject body = c.json();
        String packageName = text(body, "package_name");
        String status = text(body, "status");
        if (isBlank(packageName) || !("1".equals(status) || "0".equals(status))) {
            throw new ApiError(400, "package_name and status (1 installed, 0 removed) are needed");
        }
        if (status.equals("1")) {
            c.user.installedPackages.add(packageName);
        } else {
            c.user.installedPackages.remove(packageName);
        }
        return obj("status", 200, "msg", "Saved");
    }

    /** A conversion report of the measurement SDK (app.ixvatix): 1 install, 2 open. */
    private Object conversion(Call c) throws ApiError {
        JsonObject body = c.json();
        String type = text(body, "conversionType");
        String userId = text(body, "userId");
        if (isBlank(userId) || !("1".equals(type) || "2".equals(type))) {
            throw new ApiError(400, "userId and conversionType (1 install, 2 open) are needed");
        }
        store.conversions.add(text(body, "appId") + " " + ("1".equals(type) ? "APP_INSTALL" : "APP_OPEN") + " " + userId);
        return obj("status", 200, "msg", "Tracked");
    }

    private Object appUsage(Call c) throws ApiError {
        JsonObject body = c.json();
        String packageName = text(body, "package_name");
        int minutes;
        try {
            minutes = Integer.parseInt(text(body, "minutes"));
        } catch (RuntimeException e) {
            throw new ApiError(400, "minutes must be a number");
        }
        if (isBlank(packageName) || minutes < 0) {
            throw new ApiError(400, "package_name and minutes are needed");
        }
        c.user.appUsage.merge(packageName, minutes, Integer::sum);
        return obj("status", 200, "msg", "Saved");
    }

    // ---- wallet and referral histories, grouped by day, newest first

    private Object activityEarnings(Call c) throws ApiError {
        List<CoinEntry> rows = Router.page(newestFirst(c.user.history), c.positiveQuery("page", 1), PER_PAGE);
        return obj("status", 200, "earning_hsitory", byDay(rows, e -> e.at.toLocalDate(),
                        e -> obj("type", e.type, "name", e.name, "image", e.image, "amount", (float) Store.rupees(e.coins)),
                        "history"),
                "empty_history", obj("title", "No earnings yet", "message", "Try an offer to earn your first coins",
                        "icon", store.link("media/empty_earnings.png")));
    }

    private Object transferHistory(Call c) throws ApiError {
        List<Transfer> rows = Router.page(newestFirst(c.user.transfers), c.positiveQuery("page", 1), PER_PAGE);
        return obj("status", 200, "transfer_history", byDay(rows, t -> t.at.toLocalDate(),
                        t -> obj("status", t.status, "type", t.mode.equals("upi") ? "UPI" : "Paytm",
                                "image", store.link("media/transfer_" + t.mode + ".png"), "amount", (double) t.amount,
                                "beneficiary", t.beneficiary, "mobile", t.mode.equals("upi") ? null : t.beneficiary),
                        "transactions"),
                "empty_transaction", obj("title", "No transfers yet", "message", "Move your coins to Paytm or UPI",
                        "icon", store.link("media/empty_transfers.png")));
    }

    /** The user's referrals, each dated by the referral coins it paid. */
    private Object referHistory(Call c) throws ApiError {
        List<CoinEntry> paid = new ArrayList<>();
        for (CoinEntry e : c.user.history) {
            if (e.type.equals(Store.REFERRAL)) {
                paid.add(e);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < c.user.referrals.size(); i++) {
            LocalDate day = i < paid.size() ? paid.get(i).at.toLocalDate() : store.today();
            rows.add(obj("day", day, "amount", Store.rupees(Store.REFERRAL_COINS),
                    "icon", store.link("media/referral.png"), "mobile", masked(c.user.referrals.get(i).mobile),
                    "type", "Joined with your code"));
        }
        Collections.reverse(rows);
        List<Map<String, Object>> page = Router.page(rows, c.positiveQuery("page", 1), PER_PAGE);
        return obj("status", 200, "is_locked", false,
                "message", rows.isEmpty() ? "Invite friends with your referral code and earn "
                        + Store.REFERRAL_COINS + " coins for each" : null,
                "referral_history", byDay(page, row -> (LocalDate) row.remove("day"), row -> row, "referrals"));
    }

    private <T> List<Object> byDay(List<T> rows, Function<T, LocalDate> day, Function<T, Object> json, String listName) {
        Map<LocalDate, List<Object>> days = new LinkedHashMap<>();
        for (T row : rows) {
            days.computeIfAbsent(day.apply(row), d -> new ArrayList<>()).add(json.apply(row));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Object>> e : days.entrySet()) {
            list.add(obj("date", e.getKey().format(DAY), listName, e.getValue()));
        }
        return list;
    }

    // ---- profile

    private static Map<String, Object> profileData(User user) {
        return obj("first_name", user.name, "last_name", user.lastName, "email", user.email,
                "email_verified", user.email == null ? null : user.emailVerified, "phone", user.mobile,
                "phone_verified", true, "dob", user.dob, "gender", user.gender);
    }

    private Map<String, Object> profileDetails(User user) {
        LocalDate since = user.history.isEmpty() ? store.today() : user.history.get(0).at.toLocalDate();
        boolean complete = !isBlank(user.name) && !isBlank(user.email) && user.dob != null && user.gender != null;
        return obj("first_name", user.name, "last_name", user.lastName, "mobile_number", user.mobile,
                "earning_since", "Earning since " + since.format(MONTH), "is_profile_complete", complete,
                "complete_profile_text", complete ? null : "Complete your profile to get offers picked for you");
    }

    private List<Object> stats(User user) {
        int offersDone = 0;
        for (UserOffer uo : user.offers.values()) {
            if (uo.status.equals("completed")) {
                offersDone++;
            }
        }
        double transferred = 0;
        for (Transfer t : user.transfers) {
            transferred += t.amount;
        }
        return List.of(
                obj("description", "Offers completed", "amount", (double) offersDone, "image_url", store.link("media/stat_offers.png")),
                obj("description", "Rupees earned", "amount", Store.rupees(user.coins + (int) transferred * Store.COINS_PER_RUPEE),
                        "image_url", store.link("media/stat_earned.png")),
                obj("description", "Rupees transferred", "amount", transferred, "image_url", store.link("media/stat_transferred.png")),
                obj("description", "Friends referred", "amount", (double) user.referrals.size(),
                        "image_url", store.link("media/stat_referrals.png")));
    }

    /** Saves the profile; a new e-mail address needs verifying again. */
    private Object saveProfile(Call c) throws ApiError {
        JsonObject body = c.json();
        String firstName = text(body, "first_name");
        String lastName = text(body, "last_name");
        String email = text(body, "email");
        String gender = text(body, "gender");
        if (isBlank(firstName) || !firstName.trim().matches("[\\p{L} .'-]{1,30}")) {
            throw new ApiError(400, "Please enter a valid first name");
        }
        if (!isBlank(lastName) && !lastName.trim().matches("[\\p{L} .'-]{1,30}")) {
            throw new ApiError(400, "Please enter a valid last name");
        }
        if (!isBlank(email) && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "Please enter a valid e-mail address");
        }
        if (!isBlank(gender) && !gender.equals("male") && !gender.equals("female")) {
            throw new ApiError(400, "Gender must be male or female");
        }
        String dob = dob(text(body, "dob"));
        User user = c.user;
        user.name = firstName.trim();
        user.lastName = isBlank(lastName) ? null : lastName.trim();
        String newEmail = isBlank(email) ? null : email.trim();
        if (newEmail == null || !newEmail.equalsIgnoreCase(String.valueOf(user.email))) {
            user.emailVerified = false;
        }
        user.email = newEmail;
        user.gender = isBlank(gender) ? null : gender;
        if (dob != null) {
            user.dob = dob;
            user.age = String.valueOf(java.time.Period.between(LocalDate.parse(dob), store.today()).getYears());
        }
        return obj("status", 200, "status_code", 200, "message", "Your profile is saved");
    }

    /** Day-month-year or year-month-day, as yyyy-MM-dd; null when none was given. */
    private String dob(String text) throws ApiError {
        if (isBlank(text)) {
            return null;
        }
        String[] parts = text.trim().split("-");
        try {
            if (parts.length != 3) {
                throw new NumberFormatException();
            }
            boolean yearFirst = parts[0].length() == 4;
            int year = Integer.parseInt(yearFirst ? parts[0] : parts[2]);
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(yearFirst ? parts[2] : parts[0]);
            LocalDate date = LocalDate.of(year, month, day);
            if (!date.isBefore(store.today())) {
                throw new ApiError(400, "The date of birth must be in the past");
            }
            return date.toString();
        } catch (NumberFormatException | java.time.DateTimeException e) {
            throw new ApiError(400, "Please enter a valid date of birth");
        }
    }

    private Object emailVerify(Call c) throws ApiError {
        String email = text(c.json(), "email");
        User user = c.user;
        if (isBlank(email) || user.email == null || !user.email.equalsIgnoreCase(email.trim())) {
            throw new ApiError(400, "Please save this e-mail address in your profile first");
        }
        if (user.emailVerified) {
            throw new ApiError(400, "This e-mail address is verified already");
        }
        store.mailsSent.add(user.email);
        return obj("status", 200, "status_code", 200, "message", "We sent a verification mail to " + user.email);
    }

    // ---- NPS

    private Object npsRating(Call c) throws ApiError {
        int rating = rating(text(c.json(), "rating"));
        c.user.npsRating = rating;
        return obj("status", 200, "message", rating >= 9 ? "Thank you! What do you like most?"
                        : "Thank you! What should we do better?",
                "options", rating >= 9 ? HIGH_RATING_OPTIONS : LOW_RATING_OPTIONS, "fallback_options", FALLBACK_OPTIONS);
    }

    /** Feedback for the rating given; a promoter is asked to refer friends (flag 5). */
    private Object npsFeedback(Call c) throws ApiError {
        JsonObject body = c.json();
        int rating = rating(text(body, "rating"));
        JsonElement options = body.get("options");
        if (options == null || !options.isJsonArray() || options.getAsJsonArray().size() == 0) {
            throw new ApiError(400, "Please pick at least one option");
        }
        c.user.npsRating = rating;
        for (JsonElement o : (JsonArray) options) {
            c.user.npsFeedback.add(o.getAsString());
        }
        boolean promoter = rating >= 9;
        return obj("status", 201, "data", obj("message", "Thanks for your feedback",
                "subtitle", promoter ? "Share the app with your friends" : "Tell us more so we can fix it",
                "button_text", promoter ? "Refer friends" : "Contact us", "redirect_flag", promoter ? 5 : 8));
    }

    private static int rating(String text) throws ApiError {
        try {
            int rating = Integer.parseInt(text);
            if (rating < 0 || rating > 10) {
                throw new NumberFormatException();
            }
            return rating;
        } catch (NumberFormatException e) {
            throw new ApiError(400, "The rating must be 0 to 10");
        }
    }

    // ---- helpers

    private Offer offer(String id) throws ApiError {
        Offer offer;
        try {
            offer = store.offers.get(Integer.parseInt(String.valueOf(id).trim()));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "The offer id must be a number");
        }
        if (offer == null) {
            throw new ApiError(404, "No such offer");
        }
        return offer;
    }

    private void start(User user, Offer offer) {
        if (!user.offers.containsKey(offer.id)) {
            user.offers.put(offer.id, new UserOffer(offer, store.now()));
        }
    }

    static String storeLink(Offer offer) {
        return "https://play.google.com/store/apps/details?id=" + offer.packageName;
    }

    /** The link as the character values the app's decrypt step reads. */
    static List<Integer> codes(String text) {
        List<Integer> list = new ArrayList<>();
        text.chars().forEach(list::add);
        return list;
    }

    private static void setSession(Call c, String cookie) {
        if (c.exchange != null) {
            c.exchange.getResponseHeaders().add("Set-Cookie", cookie + "; Path=/; HttpOnly");
        }
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static String masked(String mobile) {
        return "XXXXXX" + mobile.substring(Math.max(0, mobile.length() - 4));
    }

    private static boolean flag(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
