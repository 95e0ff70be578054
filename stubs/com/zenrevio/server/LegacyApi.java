// Stand-in for the app's backend: the older endpoints (cps/, pcuser/, pcextra/, pcmisc/, wallet/) that app.api.APIService calls.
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
import com.zenrevio.server.Store.Offer;
import com.zenrevio.server.Store.StoreOffer;
import com.zenrevio.server.Store.Transfer;
import com.zenrevio.server.Store.User;
import com.zenrevio.server.Store.UserOffer;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * The older API on the same state as the newer one: a check-in claimed here or there counts once a
 * day, transfers and recharges take coins off the same balance. Where the app reads the outcome from
 * the body (profile, email, Paytm, recharge, ticket), a refusal is an answer with an error status
 * in the body; the claims are refused with HTTP 400 like the newer endpoints.
 */
final class LegacyApi {

    private static final int HISTORY_PER_PAGE = 10;
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern MOBILE = Pattern.compile("[6-9][0-9]{9}");

    private final Store store;

    LegacyApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("/cps/StoreOffers", Access.APP, this::storeOffers);
        r.get("/cps/StoreOfferDetails", Access.APP, this::storeOfferDetails);
        r.get("/cps/OfferDetails", Access.APP, this::storeOfferLink);
        r.get("/pcuser/OfferList", Access.USER, this::offerList);
        r.get("/pcuser/OfferDetails", Access.USER, this::offerDetails);
        r.post("/pcextra/PelletorInstallSource", Access.APP, this::installSource);
        r.post("/pcextra/PelletorInstallLog", Access.APP, this::installLog);
        r.post("/pcuser/InstalledApps", Access.USER, this::installedApps);
        r.get("/pcuser/DailyCheckinInfo", Access.USER, c -> checkInInfo(c.user));
        r.get("/pcuser/ClaimDailyCheckin", Access.USER, c -> checkInInfo(c.user));
        r.post("/pcuser/ClaimDailyCheckin", Access.USER, c -> claimCheckIn(c.user));
        r.get("/pcuser/VideoInfo", Access.USER, c -> videoInfo(c.user));
        r.get("/pcuser/Constants", Access.USER, c -> constants(c.user));
        r.get("/pcuser/ProfileOutput", Access.USER, c -> profile(c.user));
        r.post("/pcuser/ProfileInput", Access.USER, this::updateProfile);
        r.post("/pcuser/VerifyEmail", Access.USER, this::verifyEmail);
        r.post("/pcuser/NpsFeedback", Access.USER, this::npsFeedback);
        r.post("/pcuser/AppFeedback", Access.USER, this::feedback);
        r.get("/pcmisc/MoreInfo", Access.USER, c -> moreInfo());
        r.get("/wallet/UserWalletHistory", Access.USER, this::walletHistory);
        r.post("/wallet/PaytmWallet", Access.USER, this::paytmTransfer);
        r.post("/wallet/MobikwikRecharge", Access.USER, this::recharge);
        r.post("/wallet/RaiseTicket", Access.USER, c -> raiseTicket(c.user));
    }

    /** A few cashback stores, for a server run on its own. */
    static void seedStoreOffers(Store store) {
        synchronized (store) {
            String[][] stores = {{"1", "Fashion store", "CPS", "5"}, {"2", "Electronics store", "CPS", "3"},
                    {"3", "Food delivery", "CPAT", "10"}};
            for (String[] s : stores) {
                int id = Integer.parseInt(s[0]);
                StoreOffer offer = new StoreOffer(id, s[1] + " cashback", s[1], s[2], Float.parseFloat(s[3]));
                offer.title = s[3] + "% cashback";
                offer.description = "Shop at " + s[1] + " through the app and get " + s[3] + "% back as coins";
                offer.logo = "media/store_" + id + ".png";
                offer.banner = "media/store_" + id + "_banner.png";
                offer.couponCode = s[2].equals("CPAT") ? "SAVE" + s[3] + "NOW" : null;
                offer.saleLink = "https://shop.example/store/" + id;
                offer.steps = "Open the store from the app, shop as usual, and the cashback shows in your wallet";
                offer.terms = "Cashback is paid once the order can no longer be returned";
                store.storeOffers.put(id, offer);
            }
        }
    }

    // ---- store (cashback) offers

    private Object storeOffers(Call c) throws ApiError {
        List<Object> rows = new ArrayList<>();
        for (StoreOffer o : store.storeOffers.values()) {
            rows.add(obj("offer_id", o.id, "name", o.name, "title", o.title, "store_name", o.storeName,
                    "store_logo", store.link(o.logo), "offer_type", o.offerType));
        }
        List<Object> page = Router.page(rows, c.positiveQuery("page", 1), c.positiveQuery("page_size", 10));
        return obj("response_code", 200, "response_message", "success", "output", obj("store_offers", page));
    }

    private Object storeOfferDetails(Call c) throws ApiError {
        StoreOffer o = storeOffer(c);
        return obj("response_code", 200, "response_message", "success", "output", obj("store_offer_details", obj(
                "offer_id", o.id, "name", o.name, "description", o.description, "steps", o.steps,
                "steps_title", "How to get your cashback", "banner", store.link(o.banner), "coupon_code", o.couponCode,
                "tnc_title", "Terms and conditions", "terms_and_condition", o.terms, "offer_type", o.offerType,
                "cashback", o.cashback, "store_name", o.storeName, "open_link_medium", 1)));
    }

    /** The link to shop with; a "CPAT" offer hands out its coupon code instead. */
    private Object storeOfferLink(Call c) throws ApiError {
        StoreOffer o = storeOffer(c);
        return obj("response_code", 200, "response_message", "success", "output", obj(
                "offer_type", o.offerType, "open_link_medium", 1,
                "sale_link", o.offerType.equals("CPAT") ? o.couponCode : o.saleLink,
                "cashback", o.cashback, "store_name", o.storeName));
    }

    private StoreOffer storeOffer(Call c) throws ApiError {
        StoreOffer o = store.storeOffers.get(intQuery(c, "offer_id"));
        if (o == null) {
            throw new ApiError(404, "No such store offer");
        }
        return o;
    }

    // ---- offers

    private Object offerList(Call c) throws ApiError {
        List<Object> rows = new ArrayList<>();
        for (Offer o : store.offers.values()) {
            rows.add(obj("offer_id", o.id, "ep", String.valueOf(o.id), "title", o.title, "amount", o.coins,
                    "description", o.description, "icon_url", store.link(o.icon), "button_text", o.ctaText,
                    "offer_url", o.packageName == null ? null : "https://play.google.com/store/apps/details?id=" + o.packageName,
                    "offer_type", o.type));
        }
        return obj("status_code", 200, "msg", "success",
                "offers", Router.page(rows, c.positiveQuery("page", 1), c.positiveQuery("per_page", 20)));
    }

    /** One offer by its ep (the offer id): offer_status 0 not started, 1 started, 2 completed. */
    private Object offerDetails(Call c) throws ApiError {
        Offer offer = null;
        for (Offer o : store.offers.values()) {
            if (String.valueOf(o.id).equals(c.query.get("ep"))) {
                offer = o;
            }
        }
        if (offer == null) {
            throw new ApiError(404, "No such offer");
        }
        UserOffer uo = c.user.offers.get(offer.id);
        boolean completed = uo != null && uo.status.equals("completed");
        return obj("code", 200, "msg", "SUCCESS", "data", obj(
                "app_name", offer.title, "app_type", offer.type, "offer_value", String.valueOf(offer.coins),
                "description", offer.description, "rating", "", "app_size", "", "icon_url", store.link(offer.icon),
                "offer_type", offer.type, "offer_status", uo == null ? 0 : completed ? 2 : 1,
                "button_text", offer.ctaText, "ep", String.valueOf(offer.id), "package_name", offer.packageName,
                "avg_data_usage", 0.0, "retention_active", 0,
                "offer_types", List.of(obj("id", 1, "title", offer.ctaText, "description", offer.description,
                        "status", 0, "amount", (float) offer.coins, "deal_status", completed ? 1 : 0, "blur_status", 0))));
    }

    private Object installSource(Call c) throws ApiError {
        JsonObject body = c.json();
        store.installSources.add(who(c, body.has("device_id") ? body.get("device_id").getAsString() : null) + ": " + body);
        return obj("status", 201, "code", 200, "msg", "Install source recorded");
    }

    private Object installLog(Call c) {
        Map<String, String> form = c.form();
        store.installLogs.add(who(c, form.get("device_id")) + ": " + new TreeMap<>(form));
        return obj("status", 201, "msg", "Install recorded");
    }

    private Object installedApps(Call c) throws ApiError {
        JsonArray apps;
        try {
            apps = JsonParser.parseString(c.form().getOrDefault("apps", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(400, "apps must be a JSON array of package names");
        }
        c.user.installedApps.clear();
        for (JsonElement app : apps) {
            c.user.installedApps.add(app.getAsString());
        }
        return obj("code", 200, "msg", apps.size() + " apps recorded");
    }

    /** The user's mobile when the request has a session, else the device. */
    private String who(Call c, String deviceId) {
        User user = store.userForCookie(c.header("Cookie"));
        return user != null ? user.mobile : "device " + deviceId;
    }

    // ---- daily check-in, video, payment status

    private Object checkInInfo(User user) throws ApiError {
        if (store.checkedInToday(user)) {
            throw new ApiError(400, "Today's check-in is claimed already");
        }
        int streak = store.currentStreak(user);
        int day = streak % Store.CHECKIN_REWARDS.length + 1;
        return obj("status", 200, "msg", "Check in to collect your coins",
                "amount", Store.CHECKIN_REWARDS[day - 1], "day", day, "day_streak", streak);
    }

    private Object claimCheckIn(User user) throws ApiError {
        if (store.checkedInToday(user)) {
            throw new ApiError(400, "Today's check-in is claimed already");
        }
        int previous = user.coins;
        int streak = store.currentStreak(user) + 1;
        int day = (streak - 1) % Store.CHECKIN_REWARDS.length + 1;
        store.earn(user, Store.DAILY_CHECKIN, "Daily check-in, day " + day, Store.CHECKIN_REWARDS[day - 1], null);
        Integer bonus = Store.STREAK_BONUS.get(streak);
        if (bonus != null) {
            store.earn(user, Store.DAILY_CHECKIN, streak + " day streak bonus", bonus, null);
        }
        user.streak = streak;
        user.longestStreak = Math.max(user.longestStreak, streak);
        user.lastCheckIn = store.today();
        List<Object> checkins = new ArrayList<>();
        for (int d = 1; d <= Store.CHECKIN_REWARDS.length; d++) {
            checkins.add(obj("day", d, "amount", Store.CHECKIN_REWARDS[d - 1], "is_claimed", d <= day));
        }
        return obj("status", 200, "msg", "You got " + (user.coins - previous) + " coins", "checkins", checkins);
    }

    /** Rewarded videos open once the user has watched the intro video. */
    private Object videoInfo(User user) {
        boolean open = user.introVideoClaimed;
        return obj("response_code", 200, "response_message", "success", "output", obj(
                "show_video", open,
                "video_details", obj("pop_up_text", "Watch a short video to earn coins", "button_text", "Watch now"),
                "locker_dialog", open ? null : obj("title", "Videos are locked",
                        "description", "Watch the intro video first to unlock rewarded videos", "button_text", "OK")));
    }

    /** How the last transfer went; each outcome is reported as not yet notified once. */
    private Object constants(User user) {
        Object success = null;
        Object failure = null;
        if (!user.transfers.isEmpty()) {
            Transfer last = user.transfers.get(user.transfers.size() - 1);
            if (last.status.equals("Failed")) {
                failure = obj("is_user_notified", last.notified, "msg", "₹" + last.amount + " to " + last.beneficiary
                        + " failed: " + last.failedReason + ". The coins are back in your wallet.");
            } else {
                success = obj("is_user_notified", last.notified, "msg", "₹" + last.amount + " sent to " + last.beneficiary);
            }
            last.notified = true;
        }
        return obj("response_code", 200, "response_message", "success",
                "output", obj("last_payment_successful", success, "last_payment_unsuccessful", failure));
    }

    // ---- profile and feedback

    private Object profile(User user) {
        return obj("status", 200, "msg", "success", "data", obj("details", obj(
                "email", text(user.email), "age", text(user.age), "gender", text(user.gender),
                "location", text(user.location), "dob", text(user.dob), "verified", 0)));
    }

    /** Saves the fields sent; 330 when saved. */
    private Object updateProfile(Call c) {
        Map<String, String> form = c.form();
        String email = form.get("email");
        if (email != null && !email.isEmpty() && !EMAIL.matcher(email).matches()) {
            return obj("status", 400, "msg", "Enter a valid email");
        }
        String age = form.get("age");
        if (age != null && !age.isEmpty() && !age.matches("[1-9][0-9]?|1[01][0-9]|120")) {
            return obj("status", 400, "msg", "Enter your age in years");
        }
        User user = c.user;
        user.email = form.getOrDefault("email", user.email);
        user.age = form.getOrDefault("age", user.age);
        user.dob = form.getOrDefault("dob", user.dob);
        user.gender = form.getOrDefault("gender", user.gender);
        user.location = form.getOrDefault("location", user.location);
        if (form.containsKey("first_name")) {
            user.name = (form.get("first_name") + " " + form.getOrDefault("last_name", "")).trim();
        }
        return obj("status", 330, "msg", "Your profile is saved");
    }

    private Object verifyEmail(Call c) {
        String email = c.form().get("email");
        if (email == null || !EMAIL.matcher(email).matches()) {
            return obj("status", 400, "response_code", 400, "msg", "Enter a valid email",
                    "response_message", "Enter a valid email");
        }
        c.user.email = email;
        String sent = "We sent a link to " + email + ", open it to verify your email";
        return obj("status", 200, "response_code", 200, "msg", "success", "response_message", "success",
                "data", obj("msg", sent));
    }

    private Object npsFeedback(Call c) throws ApiError {
        Map<String, String> form = c.form();
        int rating;
        try {
            rating = Integer.parseInt(form.getOrDefault("rating", ""));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "rating must be a number");
        }
        if (rating < 0 || rating > 10) {
            throw new ApiError(400, "rating must be 0 to 10");
        }
        c.user.npsRating = rating;
        // the options come as a list's text, "[Rewards, Offers]"
        for (String option : form.getOrDefault("options", "[]").replaceAll("^\\[|\\]$", "").split(", ")) {
            if (!option.isEmpty()) {
                c.user.npsFeedback.add(option);
            }
        }
        store.npsFeedback.add(c.user.mobile + ": " + rating + " " + form.getOrDefault("options", "[]"));
        return obj("status", 200, "msg", "Thanks for rating us");
    }

    private Object feedback(Call c) throws ApiError {
        JsonElement feedback = c.json().get("feedback");
        String text = feedback == null || feedback.isJsonNull() ? "" : feedback.getAsString().trim();
        if (text.isEmpty()) {
            throw new ApiError(400, "Write your feedback first");
        }
        store.feedback.add(c.user.mobile + ": " + text);
        return obj("status", 200, "msg", "Thanks for your feedback");
    }

    private Object moreInfo() {
        return obj("msg", "success", "data", obj(
                "about_us", "Earn coins with offers, daily check-ins, games and referrals, and move them to your wallet.",
                "contact_us", obj("contact_text", "Write to us", "phone", "+91 00000 00000",
                        "email", "support@app.example")));
    }

    // ---- wallet

    /** Earnings (credit) and transfers out (debit), newest first, with the state of the last request. */
    private Object walletHistory(Call c) throws ApiError {
        User user = c.user;
        List<Object[]> rows = new ArrayList<>();
        for (CoinEntry e : user.history) {
            rows.add(new Object[]{e.at, obj("app_name", e.name, "amount", Store.rupees(e.coins),
                    "time", e.at.format(Store.SHOWN), "icon_url", e.image, "type", "credit", "status", "SUCCESS")});
        }
        for (Transfer t : user.transfers) {
            rows.add(new Object[]{t.at, obj("app_name", label(t), "amount", (double) t.amount,
                    "time", t.at.format(Store.SHOWN), "type", "debit", "status", t.status.toUpperCase())});
        }
        rows.sort(Comparator.comparing((Object[] row) -> (LocalDateTime) row[0]).reversed());
        List<Object> details = new ArrayList<>();
        for (Object[] row : rows) {
            details.add(row[1]);
        }
        double balance = Store.rupees(user.coins);
        int smallest = Store.TRANSFER_AMOUNTS[0];
        Transfer last = user.transfers.isEmpty() ? null : user.transfers.get(user.transfers.size() - 1);
        boolean queue = last != null && last.at.toLocalDate().equals(store.today());
        List<Object> steps = List.of(
                obj("title", "Request received", "description", queue ? "We got your request for ₹" + last.amount : null,
                        "is_completed", queue),
                obj("title", "Processing", "description", queue ? "Your request is checked" : null, "is_completed", queue),
                obj("title", "Sent", "description", queue ? "₹" + last.amount + " sent to " + last.beneficiary : null,
                        "is_completed", queue));
        return obj("status", 200, "msg", "success", "data", obj(
                "amount", balance, "wallet_balance", balance,
                "wallet_history_details", Router.page(details, c.positiveQuery("page", 1), HISTORY_PER_PAGE),
                "lock_status", balance >= smallest ? 1 : 0,
                "lock_msg", "Earn ₹" + smallest + " to unlock transfers",
                "queue_steps", steps, "is_queue_visible", queue,
                "raise_ticket", queue && !last.ticketRaised
                        ? obj("msg", "Money not received yet?", "button_text", "Raise a ticket") : null));
    }

    private static String label(Transfer t) {
        switch (t.mode) {
            case "upi":
                return "UPI " + t.beneficiary;
            case "recharge":
                return "Recharge of " + t.beneficiary;
            default:
                return "Paytm " + t.beneficiary;
        }
    }

    private Object paytmTransfer(Call c) {
        Map<String, String> form = c.form();
        return payOut(c.user, "paytm", form.get("mobile"), form.get("amount"), 1);
    }

    private Object recharge(Call c) {
        Map<String, String> form = c.form();
        if (form.getOrDefault("operator", "").isEmpty() || form.getOrDefault("circle", "").isEmpty()) {
            return paymentRefused(c.user, "Choose the operator and circle");
        }
        return payOut(c.user, "recharge", form.get("mobile"), form.get("amount"), 10);
    }

    /** Takes the amount (rupees) off the balance as a transfer to this mobile number. */
    private Object payOut(User user, String mode, String mobile, String amountText, int minimum) {
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            return paymentRefused(user, "Enter a 10 digit mobile number");
        }
        int amount;
        try {
            amount = Integer.parseInt(amountText);
        } catch (NumberFormatException e) {
            return paymentRefused(user, "Enter an amount");
        }
        if (amount < minimum) {
            return paymentRefused(user, "The smallest amount is ₹" + minimum);
        }
        int coins = amount * Store.COINS_PER_RUPEE;
        if (user.coins < coins) {
            return paymentRefused(user, "Not enough coins for ₹" + amount);
        }
        if (mode.equals("paytm") && !user.paytmBeneficiaries.contains(mobile)) {
            if (user.paytmBeneficiaries.size() >= Store.BENEFICIARY_LIMIT) {
                return paymentRefused(user, "You can keep " + Store.BENEFICIARY_LIMIT + " Paytm numbers");
            }
            user.paytmBeneficiaries.add(mobile);
        }
        user.coins -= coins;
        Transfer transfer = new Transfer(store.nextTransferId(), store.now(), amount, mode, mobile);
        user.transfers.add(transfer);
        return obj("status_code", 200, "data", obj("msg", "₹" + amount + (mode.equals("paytm")
                        ? " sent to the Paytm wallet of " : " recharge done for ") + mobile,
                "last_transfer_request_date", transfer.at.format(Store.SHOWN),
                "last_transfer_request_status", transfer.status,
                "wallet_balance", Store.rupees(user.coins), "is_show_nps", mode.equals("paytm") && user.npsRating == null));
    }

    private static Object paymentRefused(User user, String message) {
        return obj("status_code", 400, "error_msg", message,
                "data", obj("msg", message, "wallet_balance", Store.rupees(user.coins)));
    }

    private Object raiseTicket(User user) {
        if (user.transfers.isEmpty()) {
            return paymentRefused(user, "There is no transfer to raise a ticket about");
        }
        Transfer last = user.transfers.get(user.transfers.size() - 1);
        if (last.ticketRaised) {
            return paymentRefused(user, "A ticket for this transfer is raised already");
        }
        last.ticketRaised = true;
        return obj("status_code", 200, "data", obj("msg", "Ticket raised for your transfer of ₹" + last.amount
                + ", we will get back to you", "wallet_balance", Store.rupees(user.coins)));
    }

    private static int intQuery(Call c, String name) throws ApiError {
        try {
            return Integer.parseInt(c.query.get(name));
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " must be a number");
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
