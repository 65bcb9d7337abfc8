/*
 * Lists the item details of a tracked consignment and pages through more of them on request. When
 * the host activity's intent carries "item_detail" equal to "1", the first page comes from the
 * shared Utils2.TrackingTableList. A Load More footer is added if that page holds more than 48
 * items. Each footer click calls Cargo_Track for page count + 1. A non-empty reply advances count,
 * and call_Adapter_New_List replaces the list with that page alone, keeping or removing the footer
 * by the same 48-item rule. The progress dialog is shown for each request and dismissed in its
 * handlers.
 */
package com.valreza.ticketing.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.Utils2;
import com.valreza.ticketing.adapter.ItemDetail_Adapter;
import com.valreza.ticketing.model.ItemDetails_Info;
import com.valreza.ticketing.webservices.WebServices;
import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item_Detail_Fragment extends Fragment {


    ListView listView;

    /*
    * Item Detail UI
    * */
    TextView _QTY, _Packing, _Item, _Bar_Code;

    /*
    * String Variables to hold intent values
    * */
    private String Consignment_Number;
    private String Web_Track_Code;
    /**
     * The intent's "item_detail" extra; only "1" fills the list.
     */
    private String Item_info;
    private Typeface custom_font;

    /**
     * Points at the shared Utils2.TrackingTableList for the first page.
     */
    ArrayList<ItemDetails_Info> _itemDetails_infos = null;

    private JsonObjectRequest _Cargo_Webservice = null;

    /**
     * Working object for the record being parsed; a new one is made per record.
     */
    private ItemDetails_Info itemDetails_info = null;

    private SweetAlertDialog pDialog;

    /**
     * Number of the page currently shown. It starts at 1 because the first page arrives through
     * Utils2, and it grows only after a page with items arrives.
     */
    private int count = 1;

    Button btnLoadMore;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_item_detail, null);

        //Initializing View
        _QTY = rootView.findViewById(R.id.qty);
        _Packing = rootView.findViewById(R.id.packing);
        _Item = rootView.findViewById(R.id.item);
        _Bar_Code = rootView.findViewById(R.id.bar_code);


        //Initializing ProgressDialog
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);

        //Initializing ListView
        listView = (ListView) rootView.findViewById(R.id.list_item_detail);

        //Initializing Load more button
        btnLoadMore = new Button(getActivity());
        btnLoadMore.setText("Load More");

        // Must run after btnLoadMore exists, since it may add the button as a footer.
        getData_From_Perivious_Activity(listView);



        //On clicking on Load more button
        btnLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // loading the next page and showing it in the list.
                Cargo_Track(Consignment_Number, Web_Track_Code, count + 1);


            }
        });

        return rootView;
    }

    private void getData_From_Perivious_Activity(ListView listView) {
        Intent in = getActivity().getIntent();
        Item_info = in.getStringExtra("item_detail");
        // Any value other than "1" leaves the list with no adapter and no footer.
        if (Item_info.equals("1")) {

            _itemDetails_infos = Utils2.TrackingTableList;

            Consignment_Number = in.getStringExtra("consignment_number");
            Web_Track_Code = in.getStringExtra("web_track_number");

            ItemDetail_Adapter Adapter = new ItemDetail_Adapter(getActivity(), _itemDetails_infos);

            AnimationAdapter animAdapter = new AlphaInAnimationAdapter(Adapter);

            // 49 items add the footer, 48 do not. It is added before setAdapter, which ListView
            // requires on older Android versions.
            if (_itemDetails_infos.size() > 48) {
                listView.addFooterView(btnLoadMore);
            }

            // The animation adapter needs its list view set before it becomes the list's adapter.
            animAdapter.setAbsListView(listView);
            listView.setAdapter(animAdapter);
        }


    }

    private void Cargo_Track(final String Consignment_Number, final String web_track_code, int Page_Number) {

        // The page number is part of the URL, so each click builds a new request.
        String URL = WebServices.CARGO_TRACK(getActivity(), Consignment_Number, web_track_code, Page_Number);
        pDialog.show();

        _Cargo_Webservice = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Once the fragment is detached getActivity() returns null, so the reply is
                // dropped.
                if (!isAdded()) return;
                try {

                    // A false "Success" is reported as an invalid consignment number or track
                    // code, and the list stays as it was.
                    Boolean _Success = response.getBoolean("Success");
                    if (_Success) {

                        JSONArray ItemDetails = response.getJSONArray("ItemDetails");

                        // A new list per reply, so the adapter will show this page only, not the
                        // earlier pages too.
                        ArrayList<ItemDetails_Info> _new_ItemDetails_infos = new ArrayList<>();

                        if (ItemDetails.length() > 0) {

                            for (int i = 0; i < ItemDetails.length(); i++) {

                                itemDetails_info = new ItemDetails_Info();

                                JSONObject obj = ItemDetails.getJSONObject(i);

                                if (!obj.isNull("BarCode"))
                                    itemDetails_info.setBar_code(obj.getString("BarCode"));

                                if (!obj.isNull("item_name"))
                                    itemDetails_info.setItem_name(obj.getString("item_name"));

                                if (!obj.isNull("packing_name"))
                                    itemDetails_info.setPacking_name(obj.getString("packing_name"));

                                // All values are kept as strings exactly as the service sends
                                // them.
                                if (!obj.isNull("qty"))
                                    itemDetails_info.setQuantity(obj.getString("qty"));

                                if (!obj.isNull("unit"))
                                    itemDetails_info.setUnit(obj.getString("unit"));

                                if (!obj.isNull("weight"))
                                    itemDetails_info.setWeight(obj.getString("weight"));


                                _new_ItemDetails_infos.add(itemDetails_info);

                            }

                        }

                        // An empty page leaves count, the shown list and the footer unchanged.
                        if (_new_ItemDetails_infos.size() > 0) {
                            // Increasing page number
                            count++;
                            call_Adapter_New_List(Consignment_Number, web_track_code, _new_ItemDetails_infos);
                        }

                        pDialog.dismiss();

                    } else {
                        pDialog.dismiss();
                        Toast.makeText(getActivity(), "Invalid consignment number or Track Code.", Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    pDialog.dismiss();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismissed before the isAdded check so the dialog closes even when the fragment
                // has been detached.
                pDialog.dismiss();
                if (!isAdded()) return;

                if (error.toString().contains("TimeoutError")) {
                    Toast.makeText(getActivity(), "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }

                Toast.makeText(getActivity(), "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                // No form parameters are added; the request carries no body.
                HashMap<String, String> params = new HashMap<String, String>();

                return params;

            }
        };

        // Each attempt waits up to 87500 ms (87.5 seconds); the retry count and backoff multiplier
        // are Volley's defaults.
        _Cargo_Webservice.setRetryPolicy(new DefaultRetryPolicy(87500, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(_Cargo_Webservice);
    }


    private void call_Adapter_New_List(String Consignment_Number, String web_track_code, ArrayList<ItemDetails_Info> _new_ItemDetails_infos) {
        ItemDetail_Adapter Adapter = new ItemDetail_Adapter(getActivity(), _new_ItemDetails_infos);

        AnimationAdapter animAdapter = new AlphaInAnimationAdapter(Adapter);

        // The footer is kept, attached once, only while the new page has more than 48 items.
        if (_new_ItemDetails_infos.size() > 48) {
            // Guards against attaching the same footer twice when consecutive pages are full.
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(btnLoadMore);
            }
        } else {
            // A page of 48 or fewer items ends paging. removeFooterView does nothing when the
            // footer is not attached.
            listView.removeFooterView(btnLoadMore);
        }

        animAdapter.setAbsListView(listView);
        // Setting a new adapter replaces the previous page's rows instead of appending to them.
        listView.setAdapter(animAdapter);
    }
}
