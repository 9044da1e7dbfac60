/*
 * Stand-in for LoadSir's LoadLayout (com.kingja.loadsir, not served by the registry): holds a
 * page's own view and one view per state, and shows one of them at a time.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccess(View content) {
        callbacks.put(SuccessCallback.class, new SuccessCallback());
        views.put(SuccessCallback.class, content);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        current = SuccessCallback.class;
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    /**
     * This stub runs on the calling thread, unlike LoadSir's own LoadLayout, which passes a call
     * made off the main thread over to the main thread.
     */
    public void showCallback(Class<? extends Callback> status) {
        Callback callback = callbacks.get(status);
        if (callback == null) {
            throw new IllegalArgumentException("The Callback (" + status.getSimpleName() + ") is not registered");
        }
        View view = views.get(status);
        if (view == null) {
            view = callback.createView(getContext());
            view.setOnClickListener(v -> {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            views.put(status, view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (View each : views.values()) {
            each.setVisibility(each == view ? VISIBLE : GONE);
        }
        current = status;
    }
}
