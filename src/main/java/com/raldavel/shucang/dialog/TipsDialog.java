/*
 * A one-button notice dialog. It shows an optional title, a content text and a button label, all
 * taken from the arguments. Tapping the button reports true through DialogClickListener and then
 * closes the dialog. Touching outside does not cancel it.
 */
package com.raldavel.shucang.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raldavel.shucang.Interface.DialogClickListener;
import com.raldavel.shucang.R;
import com.raldavel.shucang.base.dialog.BaseNiceDialog;
import com.raldavel.shucang.base.dialog.NiceDialog;
import com.raldavel.shucang.base.dialog.ViewHolder;

public class TipsDialog extends NiceDialog {

    private static final String CONTENT = "content";
    private static final String TITLE = "title";
    private static final String TIPC = "tipc";

    DialogClickListener onClickListener;


    private String content;
    private String title;
    private String tipc;

    public void onClickListener(DialogClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static TipsDialog newInstance(String title, String content, String tipc) {
        Bundle args = new Bundle();
        args.putString(CONTENT, content);
        args.putString(TITLE, title);
        args.putString(TIPC, tipc);
        TipsDialog fragment = new TipsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, all three strings stay null and the dialog settings below are
        // skipped.
        if (bundle == null) {
            return;
        }
        content = bundle.getString(CONTENT);
        title = bundle.getString(TITLE);
        tipc = bundle.getString(TIPC);
        setMargin(40);
        setAnimStyle(R.style.CustomAlertAnimation);
        setOutCancel(false);

    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        TextView tv_dialog_content = holder.getView(R.id.tv_dialog_content);
        TextView titleText = holder.getView(R.id.titleText);
        // This local view shadows the field of the same name, so the label text is read as
        // this.tipc.
        TextView tipc = holder.getView(R.id.tipc);

        // An empty or null title hides the title view entirely. For content and the label, the
        // layout's own text stays in place.
        if (title != null && !title.isEmpty()) {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.GONE);
        }
        if (content != null && !content.isEmpty()) {
            tv_dialog_content.setText(content);
        }
        if (this.tipc != null && !this.tipc.isEmpty()) {
            tipc.setText(this.tipc);
        }
        tipc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(Boolean.TRUE);
                }
                // Plain dismiss() commits normally, so it must run before the host's state is
                // saved.
                dismiss();
            }
        });

    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_tipc;
    }


}
