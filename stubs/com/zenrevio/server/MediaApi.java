// Stand-in for the app's backend: the images that the API's answers link to (icons, banners, thumbnails).
package com.zenrevio.server;

import com.zenrevio.server.Router.Access;
import com.zenrevio.server.Router.ApiError;
import com.zenrevio.server.Router.Binary;

import java.util.Base64;

final class MediaApi {

    /** A 1x1 PNG in the app's accent colour: every image the server links to is this placeholder. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4ukwZAARSAb/u0tiDAAAAAElFTkSuQmCC");

    void register(Router r) {
        r.get("/media/{name}", Access.PAGE, c -> {
            if (!c.param("name").endsWith(".png")) {
                throw new ApiError(404, "Not found");
            }
            return new Binary("image/png", PLACEHOLDER_PNG);
        });
    }
}
