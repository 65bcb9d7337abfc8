/*
 * Binds ticket history records into RecyclerView cards showing member, route, seat, date, time, a
 * serial number with its QR image, and an optional meal-box section. onBindViewHolder fills the
 * text fields, forces the QR view visible and the cancel button hidden, then walks the record's
 * child QR entries. Each pass overwrites the serial text and regenerates the bitmap, so only the
 * last child is shown. Qr_Code_generater sizes the code from the current display and ignores
 * encoding failures.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.model.History_Qr_Info;
import com.valreza.ticketing.model.History_Seat_Info;
import com.valreza.ticketing.model.User;

import java.util.List;

public class History_Adapter extends RecyclerView.Adapter<History_Adapter.ViewHolder> {
    private History_Seat_Info Ticket_Info;
    private List<History_Seat_Info> ticket_member_seat_informations = null;
    Context context;
    User _User;
    /**
     * Rout is rebuilt on every bind and only holds the most recently bound row's route.
     */
    String Rout,USER_Type="";

    public History_Adapter(Context context, List<History_Seat_Info> ticket_member_seat_informations) {
        this.context=context;
        this.ticket_member_seat_informations=ticket_member_seat_informations;

    }

    @Override
    public History_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_element_parent, null);
        History_Adapter.ViewHolder holder = new History_Adapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final History_Adapter.ViewHolder holder, int position) {
        // Ticket_Info is an adapter-wide field overwritten on each bind, so it is valid only
        // during the current call.
        Ticket_Info = (History_Seat_Info) ticket_member_seat_informations.get(position);

        holder.Name_member.setText(Ticket_Info.getMember_Name());
        holder.Date_seat.setText(Ticket_Info.getDate_Seat());
        holder.Time_seat.setText(Ticket_Info.getTime_Seat());
        // A departure "A" and an arrival "B" become "A-B".
        Rout=Ticket_Info.getRout_dept()+"-"+Ticket_Info.getRout_Arrival();
        holder.Rout_seat.setText(Rout);
        holder.No_seat.setText(Ticket_Info.getMember_Seat());

        holder.Qr_code.setVisibility(View.VISIBLE);
        // History cards never show the cancel button.
        holder.Cancel_Ticket.setVisibility(View.GONE);
        // With several children the last one wins. With none, the serial text and QR image keep
        // whatever this recycled holder showed before.
        for (int i = 0; i < Ticket_Info.getChildItemList().size(); i++) {
            holder.Serial_no.setText(((History_Qr_Info) Ticket_Info.getChildItemList().get(i)).getSerail_number());
            Qr_Code_generater(((History_Qr_Info) Ticket_Info.getChildItemList().get(i)).getSerail_number(),holder);

        }
        try {
            // Only the exact string "YES" shows the meal box. A null value throws, and the catch
            // below leaves the box's visibility as it was.
            if(Ticket_Info.getMealBox().equals("YES")){

                holder.mealbox.setVisibility(View.VISIBLE);
            }
            else{
                holder.mealbox.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            e.getMessage();
        }


}

    @Override
    public int getItemCount() {
        return ticket_member_seat_informations.size();
    }


    private void Qr_Code_generater(String Serial_number,ViewHolder myViewHolder) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        // Example: a 1080x1920 display gives 1080, then 1080 * 3 / 4 = 810 pixels for the QR side.
        int smallerDimension = width < height ? width : height;
        int qrCodeDimensions = (smallerDimension * 3) / 4;
        // TEXT_TYPE encodes the serial as plain text; no extra data bundle is passed.
        QRGEncoder qrgEncoder = new QRGEncoder(Serial_number, null, "TEXT_TYPE", qrCodeDimensions);
        try {
            // Any exception while building the bitmap is dropped, and the image view keeps its
            // previous content.
            Bitmap bitmap = qrgEncoder.getBitmap();
            myViewHolder.Qr_code.setImageBitmap(bitmap);
        } catch (Exception e) {

        }
    }
    /**
     * Looks up every child view once per inflated card so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView Name_member,Rout_seat,No_seat,Date_seat,Time_seat,Serial_no;
        public ImageView Qr_code;
        public Button Cancel_Ticket;
        public LinearLayout mealbox;
        public ViewHolder(View v) {
            super(v);
             mealbox=  v.findViewById(R.id.mealbox);
             Name_member = v.findViewById(R.id.name_member);
             Rout_seat = v.findViewById(R.id.rout_seat);
             No_seat = v.findViewById(R.id.no_seat);
             Date_seat = v.findViewById(R.id.date_seat);
             Time_seat = v.findViewById(R.id.time_seat);
             Serial_no = v.findViewById(R.id.serial_no);
             Qr_code = v.findViewById(R.id.qr_code);
             Cancel_Ticket = v.findViewById(R.id.cacnel_ticket);

            Typeface.createFromAsset(context.getAssets(),"fonts/Ubuntu-B.ttf");

        }
    }

}
