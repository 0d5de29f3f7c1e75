// Stand-in for Glide's RequestManager: load(url) loads a drawable, asBitmap() a bitmap, clear(view) clears, pauseRequests()/resumeRequests() pause/resume.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class RequestManager {

    final Glide glide;
    final Context context;
    private boolean paused;
    /**
     * A request leaves this set when it finishes or fails; Glide's tracker keeps requests until
     * they are cleared.
     */
    private final Set<RequestBuilder<?>.Request> requests = new LinkedHashSet<>();

    RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<>(this, Drawable.class).load(url);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(this, Bitmap.class);
    }

    public void clear(View view) {
        RequestBuilder.clear(view);
    }

    /** Loads under way stop and wait, with new ones, for resumeRequests(). */
    public void pauseRequests() {
        paused = true;
        for (RequestBuilder<?>.Request request : requests) {
            request.stop();
        }
    }

    public void resumeRequests() {
        paused = false;
        for (RequestBuilder<?>.Request request : new ArrayList<>(requests)) {
            request.begin();
        }
    }

    void track(RequestBuilder<?>.Request request) {
        requests.add(request);
        if (!paused) {
            request.begin();
        }
    }

    void untrack(RequestBuilder<?>.Request request) {
        requests.remove(request);
    }
}
