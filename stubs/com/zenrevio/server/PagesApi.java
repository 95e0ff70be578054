// Stand-in for the app's backend: the pages the app's WebViews load (terms, privacy, EULA, FAQ, coins FAQ).
package com.zenrevio.server;

import com.zenrevio.server.Router.Access;
import com.zenrevio.server.Router.Page;

final class PagesApi {

    void register(Router r) {
        r.get("/api/v1/term-condition", Access.PAGE, c -> new Page("Terms and conditions",
                "<p>Coins are earned by completing offers, daily check-ins, daily offers, games, videos and referrals.</p>"
                        + "<p>Coins have no cash value until they are transferred from the wallet. Rewards gained by fraud are taken back.</p>"));
        r.get("/api/v1/privacy-policy", Access.PAGE, c -> new Page("Privacy policy",
                "<p>We keep your mobile number, your device id and the offers you try, to pay your rewards.</p>"
                        + "<p>We do not sell your data. Write to support@app.example to have it removed.</p>"));
        r.get("/api/v1/eula", Access.PAGE, c -> new Page("End user licence agreement",
                "<p>The app is licensed to you for personal use on your own devices.</p>"));
        r.get("/api/v1/faq", Access.PAGE, c -> new Page("Frequently asked questions",
                "<h3>When do I get my coins?</h3><p>As soon as the advertiser confirms that you completed the offer.</p>"
                        + "<h3>How do I move money out?</h3><p>Open the wallet and transfer to Paytm or UPI.</p>"));
        r.get("/api/v1/coins_faq_eng", Access.PAGE, c -> new Page("Coins", coinsFaq(false)));
        r.get("/api/v1/coins_faq_hi", Access.PAGE, c -> new Page("सिक्के", coinsFaq(true)));
    }

    private static String coinsFaq(boolean hindi) {
        StringBuilder rewards = new StringBuilder();
        for (int day = 1; day <= Store.CHECKIN_REWARDS.length; day++) {
            rewards.append("<li>").append(hindi ? "दिन " : "Day ").append(day).append(": ")
                    .append(Store.CHECKIN_REWARDS[day - 1]).append("</li>");
        }
        if (hindi) {
            return "<p>" + Store.COINS_PER_RUPEE + " सिक्के = ₹1</p><p>रोज़ चेक-इन करने पर सिक्के:</p><ul>" + rewards
                    + "</ul><p>दोस्त को रेफ़र करने पर " + Store.REFERRAL_COINS + " सिक्के।</p>";
        }
        return "<p>" + Store.COINS_PER_RUPEE + " coins = ₹1</p><p>Coins for checking in each day:</p><ul>" + rewards
                + "</ul><p>Each friend you refer gives you " + Store.REFERRAL_COINS + " coins.</p>";
    }
}
