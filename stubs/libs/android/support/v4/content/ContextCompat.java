package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for the support library's ContextCompat (com.android.support:support-compat), which
 * refresh-header-material 2.1.0 (MineFragment's MaterialHeader) calls. The registry serves
 * support-compat, but its resources clash with androidx core's under aapt v1, and there is no
 * jetifier here. Only the member the header calls, handed on to androidx.
 */
public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
