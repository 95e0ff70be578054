// Stand-in for the app's backend: the images and the intro clip that the API's answers link to (icons, banners, thumbnails, videos).
package com.zenrevio.server;

import com.zenrevio.server.Router.Access;
import com.zenrevio.server.Router.ApiError;
import com.zenrevio.server.Router.Binary;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Base64;

final class MediaApi {

    /** A 1x1 PNG in the app's accent colour: every image the server links to is this placeholder. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4ukwZAARSAb/u0tiDAAAAAElFTkSuQmCC");

    /** The intro clip: half a second of a 440 Hz tone, 16-bit mono PCM at 8 kHz in a WAV file. */
    static final int CLIP_RATE = 8000;
    static final int CLIP_MS = 500;
    private static final byte[] INTRO_CLIP = toneWav(440, CLIP_RATE, CLIP_MS);

    void register(Router r) {
        r.get("/media/{name}", Access.PAGE, c -> {
            String name = c.param("name");
            if (name.endsWith(".wav")) {
                return new Binary("audio/wav", INTRO_CLIP);
            }
            if (!name.endsWith(".png")) {
                throw new ApiError(404, "Not found");
            }
            return new Binary("image/png", PLACEHOLDER_PNG);
        });
    }

    private static byte[] toneWav(int hz, int rate, int ms) {
        int samples = rate * ms / 1000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return wav.array();
    }
}
