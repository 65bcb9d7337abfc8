/*
 * Shows the first consignment of the shared Utils2.infos list, with the receiver's name masked. A
 * checkbox lets the user keep that consignment's number and web track code in a list stored in
 * shared preferences. getData_From_Previes_Activity reads both values from the host activity's
 * intent, loads the stored list, works out where a new entry would go and then fills the fields.
 * The checkbox listener adds or removes that entry on alternate clicks, driven by the click
 * counter rather than the checkbox's own state. Once three or more entries are already stored,
 * clicks change nothing in storage.
 */
package com.valreza.ticketing.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valreza.ticketing.R;
import com.valreza.ticketing.Utils2;
import com.valreza.ticketing.model.Cargo_Info;
import com.valreza.ticketing.model.Cargo_List;
import com.valreza.ticketing.model.Consignment_Info;
import com.valreza.ticketing.utils.Utils;

import java.util.ArrayList;
import java.util.Objects;

public class Information_Fragment extends Fragment {

    private TextView _Send_Notify_Text;
    private CheckBox _Check_Box;

    /*
        * Information Fragment's UI
        */
    private TextView _Number, _Date, _Sender, _Receiver, _Depart, _Arrival,tv_Type,deliveryType;
    private TextView _Number_tv, _Date_tv, _Sender_tv, _Receiver_tv, _Depart_tv, _Arrival_tv;


    /*
     * String Variables to hold intent values
     */
    private String Consignment_Number;
    /**
     * Read from the intent extra "web_track_number" and saved with the consignment number when the
     * box is ticked.
     */
    private String Web_Track_Code;



    private Typeface custom_font;

    /**
     * Points at the shared Utils2.infos list; only its first element is displayed.
     */
    ArrayList<Consignment_Info> _Consignment_infos = null;

