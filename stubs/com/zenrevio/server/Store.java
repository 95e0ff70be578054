// Stand-in for the app's backend: the in-memory state of the stand-in server (users, sessions, coins, offers, ...).
package com.zenrevio.server;

import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in server knows. Not thread-safe by itself: the server serves one request at
 * a time under this object's lock, and the accessors take the same lock.
 */
final class Store {

    static final int COINS_PER_RUPEE = 10;
    /** Coins for day 1..7 of a check-in week; day 7 is the special day. */
    static final int[] CHECKIN_REWARDS = {5, 10, 15, 20, 25, 30, 50};
    /** Extra coins when a check-in streak reaches this many days. */
    static final Map<Integer, Integer> STREAK_BONUS = new LinkedHashMap<>();
    static final int INTRO_VIDEO_COINS = 50;
    static final int REFERRAL_COINS = 100;
    /** Transfer amounts in rupees. */
    static final int[] TRANSFER_AMOUNTS = {10, 25, 50, 100};
    static final int BENEFICIARY_LIMIT = 3;
    static final String SESSION_COOKIE = "sessionid";

    /** The kinds of earning, as the coin earnings screen groups them. */
    static final String OFFER = "offer", DAILY_OFFER = "daily_offer", DAILY_CHECKIN = "daily_checkin",
            REFERRAL = "referral", VIDEO = "video", GAMES = "games", SPECIAL_OFFERS = "special_offers";

    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm", Locale.ENGLISH);

    static {
        STREAK_BONUS.put(7, 20);
        STREAK_BONUS.put(30, 100);
    }

    static final class User {
        final int id;
        final String mobile;
        String name;
        String email;
        String gender;
        String age;
        String dob;
        String location;
        /** Launcher packages the app last reported. */
        final List<String> installedApps = new ArrayList<>();
        int coins;
        final List<CoinEntry> history = new ArrayList<>();
        LocalDate lastCheckIn;
        int streak;
        int longestStreak;
        boolean introVideoClaimed;
        final Map<Integer, UserOffer> offers = new LinkedHashMap<>();
        /** "date:id" of each daily offer claimed. */
        final Set<String> dailyOfferClaims = new HashSet<>();
        /** "date:id" of each game reward claimed. */
        final Set<String> gameClaims = new HashSet<>();
        final List<Transfer> transfers = new ArrayList<>();
        final List<String> paytmBeneficiaries = new ArrayList<>();
        final List<String> upiBeneficiaries = new ArrayList<>();
        String referralCode;
        User referredBy;
        final List<User> referrals = new ArrayList<>();
        String lastName;
        boolean emailVerified;
        String pushToken;
        final Set<String> installedPackages = new HashSet<>();
        /** Minutes each offer app was used, as the app reported. */
        final Map<String, Integer> appUsage = new HashMap<>();
        Integer npsRating;
        final List<String> npsFeedback = new ArrayList<>();
        /** Push notification id -> "1" opened, "0" dismissed. */
        final Map<String, String> notificationsRead = new LinkedHashMap<>();
        /** Days on which the ad network reported a rewarded video watched, one entry a reward. */
        final List<LocalDate> videoRewards = new ArrayList<>();

        User(int id, String mobile, String name) {
            this.id = id;
            this.mobile = mobile;
            this.name = name;
        }

        int earnedSince(LocalDateTime from) {
            int sum = 0;
            for (CoinEntry e : history) {
                if (!e.at.isBefore(from)) {
                    sum += e.coins;
                }
            }
            return sum;
        }
    }

    static final class CoinEntry {
        final LocalDateTime at;
        final String type;
        final String name;
        final int coins;
        final String image;

        CoinEntry(LocalDateTime at, String type, String name, int coins, String image) {
            this.at = at;
            this.type = type;
            this.name = name;
            this.coins = coins;
            this.image = image;
        }
    }

    static final class Offer {
        final int id;
        /** "offer", "high_paying" or "advert". */
        final String type;
        final String title;
        final int coins;
        String description;
        /** Paths on this server, see {@link Store#link}. */
        String icon;
        String bannerUrl;
        String packageName;
        String ctaText = "Earn now";
        /** Days after the install on each of which opening the app pays retentionCoins; 0 for none. */
        int retentionDays;
        int retentionCoins;

