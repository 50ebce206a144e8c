/*
 * Holds typed references to the views of the main_youhua_fragment layout, plus the binding of the
 * nested weather layout, and offers static factories that either inflate that layout or wrap an
 * already inflated view. The concrete subclass finds the views and passes them into the protected
 * constructor, which assigns each final field once. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, and those call into
 * ViewDataBinding with R.layout.main_youhua_fragment. The layout id in those calls decides which
 * concrete binding class the library creates.
 */
package com.dratazo.fast.cleanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.widget.HomeTopCleanAnimView;

@SuppressWarnings("unchecked")
public abstract class MainYouhuaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView adFloat;

  @NonNull
  public final RelativeLayout adLinkTextContainer;

  @NonNull
  public final LinearLayout anquan;

  @NonNull
  public final TextView anquanBtn1;

  @NonNull
  public final LinearLayout anquanBtn2;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final LinearLayout bingdu;

  @NonNull
  public final TextView bingdutext;

  @NonNull
  public final TextView bingdutip;

  @NonNull
  public final TextView garbage;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView ivGarbageClean;

  @NonNull
  public final ImageView ivGarbageWarning;

  @NonNull
  public final ImageView ivVirusImg;

  @NonNull
  public final ImageView ivVirusWarning;

  @NonNull
  public final LinearLayout jiangwen;

  @NonNull
  public final TextView jiangwenBtn1;

  @NonNull
  public final LinearLayout jiangwenBtn2;

  @NonNull
  public final LinearLayout jiasu;

  @NonNull
  public final TextView jiasuBtn1;

  @NonNull
  public final LinearLayout jiasuBtn2;

  @NonNull
  public final LinearLayout linearWeixin;

  @NonNull
  public final LinearLayout llllll;

  /**
   * Binding of the included weather layout, not a plain view. The concrete subclass forwards
   * invalidation, pending-binding checks, lifecycle owner and binding execution to it.
   */
  @NonNull
  public final ViewWeatherBinding moreWeather;

  @NonNull
  public final LinearLayout qingli111;

  /**
   * Typed as the project's own widget class, so callers can use its methods without casting.
   */
  @NonNull
  public final HomeTopCleanAnimView scanAnim;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout shengdian;

  @NonNull
  public final TextView shengdianBtn1;

  @NonNull
  public final LinearLayout shengdianBtn2;

  @NonNull
  public final View shengdianIcon;

  @NonNull
  public final TextView weixinBtn1;

  @NonNull
  public final LinearLayout weixinBtn2;

  /**
   * The parameter order must match the casts the concrete subclass makes from its bindings array.
   * If a parameter is reordered on only one side, views are assigned to the wrong fields, or a
   * cast fails at runtime. _localFieldCount is the number of observed child objects the subclass
   * tracks; the fragment binding passes 1, which is the slot for moreWeather.
   */
  protected MainYouhuaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView adFloat, RelativeLayout adLinkTextContainer,
      LinearLayout anquan, TextView anquanBtn1, LinearLayout anquanBtn2, RelativeLayout banner,
      RelativeLayout bannerContainer, LinearLayout bingdu, TextView bingdutext, TextView bingdutip,
      TextView garbage, RelativeLayout headLayout, ImageView ivGarbageClean,
      ImageView ivGarbageWarning, ImageView ivVirusImg, ImageView ivVirusWarning,
      LinearLayout jiangwen, TextView jiangwenBtn1, LinearLayout jiangwenBtn2, LinearLayout jiasu,
      TextView jiasuBtn1, LinearLayout jiasuBtn2, LinearLayout linearWeixin, LinearLayout llllll,
      ViewWeatherBinding moreWeather, LinearLayout qingli111, HomeTopCleanAnimView scanAnim,
      ScrollView scroll, LinearLayout shengdian, TextView shengdianBtn1,
      LinearLayout shengdianBtn2, View shengdianIcon, TextView weixinBtn1,
      LinearLayout weixinBtn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adFloat = adFloat;
    this.adLinkTextContainer = adLinkTextContainer;
    this.anquan = anquan;
    this.anquanBtn1 = anquanBtn1;
    this.anquanBtn2 = anquanBtn2;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.bingdu = bingdu;
    this.bingdutext = bingdutext;
    this.bingdutip = bingdutip;
    this.garbage = garbage;
    this.headLayout = headLayout;
    this.ivGarbageClean = ivGarbageClean;
    this.ivGarbageWarning = ivGarbageWarning;
    this.ivVirusImg = ivVirusImg;
    this.ivVirusWarning = ivVirusWarning;
    this.jiangwen = jiangwen;
    this.jiangwenBtn1 = jiangwenBtn1;
    this.jiangwenBtn2 = jiangwenBtn2;
    this.jiasu = jiasu;
    this.jiasuBtn1 = jiasuBtn1;
    this.jiasuBtn2 = jiasuBtn2;
    this.linearWeixin = linearWeixin;
    this.llllll = llllll;
    this.moreWeather = moreWeather;
    // Registers moreWeather as contained in this binding, so a rebind the child requests goes
    // through this parent binding rather than running on its own.
    setContainedBinding(this.moreWeather);;
    this.qingli111 = qingli111;
    this.scanAnim = scanAnim;
    this.scroll = scroll;
    this.shengdian = shengdian;
    this.shengdianBtn1 = shengdianBtn1;
    this.shengdianBtn2 = shengdianBtn2;
    this.shengdianIcon = shengdianIcon;
    this.weixinBtn1 = weixinBtn1;
    this.weixinBtn2 = weixinBtn2;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout params and the caller must add the view itself.
   */
  @NonNull
  public static MainYouhuaFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MainYouhuaFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and builds the binding for it. The component may be null.
    return ViewDataBinding.<MainYouhuaFragmentBinding>inflateInternal(inflater, R.layout.main_youhua_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is not attached to anything and its root gets no layout
   * params from a parent.
   */
  @NonNull
  public static MainYouhuaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MainYouhuaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainYouhuaFragmentBinding>inflateInternal(inflater, R.layout.main_youhua_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated main_youhua_fragment layout. The layout id is what
   * picks the concrete binding.
   */
  public static MainYouhuaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static MainYouhuaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's type.
    return (MainYouhuaFragmentBinding)bind(component, view, R.layout.main_youhua_fragment);
  }
}
