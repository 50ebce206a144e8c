/*
 * Holds typed references to the views of the view_weather layout. It is used both on its own,
 * through its inflate and bind factories, and as the nested moreWeather binding of the fragment
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which call into ViewDataBinding with R.layout.view_weather. The
 * concrete subclass supplies the views to the protected constructor, which assigns each final
 * field once.
 */
package com.dratazo.fast.cleanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratazo.fast.cleanner.R;

@SuppressWarnings("unchecked")
public abstract class ViewWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  /**
   * This is the layout's root view; the concrete subclass passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView iconWeather;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final ImageView todayAir;

  @NonNull
  public final TextView todayTemperature;

  @NonNull
  public final TextView todayWeather;

  @NonNull
  public final ImageView tomorrowAir;

  @NonNull
  public final TextView tomorrowTemperature;

  @NonNull
  public final TextView tomorrowWeather;

  /**
   * The parameter order must match the casts from the bindings array in the concrete subclass.
   * _localFieldCount is 0 there, because the weather layout observes no child objects.
   */
  protected ViewWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city, LinearLayout content, ImageView iconWeather, TextView temperature,
      ImageView todayAir, TextView todayTemperature, TextView todayWeather, ImageView tomorrowAir,
      TextView tomorrowTemperature, TextView tomorrowWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.content = content;
    this.iconWeather = iconWeather;
    this.temperature = temperature;
    this.todayAir = todayAir;
    this.todayTemperature = todayTemperature;
    this.todayWeather = todayWeather;
    this.tomorrowAir = tomorrowAir;
    this.tomorrowTemperature = tomorrowTemperature;
    this.tomorrowWeather = tomorrowWeather;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWeatherBinding>inflateInternal(inflater, R.layout.view_weather, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is unattached.
   */
  @NonNull
  public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWeatherBinding>inflateInternal(inflater, R.layout.view_weather, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_weather layout.
   */
  public static ViewWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWeatherBinding)bind(component, view, R.layout.view_weather);
  }
}
