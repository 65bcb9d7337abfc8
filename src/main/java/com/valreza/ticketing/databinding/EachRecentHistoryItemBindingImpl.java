/*
 * Concrete recent history binding: the constructor maps the view tree once, passes the four views
 * with IDs to the base class, keeps the LinearLayout root and schedules a first rebind. No bound
 * values exist, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.valreza.ticketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public class EachRecentHistoryItemBindingImpl extends EachRecentHistoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers: the root is 0, then mCardView 1 through arrival 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mCardView, 1);
    sViewsWithIds.put(R.id.layout1, 2);
    sViewsWithIds.put(R.id.departure, 3);
    sViewsWithIds.put(R.id.arrival, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public EachRecentHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EachRecentHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapBindings has placed it in slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set under the lock before the rebind is requested, so hasPendingBindings
        // reports true until executeBindings runs and resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
