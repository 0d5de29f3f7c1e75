// Stand-in for Glide's RequestManager: b(url) loads a drawable, j() a bitmap, a(view) clears, h()/g() pause/resume.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class p {

    final d_2 glide;
    final Context context;
    private boolean paused;
    private final Set<q<?>.Request> requests = new LinkedHashSet<>();

    p(d_2 glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public q<Drawable> b(String url) {
        return new q<>(this, Drawable.class).b(url);
    }

    public q<Bitmap> j() {
        return new q<>(this, Bitmap.class);
    }

    public void a(View view) {
        q.clear(view);
    }

    /** pauseRequests: loads under way stop and wait, with new ones, for g(). */
    public void h() {
        paused = true;
        for (q<?>.Request request : requests) {
            request.stop();
        }
    }

    /** resumeRequests */
    public void g() {
        paused = false;
        for (q<?>.Request request : new ArrayList<>(requests)) {
            request.begin();
        }
    }

    void track(q<?>.Request request) {
        requests.add(request);
        if (!paused) {
            request.begin();
        }
    }

    void untrack(q<?>.Request request) {
        requests.remove(request);
    }
}
