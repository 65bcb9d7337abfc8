package com.valreza.ticketing.adapter;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Ticket_Member_Seat_Information;

/**
 * Class which implements ParentViewHolder.
 *
 * Main idea of class to setting value of current ticket information to instance of ticket.
 */
public class Ticket_Element_Parent_ViewHolder extends ParentViewHolder {
    /**
     * field represent default angles.
     */
    private static final float INITIAL_POSITION = 0.0f;
    /**
     * field represent rotated angle.
     */
    private static final float ROTATED_POSITION = 180f;

    /**
     * ImageView field of arrow, which represent arrow element.
     */
    private ImageView ArrowExpandImageView;

    /**
     * TextView field of Seat Number field.
     */
    private TextView Seat_No;
    /**
     * TextView field of Name field.
     */
    private TextView Name_member;
    /**
     * TextView field of Date field.
     */
    private TextView Date;
    /**
     * TextView field of Time field.
     */
    private TextView Time;
    /**
     * TextView field of Route field.
     */
    private TextView Rout;
    /**
     * String field Rounting Item.
     */
    String Rout_Item;

    /**
     * Constructor with one argument.
     * @param itemView - View of each item (ticket).
     */
    public Ticket_Element_Parent_ViewHolder(View itemView) {
        super(itemView);
        Name_member = (TextView) itemView.findViewById(R.id.name_member);
        Seat_No = (TextView) itemView.findViewById(R.id.no_seat);
        Rout = (TextView) itemView.findViewById(R.id.rout_seat);
        Date = (TextView) itemView.findViewById(R.id.date_seat);
        Time = (TextView) itemView.findViewById(R.id.time_seat);

    }

    /**
     * Bind method which accepts one arguments.
     * Fills the views with the ticket's passenger, seat, route, date and time.
     * @param information - Ticket_Member_Seat_Information.
     */
    public void bind(Ticket_Member_Seat_Information information) {
        Name_member.setText(information.getMember_Name());
        Seat_No.setText(information.getMember_Seat());
        // Route text is departure and arrival joined by a hyphen, as in QrCode_Adapter.
        Rout_Item = information.getRout_dept() + "-" + information.getRout_Arrival();
        Rout.setText(Rout_Item);
        Date.setText(information.getDate_Seat());
        Time.setText(information.getTime_Seat());
    }

    /**
     * Expander method of ParentViewHolder.
     *
     * This is flag method, which handled by var name expanded.
     * @param expanded - boolean.
     */
    @Override
    public void setExpanded(boolean expanded) {
        // Only forwards to the library state; no view changes here.
        super.setExpanded(expanded);
    }

    /**
     * Builds the arrow rotation animation for the new expansion state.
     * @param expanded
     */
    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);
        RotateAnimation rotateAnimation;
        if (expanded) {
            // Expanding turns the arrow from 180 to 0 degrees, collapsing from -180 to 0, both
            // around the arrow's centre.
            rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }

        // The animation is built with a 200 ms duration and kept at its end state, but it is never
        // attached to a view here, so nothing rotates.
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
    }
}
