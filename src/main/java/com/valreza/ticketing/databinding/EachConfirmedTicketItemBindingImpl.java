/*
 * Data-binding implementation for a confirmed-ticket item layout. The public constructor has
 * mapBindings scan the tree once into an 18-slot array. Slots 1 to 17 go to the base class as
 * typed views, and slot 0 is kept as the root FrameLayout. There are no variables or observed
 * fields, so mDirtyFlags only goes from set, after invalidateAll, to cleared, in executeBindings.
 * No view is updated in between.
 */
package com.valreza.ticketing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

/**
 * Binding for each_confirmed_ticket_item with no variables; executeBindings writes nothing to the
 * views.
 */
public class EachConfirmedTicketItemBindingImpl extends EachConfirmedTicketItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the array mapBindings fills. Slot 0 is the root, so
        // numbering starts at 1; for example, txtTravelingDate lands in bindings[17].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancelTickets, 1);
        sViewsWithIds.put(R.id.btnShareTicket, 2);
        sViewsWithIds.put(R.id.qrCode, 3);
        sViewsWithIds.put(R.id.ticketsViewPager, 4);
        sViewsWithIds.put(R.id.txtArrivalName, 5);
        sViewsWithIds.put(R.id.txtArrivalTime, 6);
        sViewsWithIds.put(R.id.txtBusType, 7);
        sViewsWithIds.put(R.id.txtDateTitle, 8);
        sViewsWithIds.put(R.id.txtDepartureName, 9);
        sViewsWithIds.put(R.id.txtDepartureTime, 10);
        sViewsWithIds.put(R.id.txtNameTitle, 11);
        sViewsWithIds.put(R.id.txtPassengerName, 12);
        sViewsWithIds.put(R.id.txtSeatNumber, 13);
        sViewsWithIds.put(R.id.txtTicketCode, 14);
        sViewsWithIds.put(R.id.txtTravelTime, 15);
        sViewsWithIds.put(R.id.txtTravelTimeTitle, 16);
        sViewsWithIds.put(R.id.txtTravelingDate, 17);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public EachConfirmedTicketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the 17 ids mapped above. Adding an id means raising this count to
        // match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EachConfirmedTicketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the view type in the
        // layout, and the slots follow the base constructor's parameter order; for example,
        // bindings[3] is the qrCode ImageView.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then stores this binding on
        // the root view so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; there are no variable bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bindings exist only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since this binding has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing is observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs before the rest of the constructor body. The invalidateAll call there
     * then narrows all bits set to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
