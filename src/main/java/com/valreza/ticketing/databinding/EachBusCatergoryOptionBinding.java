/*
 * Declares the single TextView reference of the each_bus_catergory_option layout for data binding;
 * a subclass such as EachBusCatergoryOptionBindingImpl sets it through the protected constructor.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind with this layout's id.
 * The factories differ only in the parent, the attach flag and the binding component they pass.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public abstract class EachBusCatergoryOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtBusCategory;

  protected EachBusCatergoryOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtBusCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBusCategory = txtBusCategory;
  }

  @NonNull
  public static EachBusCatergoryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachBusCatergoryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EachBusCatergoryOptionBinding>inflateInternal(inflater, R.layout.each_bus_catergory_option, root, attachToRoot, component);
  }

  @NonNull
  public static EachBusCatergoryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachBusCatergoryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach off, so the view is returned detached.
    return ViewDataBinding.<EachBusCatergoryOptionBinding>inflateInternal(inflater, R.layout.each_bus_catergory_option, null, false, component);
  }

  @NonNull
  public static EachBusCatergoryOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachBusCatergoryOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding that bind returns to this layout's binding type.
    return (EachBusCatergoryOptionBinding)bind(component, view, R.layout.each_bus_catergory_option);
  }
}
