/*
 * load() tags the view with the requested URL, serves a cached bitmap at once, or else fetches on
 * a three-thread pool, caches the result and posts it to the main thread. There it is applied only
 * while the view's tag still holds that URL. The public display methods differ only in the Target
 * that consumes the bitmap. fetch() is also used directly by SaveImageUtils.
 */
package com.ixtatia.mall.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixtatia.mall.R;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads images from http(s) URLs or local files into views on a small thread pool, with a memory
 * cache. A placeholder shows until the image arrives and stays when loading fails.
 */
public class ImageUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3);
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * The budget is counted in bytes against each bitmap's getByteCount(): one eighth of the
     * maximum heap, e.g. 64 MB for a 512 MB heap.
     */
    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    /**
     * Consumes a loaded bitmap: from the cache it runs on the caller's thread, after a fetch on
     * the main thread.
     */
    private interface Target {
        void set(Bitmap bitmap);
    }

    public static void display(String url, ImageView imageView) {
        display(url, imageView, null);
    }

    public static void display(String url, ImageView imageView, Integer placeholder) {
        if (placeholder != null) {
            imageView.setImageResource(placeholder);
        }
        load(url, imageView, imageView::setImageBitmap);
    }

    /**
     * Like display, but nothing is set once the fragment is no longer added.
     */
    public static void display(Fragment fragment, String url, ImageView imageView, Integer placeholder) {
        if (placeholder != null) {
            imageView.setImageResource(placeholder);
        }
        load(url, imageView, bitmap -> {
            if (fragment.isAdded()) {
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    //加载为 View 背景
    public static void displayBackground(String url, View view, int placeholder) {
        view.setBackgroundResource(placeholder);
        load(url, view, bitmap -> view.setBackground(new BitmapDrawable(view.getResources(), bitmap)));
    }

    private static void load(String url, View view, Target target) {
        // The view remembers its last URL, so a recycled view never gets an older answer.
        view.setTag(R.id.image_url_tag, url);
        // An empty or null URL still overwrites the tag, so a pending load for the previous URL is
        // dropped and the placeholder stays.
        if (TextUtils.isEmpty(url)) return;
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            target.set(cached);
            return;
        }
        POOL.execute(() -> {
            Bitmap bitmap = fetch(url);
            // A failed fetch caches nothing, so the next request for this URL tries again.
            if (bitmap == null) return;
            CACHE.put(url, bitmap);
            MAIN.post(() -> {
                // The bitmap is already cached even when dropped here, so a later request for that
                // URL is served at once.
                if (url.equals(view.getTag(R.id.image_url_tag))) {
                    target.set(bitmap);
                }
            });
        });
    }

    /**
     * Blocking, so it must run off the main thread. http(s) URLs go through OkHttp; anything else
     * is read as a file path. Any exception, unsuccessful response, missing file or undecodable
     * data gives null.
     */
    static Bitmap fetch(String url) {
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) return null;
                    byte[] bytes = response.body().bytes();
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            }
            String path = url.startsWith("file://") ? url.substring(7) : url;
            return new File(path).exists() ? BitmapFactory.decodeFile(path) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
