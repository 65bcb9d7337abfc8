/*
 * Backs a ListView of saved payment cards from a Card_info_list, showing card number, card type
 * and a checkbox marking the default card. Ticking a card's checkbox clears the default flag on
 * the other cards and marks this one. It then saves the whole list to shared preferences through
 * Utils and sends a GET request to set the default on the server. Long-pressing the number or type
 * asks for confirmation and then sends a delete request; the card is removed locally only after
 * the server reports success. Requests go through AppController's Volley queue, and their results
 * are shown as toasts.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Card_Info;
import com.valreza.ticketing.model.Card_info_list;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class Card_Information_Adapter extends BaseAdapter {
    private Context context;
    /**
     * Layout resource id inflated for each row.
     */
    private int singleRow;
    /**
     * Progress dialog shown while a default-card request runs; the response and error callbacks
     * dismiss it.
     */
    SweetAlertDialog pDialog;
    Card_info_list _Cards;
    private JsonObjectRequest _Delete_Card_Json = null;
    private JsonObjectRequest Card_Info_Request_To_Server = null;

    public Card_Information_Adapter(Context c, int singleRow, Card_info_list cards) {
        this.context = c;
        this.singleRow = singleRow;
        this._Cards = cards;
    }
    @Override
    public int getCount() {
        // A null list yields an empty ListView rather than an exception.
        if (_Cards == null)
            return 0;
        else
            return _Cards.get_Cards().size();
    }

    @Override
    public Object getItem(int position) {
        return _Cards.get_Cards().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids shift when a card is removed.
        return position;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;
        final Card_Info card_item = (Card_Info) _Cards.get_Cards().get(position);
        // New rows are inflated and their views cached in a ViewHolder stored as the row tag;
        // recycled rows reuse that holder. Because of this reuse, each branch below resets the
        // text, checkbox visibility and listeners.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(singleRow, parent, false);
            holder = new ViewHolder();
            holder._Cards_Number = (TextView) row.findViewById(R.id.card_number);
            holder._Type = (TextView) row.findViewById(R.id.card_type);
            holder._chk_box = row.findViewById(R.id.chk);

            row.setTag(holder);

        } else {
            holder = (ViewHolder) row.getTag();
        }

        // An ISDEFAULT value of 5 marks a row that cannot be chosen as default or deleted from
        // here. The checkbox is hidden and the listeners are cleared so a recycled row cannot keep
        // handlers set for another card.
        if(card_item.getISDEFAULT() == 5)
        {
            holder._chk_box.setVisibility(View.GONE);
            holder._chk_box.setOnClickListener(null);
            holder._Cards_Number.setOnLongClickListener(null);
            holder._Type.setOnLongClickListener(null);
            holder._Cards_Number.setText(""+ card_item.get_Card_Number());
            holder._Type.setText(""+ card_item.getCARDTYPE());
        }else{
            holder._chk_box.setVisibility(View.VISIBLE);
            // The checkbox mirrors the card's in-memory default flag, not the ISDEFAULT value.
            holder._chk_box.setChecked(card_item.is_IS_Default_Card_Or_Not());
            holder._Cards_Number.setText(""+ card_item.get_Card_Number());
            holder._Type.setText(""+ card_item.getCARDTYPE());

            holder._Cards_Number.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    // A long-press on the card number opens the delete confirmation whenever at
                    // least one card is listed.
                    if(_Cards.get_Cards().size() > 0)
                    {
                        SHOW_CONFIRMATION_DIALOG(_Cards.get_Cards().get(position).get_RECURRENCE_ID(),position,_Cards.get_Cards().get(position).getCARDTYPE());
                    }else
                    {
                        Utils.TOAST_ERROR(context, context.getResources().getString(R.string.not_delete));
                    }
                    return true;
                }
            });

            holder._Type.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    // A long-press on the card type needs more than one card listed; with a single
                    // card it shows the not_delete message instead.
                    if(_Cards.get_Cards().size() > 1)
                    {
                        SHOW_CONFIRMATION_DIALOG(_Cards.get_Cards().get(position).get_RECURRENCE_ID(),position,_Cards.get_Cards().get(position).getCARDTYPE());
                    }else
                    {
                        Utils.TOAST_ERROR(context, context.getResources().getString(R.string.not_delete));
                    }
                    return true;
                }
            });



            // Captured so the click listener can reach this row's checkbox.
            final ViewHolder finalHolder = holder;
            holder._chk_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read from the list at click time, so it reflects changes made by
                    // earlier clicks.
                    Boolean isCurrentItemChecked = _Cards.get_Cards().get(position).is_IS_Default_Card_Or_Not();

                    if(isCurrentItemChecked == true)
                    {
                        // When Clicked on Card Itself
                        finalHolder._chk_box.setChecked(true);
                        Utils.TOAST_ERROR(context, ""+context.getResources().getString(R.string.card_selected));

                    }else if(isCurrentItemChecked == false)
                    {
                        // Clear the current default card first
                        for(int i=0; i< _Cards.get_Cards().size(); i++){
                            // Every card flagged as default is unset, so even several default
                            // flags collapse to none before the new one is set.
                            if(_Cards.get_Cards().get(i).is_IS_Default_Card_Or_Not()) {
                                finalHolder._chk_box.setChecked(false);
                                _Cards.get_Cards().get(i).set_IS_Default_Card_Or_Not(false);
                                notifyDataSetChanged();
                            }
                        }
                        finalHolder._chk_box.setChecked(true);
                        _Cards.get_Cards().get(position).set_IS_Default_Card_Or_Not(true);
                        notifyDataSetChanged();
                        // Save to SharedPrefs
                        Utils.SAVE_USER_CARD_TO_SHAREDPREFS(context, _Cards);

                        // The server call runs after the local change and the preferences save,
                        // and its outcome only produces a toast, so a failed request leaves the
                        // new default in place locally.
                        Save_Card(_Cards.get_Cards().get(position).get_RECURRENCE_ID(), _Cards.get_Cards().get(position).get_member_id(), 1, _Cards.get_Cards().get(position).getCARDTYPE());

                    }
                }
            });
        }



        return row;
    }


    /**
     * Caches the three row views so getView looks them up only when a row is first inflated.
     */
    protected class ViewHolder {
        TextView _Cards_Number;
        TextView _Type;
        CheckBox _chk_box;
    }
    /**
     * Sends the default-card request built by WebServices.DEFAULT_CARD_TRANS for the recurrence id
     * and member id. A non-cancelable progress dialog blocks the screen until a response or error
     * arrives.
     */
    private void Save_Card(String recurrence_ID, String _member_ID, int ISDefault,final String cardType) {
        pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);
        pDialog.show();
        String url = WebServices.DEFAULT_CARD_TRANS(context,recurrence_ID,_member_ID);
        Card_Info_Request_To_Server = new JsonObjectRequest(Request.Method.GET, url,
                null, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A "Success" value of true shows the success toast, with a separate message
                    // for one specific card type; false shows the slow_internet message. A missing
                    // key or any other exception only prints the trace, and every branch closes
                    // the dialog.
                    Boolean Success_Flag = response.getBoolean("Success");
                    if (Success_Flag == true) {
                        if(cardType.equals("Jazz")){
                            Utils.TOAST_ERROR(context,"" + context.getResources().getString(R.string._succes_jazz));
                        }else{
                            Utils.TOAST_ERROR(context,"" + context.getResources().getString(R.string._succes));
                        }
                        pDialog.dismiss();

                    }else {
                        Utils.TOAST_ERROR(context, ""+context.getResources().getString(R.string.slow_internet));
                        pDialog.dismiss();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    pDialog.dismiss();

                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                Log.e("Daewoo Express App", "exception in Login User Login_Activity: ");
                // Every error closes the progress dialog; only a timeout also shows a message.
                if(error.toString().contains("TimeoutError"))
                {
                    Utils.TOAST_ERROR_RESPONSE(context,"" + context.getResources().getString(R.string.no_response_from_server));
                }
                pDialog.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();


                return params;
            }

        };
        // The timeout is 30000 + 7500 = 37500 ms per attempt, with Volley's default retry count
        // and backoff multiplier.
        Card_Info_Request_To_Server.setRetryPolicy(new DefaultRetryPolicy(
                30000 + 7500,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(Card_Info_Request_To_Server);
    }

    /**
     * The positive button is labelled with the no string and only closes the dialog. The negative
     * button, labelled yes, closes it and starts the delete request.
     */
    private void SHOW_CONFIRMATION_DIALOG(String recurrence_id, int position,String cardType) {
        MaterialDialog mMaterialDialog = new MaterialDialog(context);

        mMaterialDialog.setTitle(context.getResources().getString(R.string.alert));
        if(cardType.equals("Jazz")){
            mMaterialDialog.setMessage(context.getResources().getString(R.string.message_jazz));
        }else{
            mMaterialDialog.setMessage(context.getResources().getString(R.string.message_card));
        }
        mMaterialDialog.setPositiveButton(context.getResources().getString(R.string.no), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();

            }
        });

        mMaterialDialog.setNegativeButton(context.getResources().getString(R.string.yes), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
                Cancel_Card_WebService(recurrence_id, position,cardType);
                // This refresh runs before the server replies, so the list is still unchanged
                // here; the row disappears on the refresh made by the success callback.
                notifyDataSetChanged();
            }
        });

        mMaterialDialog.show();
    }

    /**
     * Deletes the card with the given recurrence id on the server and, on success, drops the row
     * with that recurrence id and saves the list.
     */
    private void Cancel_Card_WebService(String recurrence_id, final int position,final String cardType) {
        // No progress dialog is shown, so the list stays usable while the delete is pending.
        String url = WebServices.DELETE_CARD(context, recurrence_id);
        _Delete_Card_Json = new JsonObjectRequest(Request.Method.GET, url,
                null, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    Boolean Success_Flag = response.getBoolean("Success");

                    if (Success_Flag == true) {
                        // Remove Particular Row
                        for (int i = 0; i < _Cards.get_Cards().size(); i++) {
                            // Matches by recurrence id rather than the passed position, since the
                            // list may have changed while the request was pending.
                            // TextUtils.equals also treats two nulls as equal, and only the first
                            // match is removed.
                            if (TextUtils.equals(recurrence_id, _Cards.get_Cards().get(i).get_RECURRENCE_ID())) {
                                _Cards.get_Cards().remove(i);
                                break;
                            }
                        }
                        Utils.SAVE_USER_CARD_TO_SHAREDPREFS(context, _Cards);
                        notifyDataSetChanged();
                        if(cardType.equals("Jazz")){
                            Utils.TOAST_ERROR_RESPONSE(context,"" + context.getResources().getString(R.string.cancel_jazz_succes));
                        }else{
                            Utils.TOAST_ERROR_RESPONSE(context,"" + context.getResources().getString(R.string.cancel_card_succes));
                        }


                    } else {
                        // A false flag shows a failure message chosen by card type and leaves the
                        // list as it was.
                        if(cardType.equals("Jazz")){
                            Utils.TOAST_ERROR_RESPONSE(context,"" + context.getResources().getString(R.string.no_jazz_have));
                        }else{
                            Utils.TOAST_ERROR_RESPONSE(context,"" + context.getResources().getString(R.string.no_card_have));
                        }



                    }

                } catch (JSONException e) {
                    // A missing or non-boolean "Success" key lands here and only prints the trace,
                    // with no toast.
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                Log.e("Daewoo Express App", "exception in Login User Login_Activity: ");
                // Every error shows the no_response_from_server_again toast, and a timeout adds a
                // second, timeout-specific toast.
                Utils.TOAST_ERROR_RESPONSE(context,"" + context.getResources().getString(R.string.no_response_from_server_again));
                if (error != null && error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(context,"" + context.getResources().getString(R.string.no_response_from_server));
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                return params;
            }

        };
        // The timeout is 70000 + 17500 = 87500 ms per attempt, longer than the default-card
        // request.
        _Delete_Card_Json.setRetryPolicy(new DefaultRetryPolicy(
                70000 + 17500,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(_Delete_Card_Json);

    }

}
