package com.valreza.ticketing.adapter;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Ticket_Qr_Information;
import com.valreza.ticketing.ui.PurchasedTicketsActivity;

/**
 * Class which implements ChildViewHolder. Used for:
 * - showing the ticket serial number and its QR code.
 */
public class Ticket_Elemtent_Child_ViewHolder extends ChildViewHolder {

    /**
     * TextView field of Serial-Number field.
     * The serial number is also the content of the QR code.
     */
    private TextView Serial_no;
    /**
     * ImageView field of QRCODE field.
     */
    private ImageView qr_code;
    /**
     * Constant field representing white color as integer.
     */
    private final int WHITE = 0xFFFFFFFF;
    /**
     * Constant field representing black color as integer.
     */
    private final int BLACK = 0xFF000000;
    /**
     * Constant field representing a QR code width.
     */
    private final int WIDTH = 500;

    /**
     * Constructor which accept one argument.
     * @param itemView - View object of each item (ticket).
     */
    public Ticket_Elemtent_Child_ViewHolder(View itemView) {
        super(itemView);
        Serial_no = (TextView) itemView.findViewById(R.id.serial_no);
        qr_code = (ImageView) itemView.findViewById(R.id.qr_code);
    }

    /**
     * Bind method which accepts one arguments.
     * Shows the serial number and a QR code generated from it.
     * @param information - Ticket_Qr_Information.
     */
    public void bind(Ticket_Qr_Information information) {
        Serial_no.setText(information.getSerail_number());
        //setting size of qr code
        Display display = PurchasedTicketsActivity.manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerDimension = width < height ? width : height;
        // The QR side is three quarters of the shorter screen edge, e.g. 720 x 1280 gives 540;
        // WIDTH and the colour constants are not used.
        smallerDimension = smallerDimension * 3 / 4;

        QRGEncoder qrgEncoder = new QRGEncoder(information.getSerail_number(), null, "TEXT_TYPE", smallerDimension);

        Bitmap bitmap = null;
        // A failed encode is ignored, leaving the previous image on a recycled view.
        try {
            bitmap = qrgEncoder.getBitmap();

            qr_code.setImageBitmap(bitmap);
        } catch (Exception ex) {
        }


    }
}
