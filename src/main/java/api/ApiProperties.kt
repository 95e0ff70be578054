/*
 * Joins the server base URL and the feed path, trimming trailing slashes so that exactly one slash
 * separates them.
 */
package api

import app.network2.ServerConfig

object ApiProperties {
    /**
     * The partner news feed on the partner server, e.g. "http://127.0.0.1:8080/news/partner/category".
     */
    fun newsUrl(): String = ServerConfig.baseUrl.trimEnd('/') + "/news/partner/category"
}
