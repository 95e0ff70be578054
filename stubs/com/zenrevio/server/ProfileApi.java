// Stand-in for the app's backend: the profile, its statistics, the "more" texts and the leaderboard.
package com.zenrevio.server;

import static com.zenrevio.server.Router.obj;

import com.zenrevio.server.Router.Access;
import com.zenrevio.server.Router.ApiError;
import com.zenrevio.server.Router.Call;
import com.zenrevio.server.Store.Transfer;
import com.zenrevio.server.Store.User;
import com.zenrevio.server.Store.UserOffer;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ProfileApi {

    private static final int[] PRIZES = {500, 250, 100};

    private final Store store;

    ProfileApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("/api/v2/user-stats", Access.USER, c -> stats(c.user));
        r.get("/api/v1/more-info", Access.USER, c -> obj("message", "success", "data", obj(
                "about_us", "Earn coins with offers, daily check-ins, games and referrals, and move them to your wallet.",
                "contact_us", obj("text", "Write to us", "Contact", "+91 00000 00000", "E-mail", "support@app.example"),
                "social_share", obj("social_whatsapp_url", "https://app.example/whatsapp",
                        "social_telegram_url", "https://app.example/telegram", "is_enable", true))));
        r.get("/api/v1/profile-output", Access.USER, c -> obj("msg", "success", "data", profile(c.user)));
        r.get("/api/v1/leaderboard", Access.USER, this::leaderboard);
    }

    private Object stats(User user) {
        int tried = user.offers.size();
        int transferred = 0;
        for (Transfer t : user.transfers) {
            transferred += t.amount;
        }
        int completedCoins = 0;
        for (UserOffer uo : user.offers.values()) {
            if (uo.status.equals("completed")) {
                completedCoins += uo.offer.coins;
            }
        }
        return obj("status", 200, "stats", List.of(
                obj("text", "Offers tried", "value", String.valueOf(tried)),
                obj("text", "Cashback earned", "value", "₹" + Store.rupees(completedCoins)),
                obj("text", "Referrals", "value", String.valueOf(user.referrals.size())),
                obj("text", "Wallet transferred", "value", "₹" + transferred)),
                "profile_details", obj("msg", "success", "data", profile(user)));
    }

    private static Map<String, Object> profile(User user) {
        return obj("name", user.name, "mobile", user.mobile, "email", user.email,
                "gender", user.gender, "age", user.age);
    }

    /** Users ranked by the coins they earned this week (from Monday); the top three win the prizes. */
    private Object leaderboard(Call c) throws ApiError {
        LocalDateTime weekStart = store.today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay();
        Map<User, Integer> points = new HashMap<>();
        List<User> ranked = new ArrayList<>();
        for (User u : store.users.values()) {
            int earned = u.earnedSince(weekStart);
            if (earned > 0) {
                points.put(u, earned);
                ranked.add(u);
            }
        }
        ranked.sort(Comparator.comparingInt((User u) -> points.get(u)).reversed().thenComparingInt(u -> u.id));
        List<Object> rows = new ArrayList<>();
        Object self = null;
        for (int i = 0; i < ranked.size(); i++) {
            Map<String, Object> row = score(ranked.get(i), points.get(ranked.get(i)), i + 1, c.user);
            rows.add(row);
            if (ranked.get(i) == c.user) {
                self = row;
            }
        }
        long endsIn = Duration.between(store.now(), weekStart.plusWeeks(1)).getSeconds();
        return obj("status", 200, "is_contest_active", true, "title", "This week's top earners",
                "user_leaderboard_scores", Router.page(rows, c.positiveQuery("page", 1), c.positiveQuery("per_page", 10)),
                "empty_leaderboard", rows.isEmpty() ? obj("title", "No scores yet",
                        "text", "Earn coins this week to get on the board") : null,
                "end_in_timer", (int) endsIn, "user_score", self);
    }

    private static Map<String, Object> score(User user, int points, int rank, User me) {
        String player = user.name != null ? user.name
                : "XXXXXX" + user.mobile.substring(Math.max(0, user.mobile.length() - 4));
        return obj("points", String.valueOf(points), "player", player, "rank", rank,
                "reward", rank <= PRIZES.length ? PRIZES[rank - 1] + " coins" : null, "self", user == me,
                "description", obj("header", "Rank " + rank, "footer", points + " coins earned this week"));
    }
}
