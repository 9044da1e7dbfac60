/*
 * Stand-in for LoadSir's Callback (com.kingja.loadsir, not served by the registry): written from
 * this app's calls. A callback is one state of a page (loading, empty, error, success) with its
 * own layout.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    /** Called with the tapped state view; the page asks its data again. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** @return the layout of this state */
    protected abstract int onCreateView();

    /** Inflates this state's layout for one page. */
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(onCreateView(), null);
    }
}
