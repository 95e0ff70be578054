// Stand-in for the app's backend (the REST API under /api/... and the pages its WebViews load): state in memory, on 127.0.0.1.
package com.zenrevio.server;

import static com.zenrevio.server.Router.obj;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenrevio.server.Router.Access;
import com.zenrevio.server.Router.ApiError;
import com.zenrevio.server.Router.Call;
import com.zenrevio.server.Router.Page;
import com.zenrevio.server.Router.Route;
import com.zenrevio.server.Store.Article;
import com.zenrevio.server.Store.CoinEntry;
import com.zenrevio.server.Store.DailyOffer;
import com.zenrevio.server.Store.Game;
import com.zenrevio.server.Store.NewsCategory;
import com.zenrevio.server.Store.Offer;
import com.zenrevio.server.Store.Transfer;
import com.zenrevio.server.Store.User;
import com.zenrevio.server.Store.UserOffer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.BooleanSupplier;

/**
 * A small working replacement for the app's server. Every endpoint changes or reads the state in
 * {@link Store}: a claim adds coins once and refuses a second claim of the same thing with HTTP 400,
 * a request without a valid session Cookie gets 401, and an app older than the supported version
 * gets 426. Error bodies are {"status": code, "msg": text}.
 *
 * <p>Run alone: {@code java -cp <classes>:gson.jar com.zenrevio.server.StandInServer [port]}; it
 * seeds a sample catalogue and one user and prints that user's Cookie.
 */
public final class StandInServer {

    private final Store store = new Store();
    private final Router router = new Router();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService executor;
    private volatile BooleanSupplier holdWhile = () -> false;
    /** Held requests are answered one at a time, in the order they came. */
    private final ReentrantLock turn = new ReentrantLock(true);

    public StandInServer() {
        new HomeApi(store).register(router);
        new RewardApi(store).register(router);
        new WalletApi(store).register(router);
        new ReferralApi(store).register(router);
        new ProfileApi(store).register(router);
        new ContentApi(store).register(router);
        new PagesApi().register(router);
        new MediaApi().register(router);
        new LegacyApi(store).register(router);
        new CommonApi(store).register(router);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer();
        server.seedSampleData();
        String cookie = server.seedUser("9876543210", "Demo user", 0);
        server.start(port);
        System.out.println("Stand-in server on " + server.url());
        System.out.println("Demo user 9876543210, send the header  Cookie: " + cookie);
    }

    /**
     * Holds the requests, for up to 2 s, while this says so: a host whose app runs on the thread
     * that also drives it holds the answers while that thread is busy, as a device's network never
     * answers within the task of the app's main thread that asked.
     */
    public StandInServer holdAnswersWhile(BooleanSupplier busy) {
        holdWhile = busy;
        return this;
    }

    /** Listens on 127.0.0.1 at this port (0 = a free one). */
    public synchronized StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        synchronized (store) {
            store.baseUrl = url();
        }
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, with a trailing slash: http://127.0.0.1:port/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ---- serving

