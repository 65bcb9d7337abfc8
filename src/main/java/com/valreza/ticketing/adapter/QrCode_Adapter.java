package com.valreza.ticketing.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.interfaces.Cacnecl_ticket;
import com.valreza.ticketing.model.Ticket_Member_Seat_Information;
import com.valreza.ticketing.model.Ticket_Qr_Information;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.ui.PurchasedTicketsActivity;
import com.valreza.ticketing.utils.Utils;

import java.util.List;

/**
 * Class which represents QrCode_Adapter. Used for:
 * - display list of tickets for current Client.
 * - displayed information includes passenger name, route, seat number, date, time and serial number.
 * - displayed information general information of ticket including QR code.
 * - use Button for ticket cancelation, which will call previously declared interface.
 *
 * The meal box section is shown only for tickets whose meal box value is "YES".
 */
public class QrCode_Adapter extends RecyclerView.Adapter<QrCode_Adapter.ViewHolder>{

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
    String USER_Type="";
    /**
     * Global collection of ticket field.
     */
    private List<Ticket_Member_Seat_Information> ticket_member_seat_informations;
    /**
     * Global field which represent and work with our interface.
     */
    private final Cacnecl_ticket click_listerner;
    /**
     * Global ticket field representation.
     */
    private Ticket_Member_Seat_Information Ticket_Info;

    /**
     * RecyclerView Adapter constructor. Which accepts two arguments.
     * @param context -- Context.
     * @param ticket_member_seat_informations -- List<Ticket_Member_Seat_Information>.
     */
    public QrCode_Adapter(Context context, List<Ticket_Member_Seat_Information> ticket_member_seat_informations) {
        this.context = context;
        this.ticket_member_seat_informations = ticket_member_seat_informations;
        // The context must implement Cacnecl_ticket, otherwise this cast throws ClassCastException
        // in the constructor.
        click_listerner =(Cacnecl_ticket)context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the layout params from the parent, so the root's own
        // layout width and height are ignored.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ticket_element_parent,null);

        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * Method description include full working method of getting, parsing,
     * assigning data of ticket.
     * @param viewHolder
     * @param pos
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int pos) {
        // This is a shared field, so it always holds the last bound ticket; click handlers read
        // from the list by position instead.
        Ticket_Info = ticket_member_seat_informations.get(pos);

        viewHolder.Name_member.setText(Ticket_Info.getMember_Name());
        viewHolder.Date_seat.setText(Ticket_Info.getDate_Seat());
        viewHolder.Time_seat.setText(Ticket_Info.getTime_Seat());
        Rout  = Ticket_Info.getRout_dept()+"-"+Ticket_Info.getRout_Arrival();
        viewHolder.Rout_seat.setText(Rout);
        viewHolder.No_seat.setText(Ticket_Info.getMember_Seat());

        // Each child overwrites the serial text and QR image, so with several children only the
        // last one stays visible; with none, both keep whatever a recycled view showed.
        for (int i =0;i<Ticket_Info.getChildItemList().size();i++){
            viewHolder.Serial_no.setText(((Ticket_Qr_Information) Ticket_Info.getChildItemList().get(i)).getSerail_number());

            String   qrCodeData =((Ticket_Qr_Information) Ticket_Info.getChildItemList().get(i)).getSerail_number();
            Qr_Code_generater(qrCodeData,viewHolder);
        }

        try {
            // Any exception from here down, including an empty child list, is swallowed, leaving
            // the cancel button with a stale or no listener.
            _User = Utils.GET_USER_FROM_SHARED_PREFS(context);

            if (_User != null) {
                if(_User.getUSER_TYPE()!=null){
                    USER_Type=_User.getUSER_TYPE();
                }

                viewHolder.Cancel_Ticket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Re-reads by the bound position, so the list must not change order
                        // between binding and the tap.
                        Ticket_Member_Seat_Information ticket_member_seat_information = ticket_member_seat_informations.get(pos);

                        // Always sends the first child's serial number, which throws
                        // IndexOutOfBoundsException if the ticket has no children.
                        click_listerner._Row_Clicked(ticket_member_seat_information.getCode_of_Ticket(),ticket_member_seat_information.getDate_of_Ticket(),ticket_member_seat_information.getTerminal_of_Ticket(),
                                                    ticket_member_seat_information.getMember_Seat(),((Ticket_Qr_Information) ticket_member_seat_information.getChildItemList().get(0)).getSerail_number());

                        // Rebinds every row after the cancel request is handed to the listener.
                        QrCode_Adapter.this.notifyDataSetChanged();

                    }
                });

                if (Ticket_Info.getChildItemList().size() < 1) {

                    QrCode_Adapter.this.notifyDataSetChanged();
                }

            }
        }catch (Exception e){}

        try {
            // Only the exact string "YES" shows the meal box; a null value throws and is caught,
            // leaving the previous visibility.
            if (Ticket_Info.getMealBox().equals("YES")) {
                viewHolder.mealbox.setVisibility(View.VISIBLE);
            } else
                viewHolder.mealbox.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }

    }


    /**
     * RecyclerView Adapter method which return size of Collection/LIST of tickets
     * @return              - int
     */
    @Override
    public int getItemCount() {
        return ticket_member_seat_informations.size();
    }

    /**
     * Generates a QR code for the given text, sized to three quarters of the
     * smaller screen dimension, and shows it in the holder's image view.
     * @param data
     * @param viewHolder
     */
    private void Qr_Code_generater(String data,QrCode_Adapter.ViewHolder viewHolder) {
        //setting size of qr code
        Display display = PurchasedTicketsActivity.manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerDimension = width < height ? width : height;
        // Integer math truncates: a 1080 x 1920 display gives 1080 * 3 / 4 = 810 pixels.
        smallerDimension = smallerDimension * 3 / 4;

        QRGEncoder qrgEncoder = new QRGEncoder(data, null, "TEXT_TYPE" ,smallerDimension);

        //getting QR-Code as Bitmap
        Bitmap bitmap = null;
        // Encoding failures are ignored, so the image view keeps its previous bitmap.
        try {
            bitmap = qrgEncoder.getBitmap();

            viewHolder.Qr_code.setImageBitmap(bitmap);
        } catch (Exception ex) {
        }

    }

    /**
     * Parent of ViewHolder. Active using local variables and methods.
     * Extends RecyclerView.ViewHolder object.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView Name_member;
        public TextView No_seat;
        public TextView Rout_seat;
        public TextView Date_seat;
        public TextView Time_seat;
        public TextView Serial_no;
        public ImageView Qr_code;
        public Button Cancel_Ticket;
        public LinearLayout mealbox;
        public ViewHolder(View itemView) {
            super(itemView);

            mealbox = (LinearLayout) itemView.findViewById(R.id.mealbox);
            Name_member = (TextView)itemView.findViewById(R.id.name_member);
            Rout_seat = (TextView)itemView.findViewById(R.id.rout_seat);
            No_seat = (TextView)itemView.findViewById(R.id.no_seat);
            Date_seat= (TextView)itemView.findViewById(R.id.date_seat);
            Time_seat= (TextView)itemView.findViewById(R.id.time_seat);
            Serial_no= (TextView)itemView.findViewById(R.id.serial_no);
            Qr_code= (ImageView)itemView.findViewById(R.id.qr_code);
            Cancel_Ticket = (Button)itemView.findViewById(R.id.cacnel_ticket);
        }
    }
}
