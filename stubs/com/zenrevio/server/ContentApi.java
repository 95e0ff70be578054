// Stand-in for the app's backend: news categories and articles, and the entertainment tab.
package com.zenrevio.server;

import static com.zenrevio.server.Router.obj;

import com.zenrevio.server.Router.Access;
import com.zenrevio.server.Router.ApiError;
import com.zenrevio.server.Router.Call;
import com.zenrevio.server.Store.Article;
import com.zenrevio.server.Store.Game;
import com.zenrevio.server.Store.NewsCategory;

import java.util.ArrayList;
import java.util.List;

final class ContentApi {

    private final Store store;

    ContentApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.get("/api/v1/home/news_category", Access.USER, c -> {
            List<Object> list = new ArrayList<>();
            for (NewsCategory category : store.newsCategories.values()) {
                list.add(obj("name", category.name, "id", category.id));
            }
            return obj("status", 200, "category", list, "heading", "Top news");
        });
        r.get("/api/v1/home/trending_news", Access.USER, this::articles);
        r.get("/api/v2/entertainment", Access.USER, c -> entertainment());
        r.get("/news/partner/category", Access.APP, this::partnerNews);
    }

    /** The partner news feed of the old home's news panel: every article, headed by its category. */
    private Object partnerNews(Call c) throws ApiError {
        List<Object> rows = new ArrayList<>();
        for (NewsCategory category : store.newsCategories.values()) {
            for (Article a : category.articles) {
                rows.add(obj("title", category.name, "cashback", 0,
                        "article", obj("title", a.title, "icon", store.link(a.image), "tracking_url", a.url)));
            }
        }
        return obj("status", 200, "news", Router.page(rows, c.positiveQuery("page", 1), c.positiveQuery("pageSize", 10)));
    }

    private Object articles(Call c) throws ApiError {
        String id = c.query.get("category_id");
        if (id == null || id.isEmpty()) {
            throw new ApiError(400, "category_id is missing");
        }
        NewsCategory category = store.newsCategories.get(id);
        if (category == null) {
            throw new ApiError(404, "No such news category");
        }
        List<Object> rows = new ArrayList<>();
        for (Article a : category.articles) {
            rows.add(articleJson(a));
        }
        return obj("status", 200, "articles",
                Router.page(rows, c.positiveQuery("page", 1), c.positiveQuery("pageSize", 10)));
    }

    /** One row of games and one of the latest stories of each news category. */
    private Object entertainment() {
        List<Object> sections = new ArrayList<>();
        List<Object> games = new ArrayList<>();
        for (Game game : store.games.values()) {
            games.add(obj("type", "game", "title", game.title, "banner_url", store.link(game.bannerUrl),
                    "redirection_link", game.link));
        }
        if (!games.isEmpty()) {
            sections.add(obj("heading", "Play games", "custom_banner", games));
        }
        List<Object> stories = new ArrayList<>();
        for (NewsCategory category : store.newsCategories.values()) {
            if (!category.articles.isEmpty()) {
                Article a = category.articles.get(0);
                stories.add(obj("type", "news", "title", a.title, "banner_url", store.link(a.image), "redirection_link", a.url));
            }
        }
        if (!stories.isEmpty()) {
            sections.add(obj("heading", "Top stories", "custom_banner", stories));
        }
        return obj("status", 200, "entertainment", sections, "count", sections.size());
    }

    private Object articleJson(Article a) {
        return obj("publish_at", a.publishedAt, "site_name", a.siteName, "title", a.title, "id", a.id,
                "top_img", store.link(a.image), "tracking_url", a.url, "sharable_link", a.url);
    }
}
