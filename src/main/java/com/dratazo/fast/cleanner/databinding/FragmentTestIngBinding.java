package com.dratazo.fast.cleanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratazo.fast.cleanner.R;

/**
 * Binding for the fragment_test_ing layout. It has no fields: TestingFragment reaches test_anim
 * through ButterKnife, not through this binding.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentTestIngBinding extends ViewDataBinding {

  /**
   * No view fields, so only the root and the local field count are passed up.
   */
  protected FragmentTestIngBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTestIngBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentTestIngBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; binding fails unless the mapper has a case for the fragment_test_ing
    // tag.
    return ViewDataBinding.<FragmentTestIngBinding>inflateInternal(inflater, R.layout.fragment_test_ing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentTestIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<FragmentTestIngBinding>inflateInternal(inflater, R.layout.fragment_test_ing, null, false, component);
  }

  /**
   * The view must be the root of a fragment_test_ing layout.
   */
  public static FragmentTestIngBinding bind(@NonNull View view) {
    // Binds a root that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTestIngBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTestIngBinding)bind(component, view, R.layout.fragment_test_ing);
  }
}