    /**
     * 0 means the next click adds the entry and 1 means it removes it. It starts at 0 for each new
     * fragment instance and is not derived from the stored list.
     */
    int click = 0;
    /**
     * Insertion index for the new entry, equal to the stored list's size at load time, so an add
     * appends.
     */
    int number = 0;
    /**
     * True when the stored list already held three or more entries at load; then clicks only
     * toggle the box.
     */
    Boolean Is_Greater_Or_Not = false;
    Cargo_List cargo_list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_information, null);

        //Initializing Views
        _Number_tv = rootView.findViewById(R.id.track_name_tv);
        _Number = rootView.findViewById(R.id.track_name);

        _Date_tv = rootView.findViewById(R.id.track_date_tv);
        _Date = rootView.findViewById(R.id.track_date);

        _Sender_tv = rootView.findViewById(R.id.track_sender_tv);
        _Sender = rootView.findViewById(R.id.track_sender);

        _Receiver_tv = rootView.findViewById(R.id.track_reciever_tv);
        _Receiver = rootView.findViewById(R.id.track_receiver);

        _Depart_tv = rootView.findViewById(R.id.track_depart_tv);
        _Depart = rootView.findViewById(R.id.track_depart);

        _Arrival_tv = rootView.findViewById(R.id.track_arrival_tv);
        _Arrival = rootView.findViewById(R.id.track_arrival);

        deliveryType = rootView.findViewById(R.id.deliveryType);
        tv_Type = rootView.findViewById(R.id.tv_Type);

        _Send_Notify_Text = rootView.findViewById(R.id.snd_notify_tv);
        _Check_Box = rootView.findViewById(R.id.chk_notify);

        getData_From_Previes_Activity();

        //Checkbox on click.
        _Check_Box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (click == 0) {
                        // A CheckBox toggles itself before onClick runs; setting it here keeps the
                        // box in step with click.
                        _Check_Box.setChecked(true);
                        if (!Is_Greater_Or_Not){
                            Cargo_Info _Cargo_info = new Cargo_Info();
                            _Cargo_info.setConsignment_Number(Consignment_Number);
                            _Cargo_info.setWebTrack_Code(Web_Track_Code);
                            // With two stored entries, number is 2, the entry lands at index 2 and
                            // the saved list grows to three.
                            cargo_list.getCargo_infoArrayList().add(number,_Cargo_info);
                            Utils.SAVE_INFORMATION_TO_SHAREDPREFS(getActivity(),cargo_list);
                        }
                        click = 1;

                    } else {
                        if (!Is_Greater_Or_Not){
                            // Re-read from preferences so the removal works on what is stored now,
                            // not on the copy held since load.
                            cargo_list = Utils.GET_INFORMATIION_FROM_SHARED_PREFS(getActivity());
                            if(cargo_list !=null){
                                // Loaded empty: number is 0, the add gives size 1, and this branch
                                // removes index 0. Loaded with one entry: number is 1, the add
                                // gives size 2, and the else removes index 1, the entry just
                                // added.
                                if (cargo_list.getCargo_infoArrayList().size()==1){
                                    cargo_list.getCargo_infoArrayList().remove(0);
                                }else {
                                    cargo_list.getCargo_infoArrayList().remove(number);
                                }
                                Utils.SAVE_INFORMATION_TO_SHAREDPREFS(getActivity(),cargo_list);
                            }

                        }
                        _Check_Box.setChecked(false);
                        click = 0;
                    }
                }catch (Exception e){

                }
            }
        });


        return rootView;
    }

    /**
     * Scans the services reported as running and compares fully qualified class names; it needs
     * the fragment to be attached to an activity.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void getData_From_Previes_Activity() {
        // The extras come from the host activity's intent, not from fragment arguments.
        Intent in = getActivity().getIntent();
        _Consignment_infos = Utils2.infos;
        Consignment_Number = in.getStringExtra("consignment_number");
        Web_Track_Code = in.getStringExtra("web_track_number");

        cargo_list = Utils.GET_INFORMATIION_FROM_SHARED_PREFS(getActivity());
        if (cargo_list != null){
            // Three stored entries is the cap; below it, number records where the next entry goes.
            if (cargo_list.getCargo_infoArrayList().size() >= 3){
                Is_Greater_Or_Not = true;
            }else {
                number = cargo_list.getCargo_infoArrayList().size();
            }
        }else {
            // Nothing stored yet: start an empty list, and number stays 0.
            cargo_list = new Cargo_List();
        }
        call_Data_Set_InFields(_Consignment_infos);
    }

    /**
     * Only element 0 is shown; a null or empty list leaves every field as inflated.
     */
    private void call_Data_Set_InFields(ArrayList<Consignment_Info> _Consignment_infos) {
        try {
            if (_Consignment_infos != null && _Consignment_infos.size() > 0) {
                _Number.setText(Objects.toString(_Consignment_infos.get(0).getConsignmentNumber(), ""));
                _Date.setText(Objects.toString(_Consignment_infos.get(0).getBookingDateTime(), ""));
                _Sender.setText(Objects.toString(_Consignment_infos.get(0).getSenderName(), ""));


                // Assumes a non-empty receiver name; an empty one throws
                // StringIndexOutOfBoundsException, which this catch handles. The drawer's
                // Cargo_Fragment hands on only the terminals, so there is no receiver to mask.
                if (_Consignment_infos.get(0).getReceiverName() != null) {
                    String firstLetter = _Consignment_infos.get(0).getReceiverName().substring(0, 1);
                    String lastLetter = _Consignment_infos.get(0).getReceiverName().substring(_Consignment_infos.get(0).getReceiverName().length() - 1);
                    String mask = "";
                    for (int length = 0; length < _Consignment_infos.get(0).getReceiverName().length(); length++) {
                        mask = mask.concat("*");
                    }


                    // Replacing the whole name with as many asterisks as it has characters, then
                    // wrapping the result in its first and last characters, turns "Ahmed" into
                    // "A*****d". The shown text is two characters longer than the name and reveals
                    // only its ends.
                    String maskPassword = _Consignment_infos.get(0).getReceiverName().replace(_Consignment_infos.get(0).getReceiverName(), mask);
                    _Receiver.setText(firstLetter + maskPassword + lastLetter);
                }
                _Depart.setText("" + _Consignment_infos.get(0).getSourceTerminal());
                _Arrival.setText("" + _Consignment_infos.get(0).getArrival_terminal());
                // The customer group fills the type field, with null shown as empty text.
                tv_Type.setText(Objects.toString(_Consignment_infos.get(0).getCustomerGroup(), ""));
            }
        }catch (IndexOutOfBoundsException e){
            e.getMessage();
        }

    }


}