    private void handle(HttpExchange exchange) throws IOException {
        long until = System.currentTimeMillis() + 2000;
        turn.lock();
        try {
            while (holdWhile.getAsBoolean() && System.currentTimeMillis() < until) {
                Thread.sleep(2);
            }
            answer(exchange);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            turn.unlock();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            // the WebView pages are asked for as base URL + "/api/...", which doubles the slash (and
            // makes URI read "//api" as a host), so the path is taken from the request target as sent
            String target = exchange.getRequestURI().toString();
            int q = target.indexOf('?');
            String rawQuery = q < 0 ? null : target.substring(q + 1);
            String path = (q < 0 ? target : target.substring(0, q)).replaceFirst("^[a-z]+://[^/]*", "")
                    .replaceAll("/{2,}", "/");
            byte[] body = Router.readBody(exchange.getRequestBody());
            Object result;
            synchronized (store) {
                store.requestLog.add(method + " " + path);
                Map<String, String> params = new HashMap<>();
                Route route = router.find(method, path, params);
                if (route == null) {
                    throw router.pathKnown(path) ? new ApiError(405, method + " is not served here")
                            : new ApiError(404, "Not found");
                }
                if (route.access != Access.PAGE && !versionSupported(exchange.getRequestHeaders().getFirst("app-version"))) {
                    throw new ApiError(426, "Please update the app to continue");
                }
                User user = null;
                if (route.access == Access.USER) {
                    user = store.userForCookie(exchange.getRequestHeaders().getFirst("Cookie"));
                    if (user == null) {
                        throw new ApiError(401, "Your session has ended, please sign in again");
                    }
                }
                result = route.endpoint.handle(new Call(exchange, method, path, params,
                        Router.parseQuery(rawQuery), body, user));
            }
            if (result instanceof Router.Binary) {
                Router.Binary binary = (Router.Binary) result;
                exchange.getResponseHeaders().set("Content-Type", binary.type);
                exchange.sendResponseHeaders(200, binary.bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(binary.bytes);
                }
            } else if (result instanceof Page) {
                Page page = (Page) result;
                send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + page.title
                        + "</title></head><body><h2>" + page.title + "</h2>" + page.html + "</body></html>");
            } else {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(result));
            }
        } catch (ApiError e) {
            send(exchange, e.code, "application/json; charset=utf-8",
                    gson.toJson(obj("status", e.code, "msg", e.getMessage())));
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json; charset=utf-8",
                    gson.toJson(obj("status", 500, "msg", String.valueOf(e))));
        }
    }

    private boolean versionSupported(String appVersion) {
        if (store.minAppVersion <= 0) {
            return true;
        }
        try {
            return Integer.parseInt(appVersion.trim()) >= store.minAppVersion;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- seeding and the other side of the business (advertisers, onboarding)

    /** Adds a user with this many coins and opens a session; returns the Cookie value to send. */
    public String seedUser(String mobile, String name, int coins) {
        synchronized (store) {
            User user = store.addUser(mobile, name);
            user.coins = coins;
            return store.openSession(user);
        }
    }

    /** Opens another session for a user; returns the Cookie value. */
    public String openSession(String mobile) {
        synchronized (store) {
            return store.openSession(store.user(mobile));
        }
    }

    public void endSession(String cookie) {
        synchronized (store) {
            store.endSession(cookie);
        }
    }

    /** type: "offer", "high_paying" or "advert". */
    public void seedOffer(int id, String type, String title, int coins, String packageName) {
        synchronized (store) {
            Offer offer = new Offer(id, type, title, coins);
            offer.packageName = packageName;
            offer.description = "Install " + title + " and open it to earn " + coins + " coins";
            offer.icon = "media/offer_" + id + ".png";
            offer.bannerUrl = "media/offer_" + id + "_banner.png";
            store.offers.put(id, offer);
        }
    }

    public void seedDailyOffer(int id, String name, int coins) {
        synchronized (store) {
            DailyOffer offer = new DailyOffer(id, name, coins);
            offer.description = "Claim " + coins + " coins today";
            offer.icon = "media/daily_offer_" + id + ".png";
            store.dailyOffers.put(id, offer);
        }
    }

    public void seedGame(int id, String title, int coins, String link) {
        synchronized (store) {
            Game game = new Game(id, title, coins);
            game.link = link;
            game.bannerUrl = "media/game_" + id + ".png";
            store.games.put(id, game);
        }
    }

    /** Coins the user earned earlier, as a claim of this kind ("games", "daily_offer", ...) would add them. */
    public void seedEarning(String mobile, String type, String name, int coins) {
        synchronized (store) {
            store.earn(store.user(mobile), type, name, coins, null);
        }
    }

    public void seedNewsCategory(String id, String name) {
        synchronized (store) {
            store.newsCategories.put(id, new NewsCategory(id, name));
        }
    }

    public void seedArticle(String categoryId, String id, String title, String url) {
        synchronized (store) {
            NewsCategory category = store.newsCategories.get(categoryId);
            if (category == null) {
                throw new IllegalArgumentException("No news category " + categoryId);
            }
            Article article = new Article(id, title, url);
            article.siteName = "News desk";
            article.image = "media/article_" + id + ".png";
            article.publishedAt = store.now().format(Store.SHOWN);
            category.articles.add(article);
        }
    }

    /** Adds a tab to the home tab bar (bottomBar false) or an item to the bottom bar, last. */
    public void seedNavItem(boolean bottomBar, int flag, String text, String url) {
        synchronized (store) {
            List<Store.NavItem> items = bottomBar ? store.bottomBar : store.navigationBar;
            Store.NavItem item = new Store.NavItem(flag, items.size() + 1, text);
            item.url = url;
            items.add(item);
        }
    }

    /** A home banner, last: type "DEEPLINK" (target: a screen flag), "CCT" or "WEBVIEW" (a link) or "OFFER" (an offer id). */
    public void seedBanner(String type, String target) {
        synchronized (store) {
            Store.Banner banner = new Store.Banner(type, target);
            banner.image = "media/banner_" + (store.banners.size() + 1) + ".png";
            store.banners.add(banner);
        }
    }

    /** The user opened an offer's link: it stands pending on the server. */
    public void startOffer(String mobile, int offerId) {
        synchronized (store) {
            store.user(mobile).offers.computeIfAbsent(offerId, id -> new UserOffer(store.offers.get(id), store.now()));
        }
    }

    /** A cashback store offer; "CPAT" offers hand out a coupon code, the others a shop link. */
    public void seedStoreOffer(int id, String storeName, String offerType, float cashback) {
        synchronized (store) {
            Store.StoreOffer offer = new Store.StoreOffer(id, storeName + " cashback", storeName, offerType, cashback);
            offer.title = cashback + "% cashback";
            offer.description = "Shop at " + storeName + " and get " + cashback + "% back as coins";
            offer.logo = "media/store_" + id + ".png";
            offer.banner = "media/store_" + id + "_banner.png";
            offer.couponCode = offerType.equals("CPAT") ? "CODE" + id : null;
            offer.saleLink = "https://shop.example/store/" + id;
            offer.steps = "Shop as usual through the app";
            offer.terms = "Cashback is paid once the order can no longer be returned";
            store.storeOffers.put(id, offer);
        }
    }

    /** A small catalogue: offers of each kind, home banners, daily offers, games and news. */
    public void seedSampleData() {
        seedOffer(101, "offer", "Grocery app", 400, "example.grocery");
        seedOffer(102, "offer", "Music app", 250, "example.music");
        seedOffer(201, "high_paying", "Trading app", 1500, "example.trading");
        seedOffer(301, "advert", "Shopping app", 600, "example.shopping");
        seedBanner("DEEPLINK", "3");
        seedBanner("CCT", "https://shop.example/sale");
        seedBanner("WEBVIEW", "https://games.example/puzzle");
        seedBanner("OFFER", "101");
        seedDailyOffer(1, "Open the quiz", 10);
        seedDailyOffer(2, "Spin the wheel", 15);
        seedDailyOffer(3, "Read a story", 5);
        seedGame(1, "Puzzle", 20, "https://games.example/puzzle");
        seedGame(2, "Racing", 30, "https://games.example/racing");
        synchronized (store) {
            store.games.get(2).type = "WEBVIEW";
            store.offers.get(102).retentionDays = 3;
            store.offers.get(102).retentionCoins = 20;
        }
        LegacyApi.seedStoreOffers(store);
        seedNewsCategory("1", "India");
        seedNewsCategory("2", "Sports");
        for (int i = 1; i <= 12; i++) {
            seedArticle("1", "in-" + i, "India story " + i, "https://news.example/india/" + i);
            seedArticle("2", "sp-" + i, "Sports story " + i, "https://news.example/sports/" + i);
        }
    }

    /** Requests from apps older than this version code get 426; 0 turns the check off. */
    public void setMinAppVersion(int versionCode) {
        synchronized (store) {
            store.minAppVersion = versionCode;
        }
    }

    public void setLatestVersion(int versionCode, String versionName, String url) {
        synchronized (store) {
            store.latestVersionCode = versionCode;
            store.latestVersionName = versionName;
            store.updateUrl = url;
        }
    }

    /** The server's clock, for the daily rules (check-ins, daily offers, streaks). */
    public void setClock(Clock clock) {
        synchronized (store) {
            store.clock = clock;
        }
    }

    /** Watch & earn: each rewarded video pays coins, up to perDay videos a day (0 offers none). */
    public void setWatchAndEarn(int coins, int perDay) {
        synchronized (store) {
            store.videoRewardCoins = coins;
            store.videoRewardsPerDay = perDay;
        }
    }

    /** Least time between two transfers of a user: the wallet locks and shows the time left; null turns it off. */
    public void setTransferInterval(Duration interval) {
        synchronized (store) {
            store.transferInterval = interval;
        }
    }

    /** The payout partner reports the user's last transfer failed: its coins go back, and the user is told once. */
    public void failTransfer(String mobile, String reason) {
        synchronized (store) {
            User user = store.user(mobile);
            Transfer last = user.transfers.get(user.transfers.size() - 1);
            if (last.status.equals("Failed")) {
                throw new IllegalStateException("The last transfer of " + mobile + " failed already");
            }
            last.status = "Failed";
            last.failedReason = reason;
            last.notified = false;
            user.coins += last.amount * Store.COINS_PER_RUPEE;
        }
    }

    /** The ad network reports a rewarded video watched to the end: pays unless today's limit is reached. */
    public boolean videoRewarded(String mobile) {
        synchronized (store) {
            User user = store.user(mobile);
            if (store.videoRewardsToday(user) >= store.videoRewardsPerDay) {
                return false;
            }
            user.videoRewards.add(store.today());
            store.earn(user, Store.VIDEO, "Watch and earn", store.videoRewardCoins, null);
            return true;
        }
    }

    /** The advertiser reports the offer done: pays its coins once; false when it was paid already. */
    public boolean completeOffer(String mobile, int offerId) {
        synchronized (store) {
            User user = store.user(mobile);
            Offer offer = store.offers.get(offerId);
            if (offer == null) {
                throw new IllegalArgumentException("No offer " + offerId);
            }
            UserOffer uo = user.offers.computeIfAbsent(offerId, id -> new UserOffer(offer, store.now()));
            if (uo.status.equals("completed")) {
                return false;
            }
            uo.status = "completed";
            uo.completedAt = store.now();
            store.earn(user, offer.type.equals("advert") ? Store.SPECIAL_OFFERS : Store.OFFER, offer.title,
                    offer.coins, store.link(offer.icon));
            return true;
        }
    }

    /** A new user signs up with a referral code: the code's owner earns the referral coins once. */
    public void applyReferral(String mobile, String code) {
        synchronized (store) {
            User user = store.user(mobile);
            User referrer = store.referralCodes.get(code);
            if (referrer == null) {
                throw new IllegalArgumentException("Unknown referral code " + code);
            }
            if (referrer == user || user.referredBy != null) {
                throw new IllegalStateException(mobile + " cannot be referred with " + code);
            }
            user.referredBy = referrer;
            referrer.referrals.add(user);
            store.earn(referrer, Store.REFERRAL, "Referral of " + user.name, Store.REFERRAL_COINS, null);
        }
    }

    // ---- read-only state, for tests

    public int coins(String mobile) {
        synchronized (store) {
            return store.user(mobile).coins;
        }
    }

    /** The user's earnings, oldest first, as "type +coins". */
    public List<String> coinHistory(String mobile) {
        synchronized (store) {
            List<String> list = new ArrayList<>();
            for (CoinEntry e : store.user(mobile).history) {
                list.add(e.type + " +" + e.coins);
            }
            return list;
        }
    }

    public int checkInStreak(String mobile) {
        synchronized (store) {
            return store.currentStreak(store.user(mobile));
        }
    }

    /** "pending", "completed", or null when the user never opened the offer. */
    public String offerStatus(String mobile, int offerId) {
        synchronized (store) {
            UserOffer uo = store.user(mobile).offers.get(offerId);
            return uo == null ? null : uo.status;
        }
    }

    /** The OTP the last SMS to this number carried, or null once it was used. */
    public String otp(String mobile) {
        synchronized (store) {
            return store.pendingOtps.get(mobile);
        }
    }

    public String referralCode(String mobile) {
        synchronized (store) {
            return store.user(mobile).referralCode;
        }
    }

    /** Mobile numbers of the users this user referred. */
    public List<String> referrals(String mobile) {
        synchronized (store) {
            List<String> list = new ArrayList<>();
            for (User u : store.user(mobile).referrals) {
                list.add(u.mobile);
            }
            return list;
        }
    }

    /** The user's transfers, oldest first, as "mode amount beneficiary". */
    public List<String> transfers(String mobile) {
        synchronized (store) {
            List<String> list = new ArrayList<>();
            for (Transfer t : store.user(mobile).transfers) {
                list.add(t.mode + " " + t.amount + " " + t.beneficiary);
            }
            return list;
        }
    }

    /** The push token the app last sent for the user. */
    public String pushToken(String mobile) {
        synchronized (store) {
            return store.user(mobile).pushToken;
        }
    }

    /** Push notification id -> "1" opened, "0" dismissed. */
    public Map<String, String> notificationsRead(String mobile) {
        synchronized (store) {
            return new LinkedHashMap<>(store.user(mobile).notificationsRead);
        }
    }

    /** Offer apps the app reported installed. */
    public Set<String> installedPackages(String mobile) {
        synchronized (store) {
            return new HashSet<>(store.user(mobile).installedPackages);
        }
    }

    /** Minutes each offer app was used, as the app reported. */
    public Map<String, Integer> appUsage(String mobile) {
        synchronized (store) {
            return new HashMap<>(store.user(mobile).appUsage);
        }
    }

    /** Install sources as the app reported them, one entry each. */
    public List<String> installSources() {
        synchronized (store) {
            return new ArrayList<>(store.installSources);
        }
    }

    /** Conversion reports the measurement SDK posted, as "appId EVENT userId". */
    public List<String> conversions() {
        synchronized (store) {
            return new ArrayList<>(store.conversions);
        }
    }

    /** The app feedback sent, oldest first, as "mobile: text". */
    public List<String> feedback() {
        synchronized (store) {
            return new ArrayList<>(store.feedback);
        }
    }

    /** The NPS feedback options the user picked. */
    public List<String> npsFeedback(String mobile) {
        synchronized (store) {
            return new ArrayList<>(store.user(mobile).npsFeedback);
        }
    }

    /** Every request served, as "METHOD /path". */
    public List<String> requests() {
        synchronized (store) {
            return new ArrayList<>(store.requestLog);
        }
    }

    /** Addresses a verification mail went to. */
    public List<String> mailsSent() {
        synchronized (store) {
            return new ArrayList<>(store.mailsSent);
        }
    }
}
