package com.dratazo.fast.cleanner.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratazo.fast.cleanner.R;

/**
 * One row of the user list (layout item_user); the views are bound by UserItemHolder_ViewBinding.
 */
public class UserItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_avatar)
    ImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;

    public UserItemHolder(View itemView) {
        super(itemView);
        // The @BindView fields stay null until this bind runs.
        ButterKnife.bind(this, itemView);
    }
}
