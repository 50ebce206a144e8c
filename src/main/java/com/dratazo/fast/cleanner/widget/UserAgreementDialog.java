/*
 * A dialog that cannot be dismissed by the back key or by outside taps. onCreate sets its layout
 * and views, fills the title and second paragraph with the app name, and routes four clickables to
 * onClick, which turns each into an OnItemClickListener code. Only YES and NO dismiss it.
 * setMyTitle takes effect only if called before the first show, because its HTML replaces the
 * title only during onCreate.
 */
package com.dratazo.fast.cleanner.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.dratazo.fast.cleanner.R;

public class UserAgreementDialog extends Dialog implements View.OnClickListener {

    private Button yes;
    private Button no;
    private TextView titleTV;
    private TextView tv_user_protocol;
    private TextView tv_privacy_policy;
    private String titleStr;
    private String yesStr, noStr;
    private OnItemClickListener onItemClickListener;

    public UserAgreementDialog(Context context) { //定义自己的样式
        super(context, R.style.MyDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.dialog_user_agreement);
        // Neither an outside touch nor the back key closes the dialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        initView();
    }

    private void initView() {
        yes = this.findViewById(R.id.yes);
        no = this.findViewById(R.id.no);
        titleTV = this.findViewById(R.id.title);
        TextView tvTwo = this.findViewById(R.id.tv_two);
        // The app name is the format argument for both text resources.
        titleTV.setText(String.format(getContext().getString(R.string.logo_policy), getContext().getString(R.string.app_name)));
        tvTwo.setText(String.format(getContext().getString(R.string.logo_policy_two), getContext().getString(R.string.app_name)));
        tv_user_protocol = this.findViewById(R.id.tv_user_protocol);
        tv_privacy_policy = this.findViewById(R.id.tv_privacy_policy);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
        tv_user_protocol.setOnClickListener(this);
        tv_privacy_policy.setOnClickListener(this);
        initData();
    }

    private void initData() {
        // Only a title set through setMyTitle replaces the formatted one, and it is parsed as
        // HTML.
        if (titleStr != null) {
            titleTV.setText(Html.fromHtml(titleStr));
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
    }

    public void setMyTitle(String title) {
        titleStr = title;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {
            // YES notifies the listener while the dialog is still showing and then dismisses. NO
            // dismisses first and notifies afterward.
            case R.id.yes:
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(OnItemClickListener.YES);
                }
                dismiss();
                break;

            case R.id.no:
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(OnItemClickListener.NO);
                }
                break;
            // The two link texts report their codes but leave the dialog open.
            case R.id.tv_user_protocol:
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(OnItemClickListener.AGREEMENT);
                }
                break;
            case R.id.tv_privacy_policy:
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(OnItemClickListener.POLOCY);
                }
                break;
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Codes passed to onItemClick, one per clickable view.
     */
    public interface OnItemClickListener {
        int YES = 0;
        int NO = 1;
        int AGREEMENT = 2;
        int POLOCY = 3;

        void onItemClick(int id);
    }
}
