/*
 * Drives an expandable RecyclerView through the ExpandableRecyclerAdapter library. Each parent row
 * is a Ticket_Member_Seat_Information and each child row is a Ticket_Qr_Information. The library
 * calls the create methods to inflate ticket_element_parent or ticket_element_child. It calls the
 * bind methods with the list item, which is cast to its concrete type and passed to the matching
 * holder's bind method.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Ticket_Member_Seat_Information;
import com.valreza.ticketing.model.Ticket_Qr_Information;

import java.util.List;

public class My_Adapter_QrCode extends ExpandableRecyclerAdapter<Ticket_Element_Parent_ViewHolder, Ticket_Elemtent_Child_ViewHolder> {

    private List<Ticket_Member_Seat_Information> ticket_member_seat_informations = null;
    private Context context;
    private LayoutInflater mInflator;


    public My_Adapter_QrCode(Context context, List<? extends Ticket_Member_Seat_Information> parentItemList) {
        super(parentItemList);
        this.context=context;
        mInflator = LayoutInflater.from(context);
        // Unchecked cast of the same list given to the library; it is kept by reference, not
        // copied.
        this.ticket_member_seat_informations=(List<Ticket_Member_Seat_Information>) parentItemList;

    }

    @Override
    public Ticket_Element_Parent_ViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
       // Inflated against the parent without attaching, so the library adds the view itself.
       View recipeView = mInflator.inflate(R.layout.ticket_element_parent, parentViewGroup, false);
        return new Ticket_Element_Parent_ViewHolder(recipeView);
    }

    @Override
    public Ticket_Elemtent_Child_ViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View ingredientView = mInflator.inflate(R.layout.ticket_element_child, childViewGroup, false);
        return new Ticket_Elemtent_Child_ViewHolder(ingredientView);
    }

    @Override
    public void onBindParentViewHolder(Ticket_Element_Parent_ViewHolder recipeViewHolder,int position, ParentListItem parentListItem) {
        // A parent item of any other type throws ClassCastException here.
        Ticket_Member_Seat_Information recipe = (Ticket_Member_Seat_Information) parentListItem;
        recipeViewHolder.bind(recipe);
    }

    @Override
    public void onBindChildViewHolder(Ticket_Elemtent_Child_ViewHolder ingredientViewHolder, int position,Object childListItem) {
        // Children must be Ticket_Qr_Information, or the cast throws.
        Ticket_Qr_Information ingredient = (Ticket_Qr_Information) childListItem;
        ingredientViewHolder.bind(ingredient);
    }
  }
