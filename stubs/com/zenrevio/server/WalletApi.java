// Stand-in for the app's backend: the wallet (balance, coin earnings and histories, transfers out).
package com.zenrevio.server;

import static com.zenrevio.server.Router.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenrevio.server.Router.Access;
import com.zenrevio.server.Router.ApiError;
import com.zenrevio.server.Router.Call;
import com.zenrevio.server.Store.CoinEntry;
import com.zenrevio.server.Store.Transfer;
import com.zenrevio.server.Store.User;

import java.time.Duration;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves a user's wallet as JSON-like maps built with obj. register binds nine routes, all at
 * Access.USER, and each handler reads or changes the calling User kept by the Store. Balances are
 * coins converted by Store.rupees, and the wallet reads as locked while that balance is below the
 * first entry of Store.TRANSFER_AMOUNTS or while store.transferWait gives a duration. A transfer
 * checks in turn the wait, that the amount is one of TRANSFER_AMOUNTS, the coins it costs at
 * COINS_PER_RUPEE, the mode and the beneficiary limit, so every ApiError 400 is thrown before
 * anything changes; only then is a new beneficiary saved, the coins taken off and a Transfer
 * appended. History handlers reverse a copy of the user's list and page it with Router.page, by
 * default ten rows a page, or twenty on the day-grouped routes, which page first and then group by
 * a dd MMM yyyy date, so one day can span two pages.
 */
final class WalletApi {

    private static final int PER_PAGE = 10;
    private static final int DAY_PAGE = 20;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private final Store store;

    WalletApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("/api/v1/wallet/wallet_details", Access.USER, c -> obj("status", 200,
                "wallet_amount", Store.rupees(c.user.coins), "wallet_coins_today", c.user.coins));
        r.get("/api/v1/wallet-transfer", Access.USER, c -> walletDetails(c.user));
        r.post("/api/v1/wallet-transfer", Access.USER, this::transfer);
        r.get("/api/v1/wallet/coin_earnings", Access.USER, c -> coinEarnings(c.user));
        r.get("/api/v1/wallet/coin_earning_history", Access.USER, this::coinEarningHistory);
        r.get("/api/v2/wallet/earning-history", Access.USER, this::earningHistory);
        r.get("/api/v2/wallet/transfer-history", Access.USER, this::transferHistory);
        r.get("/api/v1/wallet/activity-earnings", Access.USER, this::activityEarningsByDay);
        r.get("/api/v1/wallet/transfer-history", Access.USER, this::transfersByDay);
    }

    private Object walletDetails(User user) {
        double balance = Store.rupees(user.coins);
        int smallest = Store.TRANSFER_AMOUNTS[0];
        List<Object> amounts = new ArrayList<>();
        for (int amount : Store.TRANSFER_AMOUNTS) {
            amounts.add(obj("amount", (double) amount, "status", balance >= amount, "transfer_free", 0,
                    "is_exempt_free", true, "remarks", balance >= amount ? "No transfer fee" : "Earn more coins to unlock",
                    "remark_icon", store.baseUrl + "media/remark.png", "amount_to_transferred", (double) amount));
        }
        List<Object> phones = new ArrayList<>();
        for (String phone : user.paytmBeneficiaries) {
            phones.add(obj("phone", phone));
        }
        List<Object> vpas = new ArrayList<>();
        for (int i = 0; i < user.upiBeneficiaries.size(); i++) {
            vpas.add(obj("bene_id", "upi-" + user.id + "-" + (i + 1), "vpa", user.upiBeneficiaries.get(i), "id", i + 1));
        }
        // a stage's status is true while it keeps the wallet locked; stage 3 is the wait between transfers
        List<Object> stages = new ArrayList<>(List.of(obj("id", 1, "status", balance < smallest,
                "title", "Earn ₹" + smallest, "description", "Collect " + smallest * Store.COINS_PER_RUPEE + " coins",
                "cta_text", "Earn now")));
        Duration wait = store.transferWait(user);
        if (store.transferInterval != null) {
            stages.add(obj("id", 3, "status", wait != null, "title", "Next transfer in",
                    "description", "Transfers open again when the timer ends",
                    "icon", store.baseUrl + "media/timer.png", "next_transaction_timer", wait == null ? null : Store.timer(wait)));
        }
        return obj("status", 200, "wallet_amount", balance, "is_wallet_locked", balance < smallest || wait != null,
                "locked_icon", store.baseUrl + "media/lock.png",
                "button_locked_text", obj("title", "Unlock transfers", "locked_stages", stages),
                "beneficiary_limit", Store.BENEFICIARY_LIMIT,
                "beneficiaries", obj(
                        "paytm", obj("beneficiaries", phones,
                                "is_limit_reached", phones.size() >= Store.BENEFICIARY_LIMIT),
                        "upi", obj("beneficiaries", vpas, "is_limit_reached", vpas.size() >= Store.BENEFICIARY_LIMIT,
                                "limit_reached_text", "You can keep " + Store.BENEFICIARY_LIMIT + " UPI ids")),
                "button_text", amounts, "paytm_number", user.mobile,
                "active_transfer_modes", List.of(
                        obj("text", "Paytm", "id", 1, "is_visible", true, "bene_account_type", "paytm", "is_active", true),
                        obj("text", "UPI", "id", 2, "is_visible", true, "bene_account_type", "upi", "is_active", true)));
    }

    /** Body: {"amount": rupees, "mode": "paytm"|"upi", "mobile" or "vpa"}; takes the coins off. */
    private Object transfer(Call c) throws ApiError {
        JsonObject body = c.json();
        User user = c.user;
        Duration wait = store.transferWait(user);
        if (wait != null) {
            throw new ApiError(400, "Your next transfer opens in " + Store.timer(wait));
        }
        int amount;
        try {
            amount = body.get("amount").getAsInt();
        } catch (RuntimeException e) {
            throw new ApiError(400, "amount is missing");
        }
        boolean offered = false;
        for (int a : Store.TRANSFER_AMOUNTS) {
            offered |= a == amount;
        }
        if (!offered) {
            throw new ApiError(400, "₹" + amount + " is not a transfer amount");
        }
        int coins = amount * Store.COINS_PER_RUPEE;
        if (user.coins < coins) {
            throw new ApiError(400, "Not enough coins for ₹" + amount);
        }
        String mode = text(body, "mode", "paytm");
        List<String> beneficiaries;
        String beneficiary;
        if (mode.equals("upi")) {
            beneficiaries = user.upiBeneficiaries;
            beneficiary = text(body, "vpa", null);
            if (beneficiary == null || !beneficiary.contains("@")) {
                throw new ApiError(400, "A UPI id is needed");
            }
        } else if (mode.equals("paytm")) {
            beneficiaries = user.paytmBeneficiaries;
            beneficiary = text(body, "mobile", user.mobile);
        } else {
            throw new ApiError(400, "Unknown transfer mode " + mode);
        }
        if (!beneficiaries.contains(beneficiary)) {
            if (beneficiaries.size() >= Store.BENEFICIARY_LIMIT) {
                throw new ApiError(400, "You can keep " + Store.BENEFICIARY_LIMIT + " beneficiaries");
            }
            beneficiaries.add(beneficiary);
        }
        user.coins -= coins;
        Transfer transfer = new Transfer(store.nextTransferId(), store.now(), amount, mode, beneficiary);
        user.transfers.add(transfer);
        // a user who has not rated the app yet is asked after the transfer
        boolean askNps = user.npsRating == null;
        return obj("status", 201, "transfer_id", transfer.id,
                "msg", "₹" + amount + " sent to " + beneficiary, "is_show_nps", askNps,
                "nps", askNps ? obj("title", "How likely are you to recommend us to a friend?",
                        "text", "0 is not likely, 10 is very likely") : null);
    }

    private Object coinEarnings(User user) {
        Map<String, Integer> sums = new LinkedHashMap<>();
        String[][] kinds = {{Store.OFFER, "offer", "Offers"}, {Store.DAILY_OFFER, "daily_offer", "Daily offers"},
                {Store.DAILY_CHECKIN, "daily_checkin", "Daily check-in"}, {Store.REFERRAL, "referral", "Referrals"},
                {Store.VIDEO, "video", "Videos"}, {Store.GAMES, "games", "Games"},
                {Store.SPECIAL_OFFERS, "special_offers", "Special offers"}};
        for (CoinEntry e : user.history) {
            sums.merge(e.type, e.coins, Integer::sum);
        }
        Map<String, Object> earnings = new LinkedHashMap<>();
        for (String[] kind : kinds) {
            earnings.put(kind[1], obj("heading", kind[2], "coins", String.valueOf(sums.getOrDefault(kind[0], 0))));
        }
        return obj("status", 200, "heading", "Coins earned", "earnings", earnings);
    }

    private Object coinEarningHistory(Call c) throws ApiError {
        List<Object> rows = new ArrayList<>();
        for (CoinEntry e : newestFirst(c.user.history)) {
            rows.add(obj("created_at", e.at.format(Store.SHOWN), "name", e.name, "type", e.type,
                    "image", e.image, "coins", String.valueOf(e.coins)));
        }
        List<Object> page = Router.page(rows, c.positiveQuery("page", 1), c.positiveQuery("per_page", PER_PAGE));
        return obj("status", 200, "heading", "Coin history", "earning_history", page,
                "empty_history", obj("title", "No coins yet", "header", "Start earning",
                        "text", "Check in daily, play games and try offers to earn coins"));
    }

    private Object earningHistory(Call c) throws ApiError {
        List<Object> rows = new ArrayList<>();
        for (CoinEntry e : newestFirst(c.user.history)) {
            rows.add(obj("created_at", e.at.format(Store.SHOWN), "name", e.name, "type", e.type,
                    "image", e.image, "amount", Store.rupees(e.coins), "coins", (double) e.coins));
        }
        return obj("status", 200, "earning_history",
                Router.page(rows, c.positiveQuery("page", 1), c.positiveQuery("per_page", PER_PAGE)));
    }

    private Object transferHistory(Call c) throws ApiError {
        List<Object> rows = new ArrayList<>();
        for (Transfer t : newestFirst(c.user.transfers)) {
            boolean upi = t.mode.equals("upi");
            rows.add(obj("mobile", upi ? null : t.beneficiary, "beneficiary", t.beneficiary,
                    "status", t.status, "type", upi ? "UPI" : "Paytm", "amount", (double) t.amount,
                    "status_id", 1, "created_at", t.at.format(Store.SHOWN)));
        }
        return obj("status", 200, "transfer_history",
                Router.page(rows, c.positiveQuery("page", 1), c.positiveQuery("per_page", PER_PAGE)));
    }

    /** The older wallet screen's earnings: a page of 20, grouped by day. */
    private Object activityEarningsByDay(Call c) throws ApiError {
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (CoinEntry e : Router.page(newestFirst(c.user.history), c.positiveQuery("page", 1), DAY_PAGE)) {
            days.computeIfAbsent(e.at.format(DAY), d -> new ArrayList<>()).add(obj("type", e.type, "name", e.name,
                    "image", e.image, "amount", Store.rupees(e.coins)));
        }
        List<Object> rows = new ArrayList<>();
        days.forEach((day, items) -> rows.add(obj("date", day, "history", items)));
        // "earning_hsitory" is the name the app's model reads
        return obj("status", 200, "earning_hsitory", rows, "empty_history", obj("title", "No earnings yet",
                "message", "Try offers and check in daily to earn", "icon", store.baseUrl + "media/empty.png"));
    }

    /** The older wallet screen's transfers: a page of 20, grouped by day. */
    private Object transfersByDay(Call c) throws ApiError {
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (Transfer t : Router.page(newestFirst(c.user.transfers), c.positiveQuery("page", 1), DAY_PAGE)) {
            boolean upi = t.mode.equals("upi");
            days.computeIfAbsent(t.at.format(DAY), d -> new ArrayList<>()).add(obj("status", t.status,
                    "type", upi ? "UPI" : t.mode.equals("recharge") ? "Recharge" : "Paytm", "amount", (double) t.amount,
                    "beneficiary", t.beneficiary, "mobile", upi ? null : t.beneficiary));
        }
        List<Object> rows = new ArrayList<>();
        days.forEach((day, items) -> rows.add(obj("date", day, "transactions", items)));
        return obj("status", 200, "transfer_history", rows, "empty_transaction", obj("title", "No transfers yet",
                "message", "Transfer to Paytm or UPI once you have earned", "icon", store.baseUrl + "media/empty.png"));
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static String text(JsonObject body, String key, String absent) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? absent : value.getAsString();
    }
}
