package com.dratazo.fast.cleanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratazo.fast.cleanner.R;

/**
 * Binding for the fragment_main_testing layout, the network speed test screen. The three panels
 * llCesu (start), llLoading (test running) and llJiasu (result and speed-up offer) take turns.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMainTestingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnCesu;

  @NonNull
  public final TextView btnJiasu;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView diubao;

  @NonNull
  public final TextView doudong;

  @NonNull
  public final TextView ip;

  @NonNull
  public final LinearLayout llCesu;

  @NonNull
  public final LinearLayout llJiasu;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Its background is the loading_anim animation-list, read back as an AnimationDrawable.
   */
  @NonNull
  public final ImageView loadingAnim;

  @NonNull
  public final TextView ping;

  @NonNull
  public final TextView shangchuan;

  @NonNull
  public final TextView tvJiasu;

  @NonNull
  public final TextView xiazai;

  /**
   * The order of the view parameters is fixed by the subclass constructor, which passes them by
   * position from the mapped bindings array.
   */
  protected FragmentMainTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView btnCesu, TextView btnJiasu, TextView city, TextView diubao,
      TextView doudong, TextView ip, LinearLayout llCesu, LinearLayout llJiasu,
      LinearLayout llLoading, ImageView loadingAnim, TextView ping, TextView shangchuan,
      TextView tvJiasu, TextView xiazai) {
    // The subclass passes 0 for _localFieldCount, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is set once, here. For example, adContainer comes from bindings slot 15 and
    // xiazai from slot 3.
    this.adContainer = adContainer;
    this.btnCesu = btnCesu;
    this.btnJiasu = btnJiasu;
    this.city = city;
    this.diubao = diubao;
    this.doudong = doudong;
    this.ip = ip;
    this.llCesu = llCesu;
    this.llJiasu = llJiasu;
    this.llLoading = llLoading;
    this.loadingAnim = loadingAnim;
    this.ping = ping;
    this.shangchuan = shangchuan;
    this.tvJiasu = tvJiasu;
    this.xiazai = xiazai;
  }

  @NonNull
  public static FragmentMainTestingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMainTestingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and binds through the mapper, so the layout's root tag must map to
    // FragmentMainTestingBindingImpl.
    return ViewDataBinding.<FragmentMainTestingBinding>inflateInternal(inflater, R.layout.fragment_main_testing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMainTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<FragmentMainTestingBinding>inflateInternal(inflater, R.layout.fragment_main_testing, null, false, component);
  }

  /**
   * The view must be the root of a fragment_main_testing layout.
   */
  public static FragmentMainTestingBinding bind(@NonNull View view) {
    // Binds a root that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMainTestingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainTestingBinding)bind(component, view, R.layout.fragment_main_testing);
  }
}
