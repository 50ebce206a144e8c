/*
 * Fills the weather tab from data held by a sibling fragment, with no request of its own. initData
 * and onHiddenChanged call weather(), which looks up MainYouhuaFragment in the parent
 * FragmentManager and passes its getLastWeather() to setWeatherData. That method rebuilds the day
 * list as one TextView per day, or shows the empty text when city or days are missing.
 */
package com.dratazo.fast.cleanner.mvp.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.bean.Weather;
import com.jess.arms.base.SimpleFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Weather tab: the forecast days of the weather answer the home card reads, shown each time the
 * tab is shown.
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
        // Both views must be found before weather() runs, since weather() and setWeatherData
        // return early while mDays is null.
        mCity = mView.findViewById(R.id.weather_city);
        mDays = mView.findViewById(R.id.weather_days);
        // A hidden tab skips the lookup here; onHiddenChanged fills it once the tab is shown.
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
        // Only the change to visible refreshes, so each showing picks up the sibling's newest
        // answer.
        if (!hidden) {
            weather();
        }
    }

    /**
     * Shows the answer the home tab beside this one last put on its card.
     */
    private void weather() {
        if (mDays == null) {
            return;
        }
        // If no MainYouhuaFragment is found, the rows from the previous call stay as they are.
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            if (fragment instanceof MainYouhuaFragment) {
                setWeatherData(((MainYouhuaFragment) fragment).getLastWeather());
            }
        }
    }

    private void setWeatherData(Weather weather) {
        // getContext() is null once detached, and the rows below cannot be built without it.
        if (mDays == null || getContext() == null) {
            return;
        }
        // Old rows are cleared first so repeated calls never stack duplicate days.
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
            // 12 dp becomes pixels through the screen density; at density 2.0 that is 24 px above
            // and below each row.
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
        // Index 0 is today and index 1 is tomorrow; index 2 passes 3 into main_weather_day.
        if (index == 0) {
            return getString(R.string.weather_today);
        }
        if (index == 1) {
            return getString(R.string.weather_tomorrow);
        }
        return getString(R.string.main_weather_day, index + 1);
    }
}
