/*
 * Abstract binding for the each_new_departure_item layout that exposes its two views as public
 * final fields and offers static factory methods. Each inflate or bind overload that takes no
 * component fills in the library's default component. It then hands off to the deprecated
 * overload, which passes this layout id to ViewDataBinding and casts the result to this type.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

@SuppressWarnings("deprecation")
public abstract class EachNewDepartureItemBinding extends ViewDataBinding {

    public final LinearLayout layoutUserData;
    public final AppCompatTextView txtDepartureName;

    /**
     * localFieldCount tells the base class how many observable fields it tracks; the subclass
     * shown passes 0, so no field listeners are set up.
     */
    protected EachNewDepartureItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutUserData, AppCompatTextView txtDepartureName) {
        super(bindingComponent, root, localFieldCount);
        this.layoutUserData = layoutUserData;
        this.txtDepartureName = txtDepartureName;
    }

    @NonNull
    public static EachNewDepartureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EachNewDepartureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // The library builds the binding for R.layout.each_new_departure_item, and the cast
        // assumes the returned object extends this class.
        return (EachNewDepartureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.each_new_departure_item, container, attachToRoot, component);
    }

    @NonNull
    public static EachNewDepartureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EachNewDepartureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller gets a detached view tree
        // and must add binding.getRoot() itself.
        return (EachNewDepartureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.each_new_departure_item, null, false, component);
    }

    public static EachNewDepartureItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static EachNewDepartureItemBinding bind(@NonNull View root, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated root under this layout id. It is
        // marked @Nullable, so callers of either bind overload should check for null.
        return (EachNewDepartureItemBinding) bind(component, root, R.layout.each_new_departure_item);
    }
}
