package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.interfaces.Cacnecl_ticket;
import com.valreza.ticketing.model.TicketGroup;
import com.valreza.ticketing.model.User;

import java.util.ArrayList;

/**
 * Class which represents TicketGroupAdapter. Used for:
 * - list of purchased ticket groups for current Client.
 * - each item view holds route, passenger name, code, seat number, date, time,
 *   a QR code image and a cancel button.
 */

public class TicketGroupAdapter extends RecyclerView.Adapter<TicketGroupAdapter.ViewHolder> {

    /**
     * Global representation for user field.
     */
    User _User;
    String Rout;
    /**
     * Global working context field.
     */
    Context context;

    /**
     * Global user type DEFAULT VALUE field.
     */
    String USER_Type = "";
    /**
     * Global collection of ticket field.
     */
    ArrayList<TicketGroup> myTickets;
    /**
     * Global field which represent and work with our interface.
     */
    private final Cacnecl_ticket click_listerner;

    /**
     * RecyclerView Adapter constructor. Which accepts two arguments.
     * @param context -- Context.
     * @param ALLTickets -- ArrayList<TicketGroup>.
     */
    public TicketGroupAdapter(Context context, ArrayList<TicketGroup> ALLTickets) {
        this.context = context;
        this.myTickets = ALLTickets;
        click_listerner = (Cacnecl_ticket) context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflated without a parent, so the root layout params from the item file are not applied.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.each_purchased_ticket_group_item, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Nothing is written into the holder, so every row shows only the layout's default content
        // and the cancel button has no listener.
        TicketGroup ticketGroup = myTickets.get(position);

    }

    @Override
    public int getItemCount() {

        // A null list passed to the constructor throws NullPointerException here.
        return myTickets.size();
    }

    /**
     * Parent of ViewHolder. Active using local variables and methods.
     * Extends RecyclerView.ViewHolder object.
     */

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtPassengerName;
        public TextView txtCode;
        public TextView txtRoute;
        public TextView txtDate;
        public TextView txtTime;
        public TextView txtSeatNumber;
        public ImageView Qr_code;
        public Button Cancel_Ticket;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtRoute = itemView.findViewById(R.id.txtRoute);
            txtPassengerName = (TextView) itemView.findViewById(R.id.txtPassengerName);
            txtCode = itemView.findViewById(R.id.txtCode);
            txtSeatNumber = (TextView) itemView.findViewById(R.id.txtSeatNumber);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtTime = (TextView) itemView.findViewById(R.id.txtTime);
            Qr_code = (ImageView) itemView.findViewById(R.id.qr_code);
            Cancel_Ticket = (Button) itemView.findViewById(R.id.cacnel_ticket);
        }
    }
}
