/*
 * OkGo string callback that shows a loading dialog as soon as it is constructed and dismisses it
 * in onFinish, so the dialog covers the whole request.
 */
package com.raldavel.shucang.callback;

import android.app.Activity;
import android.view.Window;

import com.lzy.okgo.callback.StringCallback;

public abstract class StringDialogCallback extends StringCallback {

    private LoadingUtils dialog;

    /**
     * The back key can cancel the dialog, but a touch outside cannot. FEATURE_NO_TITLE is
     * requested before show, since window features must be set before content is added.
     */
    private void initDialog(Activity activity) {

        dialog = new LoadingUtils(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            //忽略显示对话框时的异常
        }
    }

    public StringDialogCallback(Activity activity) {
        super();
        initDialog(activity);
    }


    @Override
    public void onFinish() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            //忽略关闭对话框时的异常
        }
    }
}
