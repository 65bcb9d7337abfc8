/*
 * Concrete binding for each_user_ticket_cancelled_item. The public constructor maps sixteen slots,
 * the root plus fifteen id-tagged views, in one walk of the tree. The private constructor hands
 * fifteen of them to the base class in its parameter order and keeps the root privately. It then
 * queues a first binding pass. With no bound variables, each pass only resets mDirtyFlags under
 * the object's monitor.
 */
package com.valreza.ticketing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

/**
 * Binding for each_user_ticket_cancelled_item with no variables; executeBindings writes nothing to
 * the views.
 */
public class EachUserTicketCancelledItemBindingImpl extends EachUserTicketCancelledItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 15 in layout order, starting with card at 1; slot 0 is the root.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.txtMonthYear, 3);
        sViewsWithIds.put(R.id.txtBookingTime, 4);
        sViewsWithIds.put(R.id.txtBookingName, 5);
        // The id is departure_name while the field is departureName; the link between them is the
        // slot number 6.
        sViewsWithIds.put(R.id.departure_name, 6);
        sViewsWithIds.put(R.id.arrival_name, 7);
        sViewsWithIds.put(R.id.txtSeatNumber, 8);
        sViewsWithIds.put(R.id.txtTicketFare, 9);
        sViewsWithIds.put(R.id.txtBusType, 10);
        sViewsWithIds.put(R.id.txtTravelTime, 11);
        sViewsWithIds.put(R.id.txtBookingNo, 12);
        sViewsWithIds.put(R.id.txtRefundStatus, 13);
        sViewsWithIds.put(R.id.txtRefundStatusDetail, 14);
        sViewsWithIds.put(R.id.deletePlaceLayout, 15);
    }
    /**
     * Root RelativeLayout, kept privately because the base class has no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public EachUserTicketCancelledItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 equals the fifteen mapped ids plus the root; it must grow with any id added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EachUserTicketCancelledItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the base's alphabetical parameter order: for example arrivalName
        // gets bindings[7], card gets bindings[1], and deletePlaceLayout gets bindings[15].
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (CardView) bindings[1]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and posts a rebind whose only effect is to clear the flag.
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
    /**
     * All bits are set from field initialization until the constructor's invalidateAll narrows it
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
