/*
 * Checks under Robolectric that a BottomBarActionTab built with a drawable and empty text has
 * exactly one ImageView somewhere in its view tree.
 */
package com.dratazo.fast.cleanner.widget.bottom;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dratazo.fast.cleanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The declared BottomBarActionTab (no caller in the app), S18: its icon is part of the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomBarActionTabTest {

    /**
     * Counts ImageViews by walking the tree depth first; any other leaf adds 0. For example, a
     * group holding an ImageView and a TextView gives 1.
     */
    private static int icons(View view) {
        if (view instanceof ImageView) {
            return 1;
        }
        int n = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += icons(((ViewGroup) view).getChildAt(i));
            }
        }
        return n;
    }

    @Test
    public void iconIsInTheTab() {
        BottomBarActionTab tab = new BottomBarActionTab(RuntimeEnvironment.getApplication(), R.drawable.qutui1, "");
        // Exactly one is required, so a tab with no icon or with two icons fails.
        assertEquals(1, icons(tab));
    }
}
