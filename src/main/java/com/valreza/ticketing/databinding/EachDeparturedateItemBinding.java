/*
 * Abstract binding for each_departuredate_item that holds the root LinearLayout and a date
 * TextView; the concrete class fills them. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin inflates or binds
 * through ViewDataBinding with this layout's id, which selects the generated class for the layout.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

/**
 * Data binding base for each_departuredate_item, with no bound variables, only view fields.
 */
public abstract class EachDeparturedateItemBinding extends ViewDataBinding {
  /**
   * mainLayout is the layout root itself (slot 0 in the implementation), not a child view.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView txtDate;

  protected EachDeparturedateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.txtDate = txtDate;
  }

  @NonNull
  public static EachDeparturedateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil. This app's DataBindingComponent declares
    // no methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachDeparturedateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only link to the concrete class. Passing a different id would produce a
    // binding of another type and fail the cast.
    return ViewDataBinding.<EachDeparturedateItemBinding>inflateInternal(inflater, R.layout.each_departuredate_item, root, attachToRoot, component);
  }

  @NonNull
  public static EachDeparturedateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachDeparturedateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: nothing is attached and no parent layout params apply.
    return ViewDataBinding.<EachDeparturedateItemBinding>inflateInternal(inflater, R.layout.each_departuredate_item, null, false, component);
  }

  public static EachDeparturedateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EachDeparturedateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: the view must have been inflated from each_departuredate_item, or the cast to
    // this type fails.
    return (EachDeparturedateItemBinding)bind(component, view, R.layout.each_departuredate_item);
  }
}
