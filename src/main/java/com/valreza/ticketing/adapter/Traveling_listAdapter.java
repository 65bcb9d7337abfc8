package com.valreza.ticketing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Travel_list;
import com.valreza.ticketing.ui.RefundRequest;
import com.valreza.ticketing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 *  Class information represented adapting and adjusting travel list.
 *  Considering data it represent:
 *   - Each booking item of the travel list.
 *
 *   Important concept of this class is {RefundRequest.java -- Activity}. When Client taps the claim button
 *   of an item, application starts RefundRequest with the booking details.
 */
public class Traveling_listAdapter  extends RecyclerView.Adapter<Traveling_listAdapter.ViewHolder>{

    /**
     * This is static field representing fade duration.
     */
    private static final int FADE_DURATION = 700;
    /**
     * This is static field representing Context.
     */
    static Context context;
    /**
     * This is field representing bookinglist.
     */
    public List<Travel_list> bookinglist;

    /**
     * Starts with an empty list so getItemCount works before data is set.
     */
    public Traveling_listAdapter(){
        this.bookinglist = new ArrayList<>();
    }

    /**
     * RecyclerView Adapter constructor. Which accepts two arguments.
     * @param context   		- Context
     * @param bookings 			- List<Travel_list>
     */
    public Traveling_listAdapter(Context context, List<Travel_list> bookings) {
        this.bookinglist = new ArrayList<>();
        // The fresh list above is replaced at once; a null argument makes getItemCount throw.
        this.bookinglist = bookings;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_travel_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fills the item with the booking details and wires the claim button,
     * which opens RefundRequest with those details.
     * @param viewHolder - Current ViewHolder
     * @param i - position of the booking
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final Travel_list bookings = bookinglist.get(i);

        viewHolder.booking_no.setText(bookings.getBookm_bookno());
        viewHolder.booking_name.setText(bookings.getBookm_name());

        // Assumes the time has at least two characters: "0930" becomes "09:30"; shorter strings
        // throw StringIndexOutOfBoundsException.
        final String time = bookings.getBookm_time().substring(0, 2) + ":" + bookings.getBookm_time().substring(2, bookings.getBookm_time().length());
        viewHolder.hsitory_time_seat.setText(time);
        viewHolder.rout.setText(bookings.getDeparture() + "-> " + bookings.getArrival());
        viewHolder.amount.setText(bookings.getBookm_amount());
        final String travle_date = Utils.getFormattedDateForRefund(bookings.getBooking_date());
        viewHolder.date.setText(travle_date);
        viewHolder.seats.setText(bookings.getBookm_seats());


        // The values are captured at bind time and sent to RefundRequest under these extra keys,
        // which that activity must read by the same names.
        viewHolder.btn_claim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, RefundRequest.class);
                i.putExtra("mobile_no",bookings.getBookm_phone());
                i.putExtra("Booking_name", bookings.getBookm_name());
                i.putExtra("amount", bookings.getBookm_amount());
                i.putExtra("booking_no",bookings.getBookm_bookno());
                i.putExtra("depar_date",travle_date);
                i.putExtra("depar_time",time);
                i.putExtra("pDeparture", bookings.getDeparture());
                i.putExtra("pArrival",bookings.getArrival());
                i.putExtra("pSeats", bookings.getBookm_seats());
                context.startActivity(i);
            }
        });
        // Runs on every bind, so rows replay the scale-in whenever they scroll back into view.
        setScaleAnimation(viewHolder.itemView);
    }



    @Override
    public int getItemCount() {
        return bookinglist.size();
    }

    /**
     * Plays a scale-in animation on the item view.
     * @param view - View. Object which reflect creating animation.
     */
    private void setScaleAnimation(View view) {
        // Grows from zero to full size around the view's centre over FADE_DURATION, 700 ms.
        ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(FADE_DURATION);
        view.startAnimation(anim);
    }

    /**
     * Parent of ViewHolder. Active using local variables and methods.
     * Extends RecyclerView.ViewHolder object.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView booking_no;
        private final TextView booking_name;
        private final TextView rout;
        private final TextView seats;
        private final TextView amount;
        private final TextView depar;
        private final TextView arrival;
        private final TextView date;
        private final TextView hsitory_time_seat;
        private final TextView btn_claim;

        public ViewHolder(View view) {
            super(view);

            booking_no = view.findViewById(R.id.booking_no);
            booking_name = view.findViewById(R.id.booking_name);
            rout = view.findViewById(R.id.rout);
            seats = view.findViewById(R.id.seats);
            amount = view.findViewById(R.id.amount);
            depar = view.findViewById(R.id.departure);
            arrival = view.findViewById(R.id.arrival);
            date = view.findViewById(R.id.date);
            hsitory_time_seat = view.findViewById(R.id.hsitory_time_seat);
            // Held as TextView although the cast is to Button; only click handling is used.
            btn_claim = (Button) view.findViewById(R.id.claim);

        }
    }
}
