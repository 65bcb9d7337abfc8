/*
 * Concrete binding for the new_add_on_seat_item layout. The static table maps four view ids to
 * slots 1 to 4 of the array that mapBindings fills, and slot 0 holds the root LinearLayout. The
 * public constructor collects views through that table. The private one hands them to the
 * superclass and marks everything dirty. The binding has no variables or observed fields, so
 * executeBindings only clears the dirty flag.
 */
package com.valreza.ticketing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public class NewAddOnSeatItemBindingImpl extends NewAddOnSeatItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its slot in the bindings array, for example R.id.txtClose to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RL, 1);
        sViewsWithIds.put(R.id.mSeatImage, 2);
        sViewsWithIds.put(R.id.txtSeatNumber, 3);
        sViewsWithIds.put(R.id.txtClose, 4);
    }
    /**
     * The layout's root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public NewAddOnSeatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: slot 0 for the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewAddOnSeatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so slot 4 (txtClose) precedes slot
        // 3 (txtSeatNumber). The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag here and setting the root tag next makes the root carry this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags starts with all bits set.
        // This call then replaces that with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags, which executeBindings also writes while holding the lock on this
        // object.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After invalidateAll the value is 1, which is true
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are checked or stored. The method returns true for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
