package com.dratazo.fast.cleanner.mvp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lock-screen page; only its class is looked up (SplashADHotActivity asks whether one exists).
 */
public class LockActivity extends AppCompatActivity {
}
