/*
 * Concrete binding for each_user_transaction_item: the public constructor lets mapBindings collect
 * the tree into a 15-slot array, and the private one hands those slots to the parent's fields. The
 * layout has no variables or expressions, so the only state is mDirtyFlags. invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.valreza.ticketing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public class EachUserTransactionItemBindingImpl extends EachUserTransactionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array; slot 0 is the root, so the
        // fourteen ids take 1 through 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.routeInfoLayout, 2);
        sViewsWithIds.put(R.id.txtDate, 3);
        sViewsWithIds.put(R.id.txtMonthYear, 4);
        sViewsWithIds.put(R.id.txtBookingTime, 5);
        sViewsWithIds.put(R.id.txtBookingName, 6);
        sViewsWithIds.put(R.id.departure_name, 7);
        sViewsWithIds.put(R.id.arrival_name, 8);
        sViewsWithIds.put(R.id.txtBookingFare, 9);
        sViewsWithIds.put(R.id.txtSeatNumber, 10);
        sViewsWithIds.put(R.id.generalTransactionLayout, 11);
        sViewsWithIds.put(R.id.txtTransactionStatus, 12);
        sViewsWithIds.put(R.id.txtTransactionDate, 13);
        sViewsWithIds.put(R.id.txtClearAmount, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public EachUserTransactionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus fourteen ids; any new entry in the table above needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EachUserTransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's alphabetical parameter order: arrivalName comes
        // first and gets bindings[8], the slot given to R.id.arrival_name. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here. setRootTag then ties
        // this binding to root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored because the layout declares no variables; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole rebind and makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
