/* Stand-in for SVGAPlayer-Android (yyued; not served on Maven Central): reads an SVGA file (asset or
 * stream) off the main thread into an SVGAVideoEntity and reports the result on the main thread. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps no cache and has no decodeFromURL, unlike the library; the cacheKey is only stored on the
 * entity, and any read or parse failure reaches onError.
 */
public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser(null);
    private static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool();

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        init(context);
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        final Context ctx = context;
        if (ctx == null || name == null) {
            fail(callback);
            return;
        }
        THREAD_POOL.execute(() -> {
            try (InputStream in = ctx.getAssets().open(name)) {
                parse(in, name, callback);
            } catch (IOException e) {
                fail(callback);
            }
        });
    }

    public void decodeFromInputStream(final InputStream inputStream, final String cacheKey,
                                      final ParseCompletion callback, final boolean closeInputStream) {
        THREAD_POOL.execute(() -> {
            try {
                parse(inputStream, cacheKey, callback);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    private void parse(InputStream in, String cacheKey, ParseCompletion callback) {
        final SVGAVideoEntity entity;
        try {
            entity = new SVGAVideoEntity(SVGAVideoEntity.readAll(in), cacheKey);
        } catch (IOException | RuntimeException e) {
            fail(callback);
            return;
        }
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onComplete(entity);
            }
        });
    }

    private void fail(final ParseCompletion callback) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onError();
            }
        });
    }
}
