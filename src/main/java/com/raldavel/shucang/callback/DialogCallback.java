package com.raldavel.shucang.callback;

import android.app.Activity;
import android.view.Window;

import com.lzy.okgo.request.base.Request;

/**
 * A JsonCallback that shows the loading dialog while its request runs. A null or finishing
 * activity gets no dialog, and the request still runs.
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    private LoadingUtils dialog;

    /**
     * Builds the dialog only for a live activity; the back key can cancel it, but a tap outside
     * cannot.
     */
    public DialogCallback(Activity activity) {
        super();
        if (activity != null && !activity.isFinishing()) {
            dialog = new LoadingUtils(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
        }
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The base start work runs first, whether or not the dialog then shows.
        super.onStart(request);
        // show() throws once the activity's window is gone; the request still runs.
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            //忽略显示对话框时的异常
        }
    }

    @Override
    public void onFinish() {
        // Dismisses only a showing dialog; a failed dismiss is swallowed, as in onStart.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            //忽略关闭对话框时的异常
        }
    }
}
