/*
 * Supplies the pieces of a user list screen. The layout manager and permission helper are both
 * tied to the view's activity, the user list starts empty, and the adapter's row count follows
 * that list. The adapter reads the list again on each getItemCount call, so users added to the
 * same list object appear once the adapter is notified.
 */
package com.dratazo.fast.cleanner.di.module;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.mvp.contract.UserContract;
import com.dratazo.fast.cleanner.mvp.model.entity.User;
import com.dratazo.fast.cleanner.mvp.ui.holder.UserItemHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain class, not a Dagger module: its UserModule_*Factory classes call these static
 * methods directly. None returns null.
 */
public class UserModule {

    /**
     * LinearLayoutManager built with its default vertical orientation.
     */
    public static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    public static RxPermissions provideRxPermissions(UserContract.View view) {
        return new RxPermissions(view.getActivity());
    }

    /**
     * Each call returns a new list; the adapter shows a given list only when that same instance is
     * passed to provideUserAdapter.
     */
    public static List<User> provideUserList() {
        return new ArrayList<>();
    }

    /**
     * One item_user row per user in the list.
     */
    public static RecyclerView.Adapter provideUserAdapter(List<User> list) {
        return new RecyclerView.Adapter<UserItemHolder>() {
            @Override
            public UserItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the row itself, while parent
                // still resolves the row's layout params.
                return new UserItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false));
            }

            @Override
            public void onBindViewHolder(UserItemHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // The size is read live from the captured list, so an empty list yields no rows.
                return list.size();
            }
        };
    }
}
