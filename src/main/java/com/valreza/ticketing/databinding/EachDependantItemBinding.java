/*
 * Abstract binding for each_dependant_item. It holds an option button and four TextViews for name,
 * age, gender and contact number; the concrete class fills them. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin inflates or binds
 * through ViewDataBinding using this layout's id.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

/**
 * Data binding base for each_dependant_item, with no bound variables, only view fields.
 */
public abstract class EachDependantItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnShowOption;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtContactNo;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  /**
   * Parameters come in field order, which is not the slot order of the implementation's id map.
   * The implementation reorders bindings to match it.
   */
  protected EachDependantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnShowOption, TextView txtAge, TextView txtContactNo, TextView txtGender,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowOption = btnShowOption;
    this.txtAge = txtAge;
    this.txtContactNo = txtContactNo;
    this.txtGender = txtGender;
    this.txtName = txtName;
  }

  @NonNull
  public static EachDependantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. This app's component type declares no
    // methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachDependantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be the parent to attach to. The layout id selects the
    // generated implementation.
    return ViewDataBinding.<EachDependantItemBinding>inflateInternal(inflater, R.layout.each_dependant_item, root, attachToRoot, component);
  }

  @NonNull
  public static EachDependantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachDependantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: nothing is attached and no parent layout params apply.
    return ViewDataBinding.<EachDependantItemBinding>inflateInternal(inflater, R.layout.each_dependant_item, null, false, component);
  }

  public static EachDependantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EachDependantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: the view must come from each_dependant_item, or the cast to this type fails.
    return (EachDependantItemBinding)bind(component, view, R.layout.each_dependant_item);
  }
}
