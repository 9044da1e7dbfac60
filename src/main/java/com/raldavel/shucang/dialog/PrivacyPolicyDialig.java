/*
 * Shows the privacy prompt. The prompt text comes from a string resource, and its first and last
 * 《…》 titles are made red and clickable, each opening a web page through WebViewActivity. The left
 * and right buttons report false and true to the listener and then dismiss. Touching outside does
 * not cancel the dialog, so the user has to pick one of the two buttons.
 */
package com.raldavel.shucang.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.raldavel.shucang.R;
import com.raldavel.shucang.base.dialog.BaseNiceDialog;
import com.raldavel.shucang.base.dialog.NiceDialog;
import com.raldavel.shucang.base.dialog.ViewHolder;
import com.raldavel.shucang.ui.activity.WebViewActivity;

import org.jetbrains.annotations.NotNull;

/**
 * description 隐私政策提示
 */
public class PrivacyPolicyDialig extends NiceDialog {

    OnClickListener onClickListener;

    /**
     * Takes no arguments; everything shown comes from resources.
     */
    public static PrivacyPolicyDialig newInstance() {
        return new PrivacyPolicyDialig();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMargin(40);
        setAnimStyle(R.style.CustomAlertAnimation);
        setOutCancel(false);

    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        super.convertView(holder, dialog);

        TextView leftAction = holder.getView(R.id.tv_left_action);
        TextView rightAction = holder.getView(R.id.tv_right_action);
        TextView content = holder.getView(R.id.tv_dialog_content);
        SpannableStringBuilder spannablePrivacy = new SpannableStringBuilder();
        // The resource text must contain 《 and 》. With no 《, indexOf gives -1 and setSpan throws
        // for the negative start. With only one pair, both links cover the same title.
        String privacyPolicy = getResources().getString(R.string.string_privacy_policy);
        spannablePrivacy.append(privacyPolicy);
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View view) {
                WebViewActivity.Companion.open(getContext(), "http://app.example/fwxy.html");

            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                // super is not called, so the default link colour and underline are not applied;
                // the red comes only from the ForegroundColorSpan below.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View view) {
                WebViewActivity.Companion.open(getContext(), "http://app.example/yszc.html");

            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The +1 makes the end index include the closing bracket. For example, in
        // "请阅读《服务协议》和《隐私政策》" the first span is 3..9 and the last span is 10..16.
        spannablePrivacy.setSpan(protocolSpan, privacyPolicy.indexOf("《"), privacyPolicy.indexOf("》") + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannablePrivacy.setSpan(policySpan, privacyPolicy.lastIndexOf("《"), privacyPolicy.lastIndexOf("》") + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The inclusive/exclusive flags only matter when text is inserted later, and this builder
        // is not changed after setText.
        spannablePrivacy.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.red)), privacyPolicy.indexOf("《"), privacyPolicy.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannablePrivacy.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.red)), privacyPolicy.lastIndexOf("《"), privacyPolicy.lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(spannablePrivacy);
        leftAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(Boolean.FALSE);
                }
                // Dismisses through the dialog passed into convertView. The state-loss variant
                // still works after the host has saved its state.
                dialog.dismissAllowingStateLoss();

            }
        });
        rightAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(Boolean.TRUE);
                }
                dialog.dismissAllowingStateLoss();

            }
        });
    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_privacy_policy;
    }

    public void onClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * 点击事件
     */
    public interface OnClickListener {
        /**
         * isSure is true for the right button and false for the left one.
         */
        void onClick(boolean isSure);
    }
}
