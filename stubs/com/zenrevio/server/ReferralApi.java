// Stand-in for the app's backend: referral codes, referral rules and the referral share texts.
package com.zenrevio.server;

import static com.zenrevio.server.Router.obj;

import com.zenrevio.server.Router.Access;
import com.zenrevio.server.Store.User;

import java.util.List;

final class ReferralApi {

    private final Store store;

    ReferralApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("/api/v1/generate-referral-code", Access.USER, c -> {
            if (c.user.referralCode == null) {
                c.user.referralCode = store.newReferralCode();
                store.referralCodes.put(c.user.referralCode, c.user);
            }
            return metaData(c.user);
        });
        r.get("/api/v1/refer/metadata", Access.USER, c -> metaData(c.user));
        r.get("/api/v2/refer", Access.USER, c -> rules(c.user));
    }

    /** With no code yet, one entry that offers to make one; else the code and the two share texts. */
    private Object metaData(User user) {
        String code = user.referralCode;
        if (code == null) {
            return obj("status", 200, "is_none_referral_code", true, "referral", List.of(
                    obj("title", "Make your referral code", "text", "Invite friends and earn "
                            + Store.REFERRAL_COINS + " coins for each", "button_text", "Generate code")));
        }
        String share = "Join me and earn rewards. Use my referral code " + code + " when you sign up.";
        return obj("status", 200, "is_none_referral_code", false, "referral", List.of(
                obj("title", "Your referral code", "value", code),
                obj("title", "Share on WhatsApp", "value", share),
                obj("title", "Share", "value", share)));
    }

    private Object rules(User user) {
        int coins = Store.REFERRAL_COINS;
        return obj("status", 200, "msg", "success", "info", List.of(
                obj("heading", "Invite your friends", "text", "Share your referral code with friends"),
                obj("heading", "How it works", "highlights", List.of(
                        obj("heading", "Your friend signs up", "text", "with your code"),
                        obj("heading", "You earn", "text", coins + " coins"))),
                obj("heading", "Your referrals", "highlights", List.of(
                        obj("heading", "Friends joined", "text", String.valueOf(user.referrals.size())),
                        obj("heading", "Coins earned", "text", String.valueOf(user.referrals.size() * coins)))),
                obj("heading", "Terms", "text", "A friend can be referred once, and not by themselves")));
    }
}
