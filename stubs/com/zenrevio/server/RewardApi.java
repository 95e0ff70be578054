// Stand-in for the app's backend: daily check-ins and streaks, daily offers, games and the intro video reward.
package com.zenrevio.server;

import static com.zenrevio.server.Router.obj;

import com.zenrevio.server.Router.Access;
import com.zenrevio.server.Router.ApiError;
import com.zenrevio.server.Router.Call;
import com.zenrevio.server.Store.DailyOffer;
import com.zenrevio.server.Store.Game;
import com.zenrevio.server.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RewardApi {

    private final Store store;

    RewardApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("/api/v2/daily_checkin", Access.USER, c -> checkIn(c.user));
        r.post("/api/v2/daily_checkin", Access.USER, c -> claimCheckIn(c.user));
        r.get("/api/v1/daily_checkin_metadata", Access.USER, c -> checkInMetaData(c.user));
        r.post("/api/v1/daily_offer/{daily_offer_id}/claim_coins", Access.USER, this::claimDailyOffer);
        r.post("/api/v1/intro_video/claim_coins", Access.USER, c -> claimIntroVideo(c.user));
        r.get("/api/v1/games", Access.USER, c -> games());
        r.post("/api/v1/game/{games_id}/claim_coins", Access.USER, this::claimGame);
    }

    /** The check-in week: days already claimed in this streak, and the day that a claim today gives. */
    private Object checkIn(User user) {
        int days = Store.CHECKIN_REWARDS.length;
        boolean claimed = store.checkedInToday(user);
        int streak = store.currentStreak(user);
        // position in the week of the last claimed day (0 = none), and of the day to claim
        int lastDay = streak == 0 ? 0 : (streak - 1) % days + 1;
        int nextDay = claimed ? 0 : streak % days + 1;
        if (!claimed && nextDay == 1) {
            lastDay = 0;
        }
        List<Object> checkins = new ArrayList<>();
        for (int day = 1; day <= days; day++) {
            int reward = Store.CHECKIN_REWARDS[day - 1];
            checkins.add(obj("claimed", day <= lastDay, "hover_header", "Day " + day,
                    "hover_text", "Check in on day " + day + " to get " + reward + " coins",
                    "checkin_day", day, "reward", reward, "is_special_day", day == days,
                    "is_to_be_claimed", day == nextDay));
        }
        return obj("status", 200, "msg", claimed ? "Come back tomorrow" : "Check in to collect your coins",
                "current_streak", String.valueOf(streak), "streak", streak > 0,
                "checkin_days_limit", days, "is_claimed", claimed, "checkins", checkins,
                "is_check_in_video_available", false);
    }

    private Object claimCheckIn(User user) throws ApiError {
        if (store.checkedInToday(user)) {
            throw new ApiError(400, "Today's check-in is claimed already");
        }
        int previous = user.coins;
        int streak = store.currentStreak(user) + 1;
        int day = (streak - 1) % Store.CHECKIN_REWARDS.length + 1;
        int reward = Store.CHECKIN_REWARDS[day - 1];
        store.earn(user, Store.DAILY_CHECKIN, "Daily check-in, day " + day, reward, null);
        Integer bonus = Store.STREAK_BONUS.get(streak);
        if (bonus != null) {
            store.earn(user, Store.DAILY_CHECKIN, streak + " day streak bonus", bonus, null);
        }
        user.streak = streak;
        user.longestStreak = Math.max(user.longestStreak, streak);
        user.lastCheckIn = store.today();
        return obj("status", 200, "msg", "You got " + (user.coins - previous) + " coins",
                "today_reward", reward, "checkin_day", day,
                "total_coins", user.coins, "previous_coins", previous);
    }

    private Object checkInMetaData(User user) {
        List<Object> extra = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : Store.STREAK_BONUS.entrySet()) {
            extra.add(obj("streak", e.getKey(), "extra_reward", e.getValue()));
        }
        return obj("status", 200, "msg", "success",
                "current_streak", obj("days", store.currentStreak(user), "text", "Current streak"),
                "longest_streak", obj("days", user.longestStreak, "text", "Longest streak"),
                "extra_reward_days", extra, "is_claimed", store.checkedInToday(user),
                "wallet_coins_today", String.valueOf(user.coins));
    }

    private Object claimDailyOffer(Call c) throws ApiError {
        DailyOffer offer = store.dailyOffers.get(c.intParam("daily_offer_id"));
        if (offer == null) {
            throw new ApiError(404, "No such daily offer");
        }
        if (!c.user.dailyOfferClaims.add(store.today() + ":" + offer.id)) {
            throw new ApiError(400, "This daily offer is claimed already today");
        }
        store.earn(c.user, Store.DAILY_OFFER, offer.name, offer.coins, store.link(offer.icon));
        return obj("status", 200, "msg", "You got " + offer.coins + " coins");
    }

    private Object claimIntroVideo(User user) throws ApiError {
        if (user.introVideoClaimed) {
            throw new ApiError(400, "The video reward is claimed already");
        }
        user.introVideoClaimed = true;
        store.earn(user, Store.VIDEO, "Intro video", Store.INTRO_VIDEO_COINS, null);
        return obj("status", 200, "msg", "You got " + Store.INTRO_VIDEO_COINS + " coins");
    }

    private Object games() {
        List<Object> list = new ArrayList<>();
        for (Game game : store.games.values()) {
            list.add(obj("type", game.type, "title", game.title, "banner_url", store.link(game.bannerUrl),
                    "redirection_link", game.link, "id", game.id, "coins", String.valueOf(game.coins)));
        }
        return obj("status", 200, "games", list, "count", list.size());
    }

    private Object claimGame(Call c) throws ApiError {
        Game game = store.games.get(c.intParam("games_id"));
        if (game == null) {
            throw new ApiError(404, "No such game");
        }
        if (!c.user.gameClaims.add(store.today() + ":" + game.id)) {
            throw new ApiError(400, "You have claimed this game's coins today");
        }
        store.earn(c.user, Store.GAMES, game.title, game.coins, store.link(game.bannerUrl));
        return obj("status", 200, "msg", "You got " + game.coins + " coins");
    }
}
