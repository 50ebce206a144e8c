package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.bean.Weather;
import com.google.gson.Gson;
import com.jess.arms.base.SimpleFragment;
import com.jess.arms.di.component.AppComponent;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Weather tab: the forecast days of the weather answer the home card reads. It sends the home
 * tab's own request (MainYouhuaFragment.url, city included) each time the tab is shown.
 */
public class WeatherFragment extends SimpleFragment {

    private TextView mCity;
    private LinearLayout mDays;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weather;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCity = mView.findViewById(R.id.weather_city);
        mDays = mView.findViewById(R.id.weather_days);
        if (!isHidden()) {
            weather();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            weather();
        }
    }

    /**
     * The request of the home tab beside this one; null when there is none.
     */
    private String homeUrl() {
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            if (fragment instanceof MainYouhuaFragment) {
                return ((MainYouhuaFragment) fragment).getUrl();
            }
        }
        return null;
    }

    /**
     * Same request as the home card: a GET on a background thread, the answer parsed as Weather
     * and shown on the main thread. A failed request leaves the "no data" text.
     */
    private void weather() {
        final String url = homeUrl();
        if (url == null || mDays == null) {
            return;
        }
        mCity.setText(R.string.main_weather_loading);
        new Thread(() -> {
            Weather weather = null;
            try {
                Request request = new Request.Builder().url(url).get().build();
                Response response = new OkHttpClient().newCall(request).execute();
                if (response.isSuccessful() && response.body() != null) {
                    weather = new Gson().fromJson(response.body().string(), Weather.class);
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
            final Weather result = weather;
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> setWeatherData(result));
            }
        }).start();
    }

    private void setWeatherData(Weather weather) {
        if (mDays == null || getContext() == null) {
            return;
        }
        mDays.removeAllViews();
        if (weather == null || weather.getCity() == null || weather.getData() == null) {
            mCity.setText(R.string.main_weather_empty);
            return;
        }
        mCity.setText(weather.getCity());
        for (int i = 0; i < weather.getData().size(); i++) {
            Weather.Day day = weather.getData().get(i);
            TextView row = new TextView(getContext());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    getResources().getDisplayMetrics());
            row.setPadding(0, padding, 0, padding);
            // Low to high, as on the home card.
            row.setText(getString(R.string.main_weather_day_line, dayName(i), day.getWea(),
                    day.getTem2(), day.getTem1()));
            mDays.addView(row);
        }
    }

    private String dayName(int index) {
        if (index == 0) {
            return getString(R.string.weather_today);
        }
        if (index == 1) {
            return getString(R.string.weather_tomorrow);
        }
        return getString(R.string.main_weather_day, index + 1);
    }
}