        Offer(int id, String type, String title, int coins) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.coins = coins;
        }
    }

    static final class UserOffer {
        final Offer offer;
        /** "pending" once browsed, "completed" once the advertiser reported it. */
        String status = "pending";
        final LocalDateTime browsedAt;
        LocalDateTime completedAt;

        UserOffer(Offer offer, LocalDateTime browsedAt) {
            this.offer = offer;
            this.browsedAt = browsedAt;
        }
    }

    static final class DailyOffer {
        final int id;
        final String name;
        final int coins;
        String description;
        String icon;

        DailyOffer(int id, String name, int coins) {
            this.id = id;
            this.name = name;
            this.coins = coins;
        }
    }

    static final class Game {
        final int id;
        final String title;
        final int coins;
        /** "CCT" (a custom tab; playing it pays) or "WEBVIEW" (the app's web view), as the games list reads it. */
        String type = "CCT";
        String bannerUrl;
        String link;

        Game(int id, String title, int coins) {
            this.id = id;
            this.title = title;
            this.coins = coins;
        }
    }

    static final class NewsCategory {
        final String id;
        final String name;
        final List<Article> articles = new ArrayList<>();

        NewsCategory(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static final class Article {
        final String id;
        final String title;
        final String url;
        String siteName;
        String image;
        String publishedAt;

        Article(String id, String title, String url) {
            this.id = id;
            this.title = title;
            this.url = url;
        }
    }

    static final class Transfer {
        final int id;
        final LocalDateTime at;
        final int amount;
        final String mode;
        final String beneficiary;
        /** "Success", or "Failed" once the payout partner reported it failed. */
        String status = "Success";
        String failedReason;
        /** Whether the app has told the user how this transfer went. */
        boolean notified;
        boolean ticketRaised;

        Transfer(int id, LocalDateTime at, int amount, String mode, String beneficiary) {
            this.id = id;
            this.at = at;
            this.amount = amount;
            this.mode = mode;
            this.beneficiary = beneficiary;
        }
    }

    /** A cashback store offer: "CPAT" offers give a coupon code, the others open the store's sale link. */
    static final class StoreOffer {
        final int id;
        final String name;
        final String storeName;
        final String offerType;
        final float cashback;
        String title;
        String description;
        String logo;
        String banner;
        String couponCode;
        String saleLink;
        String steps;
        String terms;

        StoreOffer(int id, String name, String storeName, String offerType, float cashback) {
            this.id = id;
            this.name = name;
            this.storeName = storeName;
            this.offerType = offerType;
            this.cashback = cashback;
        }
    }

    /** An item of the home tab bar or of the bottom bar; flag is what the app opens for it. */
    static final class NavItem {
        final int flag;
        final int priority;
        final String text;
        String url;
        boolean cct;

        NavItem(int flag, int priority, String text) {
            this.flag = flag;
            this.priority = priority;
            this.text = text;
        }
    }

    /**
     * A home banner as the app routes it by type: "DEEPLINK" opens the screen its target flag names,
     * "CCT" and "WEBVIEW" open the target link, "OFFER" the detail of the target offer id.
     */
    static final class Banner {
        final String type;
        final String target;
        String image;

        Banner(String type, String target) {
            this.type = type;
            this.target = target;
        }
    }

    Clock clock = Clock.systemDefaultZone();
    int minAppVersion;
    int latestVersionCode;
    String latestVersionName;
    String updateUrl;
    String baseUrl = "";
    /** Watch & earn: coins a rewarded video pays, and how many pay a day (0 = no videos offered). */
    int videoRewardCoins;
    int videoRewardsPerDay;
    /** Least time between two transfers of a user; null lets a user transfer any time. */
    Duration transferInterval;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final Map<String, User> referralCodes = new HashMap<>();
    final Map<Integer, Offer> offers = new LinkedHashMap<>();
    final Map<Integer, DailyOffer> dailyOffers = new LinkedHashMap<>();
    final Map<Integer, Game> games = new LinkedHashMap<>();
    final Map<String, NewsCategory> newsCategories = new LinkedHashMap<>();
    final List<Banner> banners = new ArrayList<>();
    final List<NavItem> navigationBar = new ArrayList<>();
    /** Served by the bottom-bar call of CommonApiCalls, which comes with the app shell. */
    final List<NavItem> bottomBar = new ArrayList<>();
    final List<String> requestLog = new ArrayList<>();
    /** Cashback store offers, by id. */
    final Map<Integer, StoreOffer> storeOffers = new LinkedHashMap<>();
    /** What the app reported or sent, one entry each: "mobile: text" (or "device: text"). */
    final List<String> feedback = new ArrayList<>();
    final List<String> npsFeedback = new ArrayList<>();
    final List<String> installSources = new ArrayList<>();
    final List<String> installLogs = new ArrayList<>();
    /** Conversion reports as "appId EVENT userId". */
    final List<String> conversions = new ArrayList<>();
    /** The OTP last sent to each mobile number, until it is used. */
    final Map<String, String> pendingOtps = new HashMap<>();
    /** Device details and install sources as the app reported them. */
    final Map<String, Map<String, String>> devices = new LinkedHashMap<>();
    /** Addresses a verification mail went to. */
    final List<String> mailsSent = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;
    private int nextTransferId = 1;

    Store() {
        navigationBar.add(new NavItem(1, 1, "Home"));
        navigationBar.add(new NavItem(27, 2, "Games"));
        navigationBar.add(new NavItem(26, 3, "Entertainment"));
        navigationBar.add(new NavItem(5, 4, "News"));
        bottomBar.add(new NavItem(1, 1, "Home"));
        bottomBar.add(new NavItem(3, 2, "Wallet"));
        bottomBar.add(new NavItem(25, 3, "Leaderboard"));
        bottomBar.add(new NavItem(5, 4, "Refer"));
        bottomBar.add(new NavItem(6, 5, "Profile"));
    }

    LocalDate today() {
        return LocalDate.now(clock);
    }

    LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    User addUser(String mobile, String name) {
        if (users.containsKey(mobile)) {
            throw new IllegalArgumentException("A user with mobile " + mobile + " exists already");
        }
        User user = new User(nextUserId++, mobile, name);
        users.put(mobile, user);
        return user;
    }

    User user(String mobile) {
        User user = users.get(mobile);
        if (user == null) {
            throw new IllegalArgumentException("No user with mobile " + mobile);
        }
        return user;
    }

    /** Opens a session for the user and returns the Cookie value the app sends with it. */
    String openSession(User user) {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            token.append(Character.forDigit(random.nextInt(16), 16));
        }
        sessions.put(token.toString(), user);
        return SESSION_COOKIE + "=" + token;
    }

    void endSession(String cookie) {
        String token = sessionToken(cookie);
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** The user whose session the Cookie header names, or null. */
    User userForCookie(String cookieHeader) {
        String token = sessionToken(cookieHeader);
        return token == null ? null : sessions.get(token);
    }

    private static String sessionToken(String cookieHeader) {
        if (cookieHeader == null) {
            return null;
        }
        for (String part : cookieHeader.split(";")) {
            String pair = part.trim();
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().equals(SESSION_COOKIE)) {
                return pair.substring(eq + 1).trim();
            }
        }
        return null;
    }

    void earn(User user, String type, String name, int coins, String image) {
        user.coins += coins;
        user.history.add(new CoinEntry(now(), type, name, coins, image));
    }

    /** An absolute URL for a path on this server ("media/x.png"), or null. */
    String link(String path) {
        return path == null ? null : baseUrl + path;
    }

    static double rupees(int coins) {
        return coins / (double) COINS_PER_RUPEE;
    }

    /** The streak as it stands today: it breaks when a day is missed. */
    int currentStreak(User user) {
        if (user.lastCheckIn == null) {
            return 0;
        }
        LocalDate today = today();
        return user.lastCheckIn.equals(today) || user.lastCheckIn.equals(today.minusDays(1)) ? user.streak : 0;
    }

    int videoRewardsToday(User user) {
        return (int) user.videoRewards.stream().filter(today()::equals).count();
    }

    boolean checkedInToday(User user) {
        return today().equals(user.lastCheckIn);
    }

    String newReferralCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String code;
        do {
            StringBuilder sb = new StringBuilder("ZR");
            for (int i = 0; i < 6; i++) {
                sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            code = sb.toString();
        } while (referralCodes.containsKey(code));
        return code;
    }

    String newOtp() {
        return String.format(Locale.ENGLISH, "%06d", random.nextInt(1_000_000));
    }

    /** Time left until the user may transfer again (the last transfer that did not fail starts it), or null. */
    Duration transferWait(User user) {
        for (int i = user.transfers.size() - 1; transferInterval != null && i >= 0; i--) {
            Transfer t = user.transfers.get(i);
            if (!t.status.equals("Failed")) {
                Duration left = Duration.between(now(), t.at.plus(transferInterval));
                return left.isNegative() || left.isZero() ? null : left;
            }
        }
        return null;
    }

    /** "HH:MM:SS", as the wallet's transfer timer reads it. */
    static String timer(Duration d) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", d.toHours(), d.toMinutesPart(), d.toSecondsPart());
    }

    int nextTransferId() {
        return nextTransferId++;
    }
}
