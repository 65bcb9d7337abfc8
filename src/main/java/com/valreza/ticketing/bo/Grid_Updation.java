/*
 * Turns a JSON array of seat statuses into a flat list of seat tickets laid out as grid cells for
 * a given bus type. handle_bus walks the entries and gives each one a quota and, for types 29 and
 * 42, a fare. It passes each entry to add_Seats_Based_On_Bus_Type, which may first append a blank
 * aisle cell at fixed list sizes and then calls a per-type builder. The builder creates the
 * ticket, maps its status to a gender number and appends it while the list is under that type's
 * cap. Once every entry is appended, populate_Buses_Seats reorders the cells into display order
 * for the types it knows. The builders share the instance's seat_Number counter and the scratch
 * buy_Ticket field, so seats are numbered in the order their entries are processed.
 */
package com.valreza.ticketing.bo;

import android.util.Log;

import com.valreza.ticketing.model.Buy_Ticket;
import com.valreza.ticketing.utils.Config;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An instance carries the running seat number from call to call and nothing here resets it, so
 * numbering starts at 1 only for the first handle_bus call on an instance; a second call continues
 * from where the first stopped.
 */
public class Grid_Updation {

    /**
     * Scratch reference reassigned by every builder, by every spacer insertion and by the type 29,
     * 15 and 8 reorderings; after a call it only holds the last ticket touched and carries no
     * meaning into the next call.
     */
    private Buy_Ticket buy_Ticket = null;
    /**
     * Next seat number to hand out; each builder stamps it on its ticket and then increments it,
     * while spacer and blank cells never consume a number.
     */
    private int seat_Number = 1;
    private int seat_Number_type = 10;
    ArrayList<Buy_Ticket> _Seat_Available = null;
    private int staff_Seat=0;
    public Grid_Updation() {

    }

    /**
     * Precondition: jsonArray holds objects, and quotacodeArray must be non-null because its
     * length is read first. The list passed in is appended to in place, so the caller's list ends
     * up holding the cells in insertion order. The returned list is a reordered copy for the types
     * populate_Buses_Seats handles, and that same list otherwise. JSON lookups made directly here
     * (entries, quota, fare) throw out of this method, while failures inside
     * add_Seats_Based_On_Bus_Type are logged there and only drop that one entry.
     */
    public ArrayList<Buy_Ticket> handle_bus(JSONArray jsonArray, ArrayList<Buy_Ticket> availablebus, JSONArray quotacodeArray, int bustype, JSONArray jsonArra_Fare,int size,String bus_Layout_ID)throws Exception {

        JSONObject jsonObject = null;
        // Starts at "0" and is not reset between entries. Only types 29 and 42 overwrite it from
        // the fare array, and only their builders store it, so for every other type it stays "0"
        // and never reaches a ticket.
        String fare = "0";
        String quota = "";
        staff_Seat = size;
       int vac=0;
        // A non-empty quota array switches on per-seat quotas; only its first object is read, and
        // its keys SEATQUOTA_SEAT1, SEATQUOTA_SEAT2 and so on are matched to entries by position.
        if (quotacodeArray.length() > 0) {

            for (int i = 0; i < jsonArray.length(); i++) {

                jsonObject = jsonArray.getJSONObject(i);

                 JSONObject contentJson = quotacodeArray.getJSONObject(0);

                 // The fare array is indexed in step with jsonArray, so entry i takes the FARE of
                 // fare object i; a fare array shorter than jsonArray, or an object without FARE,
                 // throws JSONException out of handle_bus.
                 if (jsonArra_Fare != null && jsonArra_Fare.length() > 0) {

                     if (bustype == 29 || bustype == 42) {
                         fare = jsonArra_Fare.getJSONObject(i).getString("FARE");
                     }
                 }

                // The key index is 1-based, so entry i = 2 reads SEATQUOTA_SEAT3. optInt yields 0
                // when the key is missing or not numeric, so such a seat gets quota 0 and can
                // never be marked reserved.
                vac=i+1;
                quota = contentJson.optInt("SEATQUOTA_SEAT"+vac)+"";
                // isNull is true both for a missing key and for a JSON null. Such entries add no
                // cell and consume no seat number, so if the third entry is null the fourth entry
                // becomes seat 3.
                if (!jsonObject.isNull("SEATS")) {
                    // quota was built from an int, so Integer.valueOf always parses it back.
                    availablebus = add_Seats_Based_On_Bus_Type(jsonObject,availablebus, bustype,Integer.valueOf(quota), fare);
                }
            }
        } else {
            // Without quota data every seat is built with quota 0, so a free seat always maps to
            // Config.OPEN_SEAT and never to Config.RESERVE.
            for (int i = 0; i < jsonArray.length(); i++) {

                jsonObject = jsonArray.getJSONObject(i);

                if (jsonArra_Fare != null && jsonArra_Fare.length() > 0) {

                    if (bustype == 29 || bustype == 42) {
                        fare = jsonArra_Fare.getJSONObject(i).getString("FARE");
                    }
                }

                if (!jsonObject.isNull("SEATS")) {
                    availablebus = add_Seats_Based_On_Bus_Type(jsonObject, availablebus, bustype, 0, fare);
                }
            }
        }

        // Only a non-empty list is reordered; an empty result, for example when every entry was
        // skipped, comes back as the same list. Index errors raised while reordering are not
        // caught anywhere in this class and reach the caller of handle_bus.
        if (availablebus.size() > 0) {
          return populate_Buses_Seats(availablebus, bustype, bus_Layout_ID);
        }
        return availablebus;
    }

    /**
     * Appends one entry's cells for bustype. The chosen branch compares the current list size with
     * the aisle positions of that layout; on a match a blank spacer cell is appended first, so the
     * seat lands one cell later. A bus type with no branch adds nothing. Any exception from a
     * builder is logged and swallowed, so handle_bus moves on to the next entry, and whatever was
     * appended before the failure stays in the list.
     */
    private ArrayList<Buy_Ticket> add_Seats_Based_On_Bus_Type(JSONObject jsonObject,ArrayList<Buy_Ticket> availablebus, int bustype,int Quotacode,String s) {

        try {

            // Type 42 builds rows of five cells: two seats, an aisle, two seats. Trace: seats 1
            // and 2 go to indices 0 and 1. When seat 3 arrives the size is 2, so a spacer takes
            // index 2 and seat 3 takes index 3. Seats 4 to 6 go to indices 4 to 6, and at size 7
            // the next spacer appears.
            if (bustype == 42) {

                // An empty list never gets a spacer, so the first seat always sits at index 0.
                if (availablebus.size() > 0) {

                    // Sizes 2, 7, and so on up to 47 are every fifth cell from index 2, the middle
                    // column of each five-cell row; from index 50 onward no spacer is added, so
                    // the cells up to the cap of 55 are all seats.
                    if (availablebus.size() == 2 || availablebus.size() == 7 || availablebus.size() == 12 || availablebus.size() == 17 || availablebus.size() == 22
                            || availablebus.size() == 27 || availablebus.size() == 32 || availablebus.size() == 37 || availablebus.size() == 42 || availablebus.size() == 47)
                    {
                        // The spacer has an empty SEATS value, gender number 0 and the quota of
                        // the seat that follows it, and it is never given a seat number.
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                        // Every size listed above is at most 47, below 55, so in this branch the
                        // spacer is always appended.
                        if(availablebus.size()<=55){
                            availablebus.add(buy_Ticket);}
                        // The real seat follows the spacer, and create_Seats_In_Bus_42 applies its
                        // own cap of 55 to the grown list.
                        availablebus = create_Seats_In_Bus_42(jsonObject, availablebus, Quotacode,s);
                    }
                    else
                        {
                        availablebus = create_Seats_In_Bus_42(jsonObject, availablebus, Quotacode,s);
                         }
                }
                else {
                    availablebus = create_Seats_In_Bus_42(jsonObject, availablebus, Quotacode,s);
                }

            }

            else if (bustype == 41) {

                if (availablebus.size() > 0) {

                    if (availablebus.size() == 2 || availablebus.size() == 7 || availablebus.size() == 12 || availablebus.size() == 17 || availablebus.size() == 22
                            || availablebus.size() == 27 || availablebus.size() == 32 || availablebus.size() == 37 || availablebus.size() == 42)
                    {
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                        if(availablebus.size()<=50){
                            availablebus.add(buy_Ticket);}
                        availablebus = create_Seats_In_Bus(50, jsonObject, availablebus, Quotacode);
                    }
                    else
                    {
                        availablebus = create_Seats_In_Bus(50, jsonObject, availablebus, Quotacode);
                        }
                }
                else {
                    availablebus = create_Seats_In_Bus(50, jsonObject, availablebus, Quotacode);
                     }
            }
            else if(bustype==40)
            {

                if (availablebus.size() > 0) {

                    if (availablebus.size() == 2 || availablebus.size() == 7 || availablebus.size() == 12 || availablebus.size() == 17 || availablebus.size() == 22
                            || availablebus.size() == 27 || availablebus.size() == 32 || availablebus.size() == 37 || availablebus.size() == 42 || availablebus.size() == 47)
                    {
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                        if(availablebus.size()<=50){
                            availablebus.add(buy_Ticket);}
                        availablebus = create_Seats_In_Bus(50, jsonObject, availablebus, Quotacode);
                    }
                    else
                    {
                        availablebus = create_Seats_In_Bus(50, jsonObject, availablebus, Quotacode);
                      }
                }
                else {
                    availablebus = create_Seats_In_Bus(50, jsonObject, availablebus, Quotacode);
                  }
            }
             else if(bustype==45)
            {

                if (availablebus.size() > 0) {

                    if (availablebus.size() == 2 || availablebus.size() == 7 || availablebus.size() == 12 || availablebus.size() == 17 || availablebus.size() == 22
                            || availablebus.size() == 27 || availablebus.size() == 32 || availablebus.size() == 37 || availablebus.size() == 42 || availablebus.size() == 47)
                    {
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                        if(availablebus.size()<=55){
                            availablebus.add(buy_Ticket);}
                        availablebus = create_Seats_In_Bus(55, jsonObject, availablebus, Quotacode);
                    }
                    else
                    {
                        availablebus = create_Seats_In_Bus(55, jsonObject, availablebus, Quotacode);
                       }
                }
                else {
                    availablebus = create_Seats_In_Bus(55, jsonObject, availablebus, Quotacode);
                     }
            }
            else if(bustype==49)
            {

                if (availablebus.size() > 0) {

                    if (availablebus.size() == 2 || availablebus.size() == 7 || availablebus.size() == 12 || availablebus.size() == 17 || availablebus.size() == 22
                            || availablebus.size() == 27 || availablebus.size() == 32 || availablebus.size() == 37 || availablebus.size() == 42 || availablebus.size() == 47||availablebus.size() == 52)
                    {
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                        if(availablebus.size()<=60){
                            availablebus.add(buy_Ticket);}
                        availablebus = create_Seats_In_Bus(60, jsonObject, availablebus, Quotacode);

                    }
                    else
                    {
                        availablebus = create_Seats_In_Bus(60, jsonObject, availablebus, Quotacode);
                     }
                }
                else {
                    availablebus = create_Seats_In_Bus(60, jsonObject, availablebus, Quotacode);
                  }
            }
            else if(bustype==23)
            {

                if (availablebus.size() > 0) {

                    if (availablebus.size() == 2 || availablebus.size() == 7 || availablebus.size() == 12 || availablebus.size() == 17 || availablebus.size() == 22
                            || availablebus.size() == 27 || availablebus.size() == 32 || availablebus.size() == 37 || availablebus.size() == 42 || availablebus.size() == 47)
                    {
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                        if(availablebus.size()<=55){
                            availablebus.add(buy_Ticket);}
                        availablebus = create_Seats_In_Bus(55, jsonObject, availablebus, Quotacode);
                    }
                    else
                    {
                        availablebus = create_Seats_In_Bus(55, jsonObject, availablebus, Quotacode);
                     }
                }
                else {
                    availablebus = create_Seats_In_Bus(55, jsonObject, availablebus, Quotacode);
                }
            }
            else if(bustype==37)
            {

               if (availablebus.size() > 0) {

                    if (availablebus.size() == 2 || availablebus.size() == 7 || availablebus.size() == 12 || availablebus.size() == 17 || availablebus.size() == 22
                            || availablebus.size() == 27 || availablebus.size() == 32 || availablebus.size() == 37 )
                    {
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                        if(availablebus.size()<=53){
                            availablebus.add(buy_Ticket);}
                        availablebus = create_Seats_In_Bus(53, jsonObject, availablebus, Quotacode);
                    }
                    else
                    {
                        availablebus = create_Seats_In_Bus(53, jsonObject, availablebus, Quotacode);
                     }
                }
                else {
                    availablebus = create_Seats_In_Bus(53, jsonObject, availablebus, Quotacode);
                      }
            }
            else if(bustype==33|| bustype==34)
            {

                if (availablebus.size() > 0) {

                    if (availablebus.size() == 1 || availablebus.size() == 5 || availablebus.size() == 9 || availablebus.size() == 13 || availablebus.size() == 17
                            || availablebus.size() == 21 || availablebus.size() == 25 || availablebus.size() == 29 || availablebus.size() == 33 || availablebus.size() == 37 || availablebus.size() == 41)
                    {
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                         if(availablebus.size()<=54){
                             availablebus.add(buy_Ticket);}
                        availablebus = create_Seats_In_Bus_33(jsonObject, availablebus, Quotacode);

                    }
                    else
                    {
                        availablebus = create_Seats_In_Bus_33(jsonObject, availablebus, Quotacode);
                       }
                }
                else {
                    availablebus = create_Seats_In_Bus_33(jsonObject, availablebus, Quotacode);
                 }
            }
            else if(bustype==22)
            {

                if (availablebus.size() > 0) {

                    if (availablebus.size() == 1 || availablebus.size() == 5 || availablebus.size() == 9 || availablebus.size() == 13 || availablebus.size() == 17
                            || availablebus.size() == 21 || availablebus.size() == 25 || availablebus.size() == 29 || availablebus.size() == 33 || availablebus.size() == 37 )
                    {
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                        if(availablebus.size()<=54){
                            availablebus.add(buy_Ticket);}
                        availablebus = create_Seats_In_Bus_22(jsonObject, availablebus, Quotacode);
                    }
                    else
                    {
                        availablebus = create_Seats_In_Bus_22(jsonObject, availablebus, Quotacode);
                      }
                }
                else {
                    availablebus = create_Seats_In_Bus_22(jsonObject, availablebus, Quotacode);
                     }
            }
            else if(bustype==34)
            {

                if (availablebus.size() > 0) {

                    if (availablebus.size() == 1 || availablebus.size() == 5 || availablebus.size() == 9 || availablebus.size() == 13 || availablebus.size() == 17
                            || availablebus.size() == 21 || availablebus.size() == 25 || availablebus.size() == 29 || availablebus.size() == 33 || availablebus.size() == 37)
                    {
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                        if(availablebus.size()<=54){
                            availablebus.add(buy_Ticket);}
                        availablebus = create_Seats_In_Bus_34(jsonObject, availablebus, Quotacode);
                    }
                    else
                    {
                        availablebus = create_Seats_In_Bus_34(jsonObject, availablebus, Quotacode);
                          }
                }
                else {
                    availablebus = create_Seats_In_Bus_34(jsonObject, availablebus, Quotacode);
                         }
            }
            else if(bustype==31)
            {

                if (availablebus.size() > 0) {

                    if (availablebus.size() == 1 || availablebus.size() == 5 || availablebus.size() == 9 || availablebus.size() == 13 || availablebus.size() == 17
                            || availablebus.size() == 21 || availablebus.size() == 25 || availablebus.size() == 29 || availablebus.size() == 33 )
                    {
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                        if(availablebus.size()<=49){
                            availablebus.add(buy_Ticket);}
                        availablebus = create_Seats_In_Bus_31(jsonObject, availablebus, Quotacode);
                    }
                    else
                    {
                        availablebus = create_Seats_In_Bus_31(jsonObject, availablebus, Quotacode);
                       }
                }
                else {
                    availablebus = create_Seats_In_Bus_31(jsonObject, availablebus, Quotacode);
                     }
            }
            else if(bustype==30)
            {

                if (availablebus.size() > 0) {

                    if (availablebus.size() == 1 || availablebus.size() == 5 || availablebus.size() == 9 || availablebus.size() == 13 || availablebus.size() == 17
                            || availablebus.size() == 21 || availablebus.size() == 25 || availablebus.size() == 29 || availablebus.size() == 33 || availablebus.size() == 37)
                    {
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                        if(availablebus.size()<=49){
                            availablebus.add(buy_Ticket);}
                        availablebus = create_Seats_In_Bus_30(jsonObject, availablebus, Quotacode);
                    }
                    else
                    {
                        availablebus = create_Seats_In_Bus_30(jsonObject, availablebus, Quotacode);
                     }
                }
                else {
                    availablebus = create_Seats_In_Bus_30(jsonObject, availablebus, Quotacode);
                     }
            }
            else if(bustype==5)
            {

                if (availablebus.size() > 0) {

                    if (availablebus.size() == 1)
                    {
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                        if(availablebus.size()<=7){
                            availablebus.add(buy_Ticket);}
                        availablebus = create_Seats_In_Bus_5(jsonObject, availablebus, Quotacode);

                    }
                    else
                    {
                        availablebus = create_Seats_In_Bus_5(jsonObject, availablebus, Quotacode);
                      }
                }
                else {
                    availablebus = create_Seats_In_Bus_5(jsonObject, availablebus, Quotacode);
                }
            }
             else if(bustype==29)
            {

              availablebus = create_Seats_In_Bus_29(jsonObject, availablebus, Quotacode,s);


            }
            else if(bustype==15)
            {

                if (availablebus.size() > 0) {

                    if (availablebus.size() == 1)
                    {
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                        if(availablebus.size()<=20){
                            availablebus.add(buy_Ticket);}
                        availablebus = create_Seats_In_Bus_15(jsonObject, availablebus, Quotacode);
                       }
                    else
                    {
                        availablebus = create_Seats_In_Bus_15(jsonObject, availablebus, Quotacode);
                       }
                }
                else {
                    availablebus = create_Seats_In_Bus_15(jsonObject, availablebus, Quotacode);
                    }
            }
            else if(bustype==8)
            {

                if (availablebus.size() > 0) {

                    if (availablebus.size() ==1 )
                    {
                        buy_Ticket = new Buy_Ticket();
                        buy_Ticket.setSEATS("");
                        buy_Ticket.set_Gender_Number(0);
                        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));
                        if(availablebus.size()<12){
                            availablebus.add(buy_Ticket);}
                        availablebus = create_Seats_In_Bus_8(jsonObject, availablebus, Quotacode);
                    }
                    else
                    {
                        availablebus = create_Seats_In_Bus_8(jsonObject, availablebus, Quotacode);
                       }
                }
                else {
                    availablebus = create_Seats_In_Bus_8(jsonObject, availablebus, Quotacode);
                     }
            }
         } catch(Exception e){
            // Only the exception text is logged, under the tag "TAG". The failing entry gets no
            // cell, though a spacer appended just before the failing builder call stays in the
            // list.
            Log.e("TAG",e.toString()+"");
        }

        // Every path returns the same list object that was passed in.
        return availablebus;
    }

    /**
     * Shared builder for types 41, 40, 45, 23, 49 and 37, where i is the cap on total cells,
     * spacers included. It builds the ticket from the entry's SEATS string, stamps the next seat
     * number and the quota, and sets the gender number from the status. The ticket is appended
     * only while the list holds fewer than i cells.
     */
    private ArrayList<Buy_Ticket> create_Seats_In_Bus(int i, JSONObject jsonObject, ArrayList<Buy_Ticket> availablebus, int Quotacode)throws Exception {

        buy_Ticket = new Buy_Ticket();
        // handle_bus already skipped null SEATS values, so the key exists here; a JSONException
        // from getString would be caught and logged by add_Seats_Based_On_Bus_Type.
        buy_Ticket.setSEATS(jsonObject.getString("SEATS"));
        buy_Ticket.set_Seat_Number(seat_Number);
        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));

        // The counter is incremented before the cap check, so a seat dropped by the cap still uses
        // up its number.
        seat_Number++;
        // Config.FEMALE_GENDER and Config.MALE_GENDER must be compile-time String constants,
        // distinct from "0" and from each other, to serve as case labels. A status matching none
        // of the three cases does not have its gender number set by this method.
        switch (buy_Ticket.getSEATS()) {
            case "0":
                // A free seat ("0") is reserved only when the quota text is exactly "1": quota 1
                // gives Config.RESERVE, while quota 0 or 2 gives Config.OPEN_SEAT.
                if(buy_Ticket.getSEATQUOTA_SEAT().equals("1")){
                    buy_Ticket.set_Gender_Number(Config.RESERVE);
                }
                else{
                    buy_Ticket.set_Gender_Number(Config.OPEN_SEAT);
                   }
                break;
            case Config.FEMALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.FEMALE_NUMBER);
                break;
            case Config.MALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.MALE_NUMBER);
                break;

        }

        // The cap counts spacers too: for type 41 with i = 50, once the list holds 50 cells each
        // further seat is built and numbered but not added.
        if(availablebus.size()<i){
             availablebus.add(buy_Ticket);
        }
        return availablebus;
    }
    /**
     * Type 29 builder: the same status mapping as the shared builder, plus the fare string from
     * handle_bus, with a fixed cap of 49 cells; type 29 gets no spacers, so that allows 49 seats.
     */
    private ArrayList<Buy_Ticket> create_Seats_In_Bus_29(JSONObject jsonObject, ArrayList<Buy_Ticket> availablebus, int Quotacode,String s)throws Exception {

        buy_Ticket = new Buy_Ticket();
        buy_Ticket.setSEATS(jsonObject.getString("SEATS"));
        buy_Ticket.set_Seat_Number(seat_Number);
        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));

        seat_Number++;
        switch (buy_Ticket.getSEATS()) {
            case "0":
                if(buy_Ticket.getSEATQUOTA_SEAT().equals("1")){
                    buy_Ticket.set_Gender_Number(Config.RESERVE);
                }
                else{
                    buy_Ticket.set_Gender_Number(Config.OPEN_SEAT);
                   }
                break;
            case Config.FEMALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.FEMALE_NUMBER);
                break;
            case Config.MALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.MALE_NUMBER);
                break;

        }
        // Stores the fare text as handle_bus chose it, which is "0" when no fare array was
        // supplied.
        buy_Ticket.setSeatFare(""+s);


        if(availablebus.size()<49){
             availablebus.add(buy_Ticket);
        }
        return availablebus;
    }

    /**
     * Type 42 builder: the shared status mapping plus the fare string, capped at 55 cells
     * including the spacers appended before it.
     */
    private ArrayList<Buy_Ticket> create_Seats_In_Bus_42(JSONObject jsonObject, ArrayList<Buy_Ticket> availablebus, int Quotacode,String s)throws Exception {

        buy_Ticket = new Buy_Ticket();
        buy_Ticket.setSEATS(jsonObject.getString("SEATS"));
        buy_Ticket.set_Seat_Number(seat_Number);
        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));

        seat_Number++;
        switch (buy_Ticket.getSEATS()) {
            case "0":
                if(buy_Ticket.getSEATQUOTA_SEAT().equals("1")){
                    buy_Ticket.set_Gender_Number(Config.RESERVE);
                }
                else{
                    buy_Ticket.set_Gender_Number(Config.OPEN_SEAT);
                    }
                break;
            case Config.FEMALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.FEMALE_NUMBER);
                break;
            case Config.MALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.MALE_NUMBER);
                break;

        }
        buy_Ticket.setSeatFare(""+s);

         if(availablebus.size()<55){
             availablebus.add(buy_Ticket);
        }

        return availablebus;
    }



    /**
     * Type 30 builder, capped at 49 cells; with ten spacers at 1 through 37, that leaves room for
     * 39 seats.
     */
    private ArrayList<Buy_Ticket> create_Seats_In_Bus_30(JSONObject jsonObject, ArrayList<Buy_Ticket> availablebus, int Quotacode)throws Exception {

        buy_Ticket = new Buy_Ticket();
        buy_Ticket.setSEATS(jsonObject.getString("SEATS"));
        buy_Ticket.set_Seat_Number(seat_Number);
        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));

        seat_Number++;
        switch (buy_Ticket.getSEATS()) {
            case "0":
                if(buy_Ticket.getSEATQUOTA_SEAT().equals("1")){
                    buy_Ticket.set_Gender_Number(Config.RESERVE);
                }
                else{
                    buy_Ticket.set_Gender_Number(Config.OPEN_SEAT);
                    }
                break;
            case Config.FEMALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.FEMALE_NUMBER);
                break;
            case Config.MALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.MALE_NUMBER);
                break;

        }

        if(availablebus.size()<49){
        availablebus.add(buy_Ticket);
        }
        return availablebus;
    }

    /**
     * Type 5 builder, capped at 10 cells: the spacer at index 1 plus up to nine seats.
     */
    private ArrayList<Buy_Ticket> create_Seats_In_Bus_5(JSONObject jsonObject, ArrayList<Buy_Ticket> availablebus, int Quotacode)throws Exception {

        buy_Ticket = new Buy_Ticket();
        buy_Ticket.setSEATS(jsonObject.getString("SEATS"));
        buy_Ticket.set_Seat_Number(seat_Number);
        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));

        seat_Number++;
        switch (buy_Ticket.getSEATS()) {
            case "0":
                if(buy_Ticket.getSEATQUOTA_SEAT().equals("1")){
                    buy_Ticket.set_Gender_Number(Config.RESERVE);
                }
                else{
                    buy_Ticket.set_Gender_Number(Config.OPEN_SEAT);
                    }
                break;
            case Config.FEMALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.FEMALE_NUMBER);
                break;
            case Config.MALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.MALE_NUMBER);
                break;

        }
        if(availablebus.size()<10){
        availablebus.add(buy_Ticket);
        }
        return availablebus;
    }

    /**
     * Type 15 builder, capped at 20 cells: the spacer at index 1 plus up to 19 seats.
     */
    private ArrayList<Buy_Ticket> create_Seats_In_Bus_15(JSONObject jsonObject, ArrayList<Buy_Ticket> availablebus, int Quotacode)throws Exception {

        buy_Ticket = new Buy_Ticket();
        buy_Ticket.setSEATS(jsonObject.getString("SEATS"));
        buy_Ticket.set_Seat_Number(seat_Number);
        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));

        seat_Number++;
        switch (buy_Ticket.getSEATS()) {
            case "0":
                if(buy_Ticket.getSEATQUOTA_SEAT().equals("1")){
                    buy_Ticket.set_Gender_Number(Config.RESERVE);
                }
                else{
                    buy_Ticket.set_Gender_Number(Config.OPEN_SEAT);
                    }
                break;
            case Config.FEMALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.FEMALE_NUMBER);
                break;
            case Config.MALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.MALE_NUMBER);
                break;

        }

        if(availablebus.size()<20){
        availablebus.add(buy_Ticket);}
        return availablebus;
    }
    /**
     * Type 8 builder, capped at 12 cells: the spacer at index 1 plus up to 11 seats.
     */
    private ArrayList<Buy_Ticket> create_Seats_In_Bus_8(JSONObject jsonObject, ArrayList<Buy_Ticket> availablebus, int Quotacode)throws Exception {

        buy_Ticket = new Buy_Ticket();
        buy_Ticket.setSEATS(jsonObject.getString("SEATS"));
        buy_Ticket.set_Seat_Number(seat_Number);
        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));

        seat_Number++;
        switch (buy_Ticket.getSEATS()) {
            case "0":
                if(buy_Ticket.getSEATQUOTA_SEAT().equals("1")){
                    buy_Ticket.set_Gender_Number(Config.RESERVE);
                }
                else{
                    buy_Ticket.set_Gender_Number(Config.OPEN_SEAT);
                    }
                break;
            case Config.FEMALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.FEMALE_NUMBER);
                break;
            case Config.MALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.MALE_NUMBER);
                break;

        }

        if(availablebus.size()<12){
          availablebus.add(buy_Ticket);
        }


        return availablebus;
    }


    /**
     * Type 31 builder, capped at 49 cells; its nine spacers at 1 through 33 leave room for 40
     * seats.
     */
    private ArrayList<Buy_Ticket> create_Seats_In_Bus_31(JSONObject jsonObject, ArrayList<Buy_Ticket> availablebus, int Quotacode)throws Exception {

        buy_Ticket = new Buy_Ticket();
        buy_Ticket.setSEATS(jsonObject.getString("SEATS"));
        buy_Ticket.set_Seat_Number(seat_Number);
        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));

        seat_Number++;
        switch (buy_Ticket.getSEATS()) {
            case "0":
                if(buy_Ticket.getSEATQUOTA_SEAT().equals("1")){
                    buy_Ticket.set_Gender_Number(Config.RESERVE);
                }
                else{
                    buy_Ticket.set_Gender_Number(Config.OPEN_SEAT);
                    }
                break;
            case Config.FEMALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.FEMALE_NUMBER);
                break;
            case Config.MALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.MALE_NUMBER);
                break;

        }
        if(availablebus.size()<49){
        availablebus.add(buy_Ticket);
        }

        return availablebus;
    }



    /**
     * Builder used by both types 33 and 34, capped at 54 cells; eleven spacers at 1 through 41
     * leave room for 43 seats.
     */
    private ArrayList<Buy_Ticket> create_Seats_In_Bus_33(JSONObject jsonObject, ArrayList<Buy_Ticket> availablebus, int Quotacode)throws Exception {

        buy_Ticket = new Buy_Ticket();
        buy_Ticket.setSEATS(jsonObject.getString("SEATS"));
        buy_Ticket.set_Seat_Number(seat_Number);
        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));

        seat_Number++;
        switch (buy_Ticket.getSEATS()) {
            case "0":
                if(buy_Ticket.getSEATQUOTA_SEAT().equals("1")){
                    buy_Ticket.set_Gender_Number(Config.RESERVE);
                }
                else{
                    buy_Ticket.set_Gender_Number(Config.OPEN_SEAT);
                    }
                break;
            case Config.FEMALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.FEMALE_NUMBER);
                break;
            case Config.MALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.MALE_NUMBER);
                break;

        }
        if(availablebus.size()<54){
        availablebus.add(buy_Ticket);
        }

        return availablebus;
    }


    private ArrayList<Buy_Ticket> create_Seats_In_Bus_34(JSONObject jsonObject, ArrayList<Buy_Ticket> availablebus, int Quotacode)throws Exception {

        buy_Ticket = new Buy_Ticket();
        buy_Ticket.setSEATS(jsonObject.getString("SEATS"));
        buy_Ticket.set_Seat_Number(seat_Number);
        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));

        seat_Number++;
        switch (buy_Ticket.getSEATS()) {
            case "0":
                if(buy_Ticket.getSEATQUOTA_SEAT().equals("1")){
                    buy_Ticket.set_Gender_Number(Config.RESERVE);
                }
                else{
                    buy_Ticket.set_Gender_Number(Config.OPEN_SEAT);
                    }
                break;
            case Config.FEMALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.FEMALE_NUMBER);
                break;
            case Config.MALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.MALE_NUMBER);
                break;

        }

         if(availablebus.size()<54){
         availablebus.add(buy_Ticket);
        }

        return availablebus;
    }

    /**
     * Type 22 builder, capped at 54 cells; ten spacers at 1 through 37 leave room for 44 seats.
     */
    private ArrayList<Buy_Ticket> create_Seats_In_Bus_22(JSONObject jsonObject, ArrayList<Buy_Ticket> availablebus, int Quotacode)throws Exception {

        buy_Ticket = new Buy_Ticket();
        buy_Ticket.setSEATS(jsonObject.getString("SEATS"));
        buy_Ticket.set_Seat_Number(seat_Number);
        buy_Ticket.setSEATQUOTA_SEAT(Integer.toString(Quotacode));

        seat_Number++;
        switch (buy_Ticket.getSEATS()) {
            case "0":
                if(buy_Ticket.getSEATQUOTA_SEAT().equals("1")){
                    buy_Ticket.set_Gender_Number(Config.RESERVE);
                }
                else{
                    buy_Ticket.set_Gender_Number(Config.OPEN_SEAT);
                    }
                break;
            case Config.FEMALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.FEMALE_NUMBER);
                break;
            case Config.MALE_GENDER:
                buy_Ticket.set_Gender_Number(Config.MALE_NUMBER);
                break;

        }

        if(availablebus.size()<54){
        availablebus.add(buy_Ticket);
        }


        return availablebus;
    }

    // Reorders the seats into the grid order of the given bus layout; unknown layouts are returned unchanged.
    private ArrayList<Buy_Ticket> populate_Buses_Seats(ArrayList<Buy_Ticket> availablebus, int bustype, String bus_Layout_ID) {

        // Each layout maps output position k to an input index, so the output has one entry per
        // input cell, plus the aisle blanks of type 29. Every index read must exist, so input shorter than the full layout can throw
        // IndexOutOfBounds here.
        if (bustype == 42) {

            // Type 42 produces a new list with exactly as many cells as the input, so the caller's
            // list keeps insertion order.
            ArrayList<Buy_Ticket> _buses_Arrang = new ArrayList<>();

            for (int k = 0; k < availablebus.size(); k++) {

                // The first rows use one-off offsets: k = 0 takes index 3, k = 3 takes index 1, k
                // = 4 takes index 0, and k = 10 keeps index 10. Any input shorter than four cells
                // fails at k = 0.
                if (k == 0) {
                    _buses_Arrang.add(availablebus.get(k + 3));
                } else if (k == 5 || k == 1 || k == 6 || k == 11) {
                    _buses_Arrang.add(availablebus.get(k + 1));
                } else if (k == 10) {
                    _buses_Arrang.add(availablebus.get(k));
                } else if (k == 15 || k == 20 || k == 25 || k == 30 || k == 35 || k == 40 || k == 45 || k == 16 || k == 21 || k == 26 || k == 31 || k == 36 || k == 41 || k == 46) {
                    // From k = 15 the offsets repeat every five cells. For example, k = 20 to 24
                    // read inputs 19, 20, 22, 18 and 16, and k = 50 to 54 read 46, 48, 49, 51 and
                    // 50.
                    _buses_Arrang.add(availablebus.get(k - 1));

                } else if (k == 3 || k == 53) {
                    _buses_Arrang.add(availablebus.get(k - 2));

                } else if (k == 8 || k == 51 || k == 52) {
                    _buses_Arrang.add(availablebus.get(k - 3));
                } else if (k == 13 || k == 4 || k == 50 || k == 54) {
                    _buses_Arrang.add(availablebus.get(k - 4));

                } else if (k == 9 || k == 18 || k == 23 || k == 28 || k == 33 || k == 38 || k == 43 || k == 48) {
                    _buses_Arrang.add(availablebus.get(k - 5));

                } else if (k == 14) {
                    _buses_Arrang.add(availablebus.get(k - 6));
                } else if (k == 19 || k == 24 || k == 29 || k == 34 || k == 39 || k == 44 || k == 49) {
                    _buses_Arrang.add(availablebus.get(k - 8));
                } else {
                    _buses_Arrang.add(availablebus.get(k));
                }
            }

            return _buses_Arrang;
        } else if (bustype == 31) {

            // Type 31 permutes each four-cell row r in place: outputs 4r, 4r+1, 4r+2 and 4r+3 take
            // inputs 4r+3, 4r+1, 4r and 4r+2. Row 0, built as [seat 1, aisle, seat 2, seat 3],
            // becomes [seat 3, aisle, seat 1, seat 2]. Cells from k = 36 on are copied unchanged.
            ArrayList<Buy_Ticket> _buses_Arrang = new ArrayList<>();

            for (int k = 0; k < availablebus.size(); k++) {

                if (k == 0 || k == 4 || k == 8 || k == 12 || k == 16 || k == 20 || k == 24 || k == 28 || k == 32) {
                    _buses_Arrang.add(availablebus.get(k + 3));
                } else if (k == 1 || k == 5 || k == 9 || k == 13 || k == 17 || k == 21 || k == 25 || k == 29 || k == 33) {
                    _buses_Arrang.add(availablebus.get(k));
                } else if (k == 2 || k == 6 || k == 10 || k == 14 || k == 18 || k == 22 || k == 26 || k == 30 || k == 34) {
                    _buses_Arrang.add(availablebus.get(k - 2));
                } else if (k == 3 || k == 7 || k == 11 || k == 15 || k == 19 || k == 23 || k == 27 || k == 31 || k == 35) {
                    _buses_Arrang.add(availablebus.get(k - 1));
                } else {
                    _buses_Arrang.add(availablebus.get(k));
                }

            }

            return _buses_Arrang;
        } else if (bustype == 30) {

            // Type 30 applies the type 31 row permutation for k up to 35; from k = 36 onward,
            // including the listed k = 37, each cell copies the input at the same index.
            ArrayList<Buy_Ticket> _buses_Arrang = new ArrayList<>();

            for (int k = 0; k < availablebus.size(); k++) {

                if (k == 0 || k == 4 || k == 8 || k == 12 || k == 16 || k == 20 || k == 24 || k == 28 || k == 32) {
                    _buses_Arrang.add(availablebus.get(k + 3));
                } else if (k == 1 || k == 5 || k == 9 || k == 13 || k == 17 || k == 21 || k == 25 || k == 29 || k == 33 || k == 37) {
                    _buses_Arrang.add(availablebus.get(k));
                } else if (k == 2 || k == 6 || k == 10 || k == 14 || k == 18 || k == 22 || k == 26 || k == 30 || k == 34) {
                    _buses_Arrang.add(availablebus.get(k - 2));
                } else if (k == 3 || k == 7 || k == 11 || k == 15 || k == 19 || k == 23 || k == 27 || k == 31 || k == 35) {
                    _buses_Arrang.add(availablebus.get(k - 1));
                } else {
                    _buses_Arrang.add(availablebus.get(k));
                }

            }

            return _buses_Arrang;
        }
        //BUS 29
        else if (bustype == 29) {

            // Every input seat is copied, and the first 32 output cells include one blank per four
            // cells. So once at least 24 cells exist the loop runs eight extra times: 30 inputs
            // give 38 outputs.
            ArrayList<Buy_Ticket> _buses_Arrang = new ArrayList<>();

            for (int k = 0; k < availablebus.size() + (availablebus.size() >= 24 ? 8 : 0); k++) {

                // Output rows 0 to 7 have four cells with a blank in column 1. UP rows take inputs
                // 0 to 2, 3 to 5, 6 to 8 and 9 to 11, and DOWN rows take 12 to 14 and so on up to
                // 21 to 23, alternating. Each row uses its three inputs in the order third, first,
                // second, so row 0 is [input 2, blank, input 0, input 1].
                if (k == 0) {
                    buy_Ticket = availablebus.get(2);
                    // setSeatBerth changes the ticket object itself, and that object is still held
                    // in the caller's list, so the berth is visible there too.
                    buy_Ticket.setSeatBerth("UP");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 1) {
                    // These blanks carry quota "1", unlike the spacers added in
                    // add_Seats_Based_On_Bus_Type, which copy the seat's quota.
                    buy_Ticket = new Buy_Ticket();
                    buy_Ticket.setSEATS("");
                    buy_Ticket.set_Gender_Number(0);
                    buy_Ticket.setSEATQUOTA_SEAT("1");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 2) {
                    buy_Ticket = availablebus.get(0);
                    buy_Ticket.setSeatBerth("UP");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 3) {
                    buy_Ticket = availablebus.get(1);
                    buy_Ticket.setSeatBerth("UP");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 4) {
                    // The second row switches to the DOWN group: inputs 14, 12 and 13.
                    buy_Ticket = availablebus.get(14);
                    buy_Ticket.setSeatBerth("DOWN");
                    _buses_Arrang.add(availablebus.get(14));
                } else if (k == 5) {
                    buy_Ticket = new Buy_Ticket();
                    buy_Ticket.setSEATS("");
                    buy_Ticket.set_Gender_Number(0);
                    buy_Ticket.setSEATQUOTA_SEAT("1");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 6) {
                    buy_Ticket = availablebus.get(12);
                    buy_Ticket.setSeatBerth("DOWN");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 7) {
                    buy_Ticket = availablebus.get(13);
                    buy_Ticket.setSeatBerth("DOWN");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 8) {
                    buy_Ticket = availablebus.get(5);
                    buy_Ticket.setSeatBerth("UP");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 9) {
                    buy_Ticket = new Buy_Ticket();
                    buy_Ticket.setSEATS("");
                    buy_Ticket.set_Gender_Number(0);
                    buy_Ticket.setSEATQUOTA_SEAT("1");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 10) {
                    buy_Ticket = availablebus.get(3);
                    buy_Ticket.setSeatBerth("UP");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 11) {
                    buy_Ticket = availablebus.get(4);
                    buy_Ticket.setSeatBerth("UP");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 12) {
                    buy_Ticket = availablebus.get(17);
                    buy_Ticket.setSeatBerth("DOWN");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 13) {
                    buy_Ticket = new Buy_Ticket();
                    buy_Ticket.setSEATS("");
                    buy_Ticket.set_Gender_Number(0);
                    buy_Ticket.setSEATQUOTA_SEAT("1");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 14) {
                    buy_Ticket = availablebus.get(15);
                    buy_Ticket.setSeatBerth("DOWN");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 15) {
                    buy_Ticket = availablebus.get(16);
                    buy_Ticket.setSeatBerth("DOWN");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 16) {
                    // Rows 4 to 7 continue the alternation with the triples 6 to 8, 18 to 20, 9 to
                    // 11 and 21 to 23.
                    buy_Ticket = availablebus.get(8);
                    buy_Ticket.setSeatBerth("UP");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 17) {
                    buy_Ticket = new Buy_Ticket();
                    buy_Ticket.setSEATS("");
                    buy_Ticket.set_Gender_Number(0);
                    buy_Ticket.setSEATQUOTA_SEAT("1");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 18) {
                    buy_Ticket = availablebus.get(6);
                    buy_Ticket.setSeatBerth("UP");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 19) {
                    buy_Ticket = availablebus.get(7);
                    buy_Ticket.setSeatBerth("UP");
                    _buses_Arrang.add(buy_Ticket);
                }else if (k == 20) {
                    buy_Ticket = availablebus.get(20);
                    buy_Ticket.setSeatBerth("DOWN");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 21) {
                    buy_Ticket = new Buy_Ticket();
                    buy_Ticket.setSEATS("");
                    buy_Ticket.set_Gender_Number(0);
                    buy_Ticket.setSEATQUOTA_SEAT("1");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 22) {
                    buy_Ticket = availablebus.get(18);
                    buy_Ticket.setSeatBerth("DOWN");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 23) {
                    buy_Ticket = availablebus.get(19);
                    buy_Ticket.setSeatBerth("DOWN");
                    _buses_Arrang.add(buy_Ticket);
                }else if (k == 24) {
                    buy_Ticket = availablebus.get(11);
                    buy_Ticket.setSeatBerth("UP");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 25) {
                    buy_Ticket = new Buy_Ticket();
                    buy_Ticket.setSEATS("");
                    buy_Ticket.set_Gender_Number(0);
                    buy_Ticket.setSEATQUOTA_SEAT("1");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 26) {
                    buy_Ticket = availablebus.get(9);
                    buy_Ticket.setSeatBerth("UP");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 27) {
                    buy_Ticket = availablebus.get(10);
                    buy_Ticket.setSeatBerth("UP");
                    _buses_Arrang.add(buy_Ticket);
                }else if (k == 28) {
                    buy_Ticket = availablebus.get(23);
                    buy_Ticket.setSeatBerth("DOWN");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 29) {
                    buy_Ticket = new Buy_Ticket();
                    buy_Ticket.setSEATS("");
                    buy_Ticket.set_Gender_Number(0);
                    buy_Ticket.setSEATQUOTA_SEAT("1");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 30) {
                    buy_Ticket = availablebus.get(21);
                    buy_Ticket.setSeatBerth("DOWN");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 31) {
                    buy_Ticket = availablebus.get(22);
                    buy_Ticket.setSeatBerth("DOWN");
                    _buses_Arrang.add(buy_Ticket);
                }
                else
                    {
                    // Cells past the mapped rows follow in input order and are marked "N/A".
                    buy_Ticket = availablebus.get(k - 8);
                    // Example: with 30 inputs, k = 32 to 37 read inputs 24 to 29.
                    buy_Ticket.setSeatBerth("N/A");
                    _buses_Arrang.add(buy_Ticket);
                    }
            }

            return _buses_Arrang;
        }
        //BUS 15
        else if (bustype == 15) {

            // For type 15 the output keeps the input length. New blank cells fill k = 2, 3, 4, 9
            // and 13. k = 0 and 1 take inputs 0 and 2, skipping the spacer at index 1. k = 5 to 8
            // take inputs 3 to 6, k = 10 to 12 take inputs 7 to 9, and k = 14 to 19 take inputs 10
            // to 15.
            ArrayList<Buy_Ticket> _buses_Arrang = new ArrayList<>();

            for (int k = 0; k < availablebus.size(); k++) {

                if (k == 0) {
                    _buses_Arrang.add(availablebus.get(k));
                } else if (k == 1) {
                    _buses_Arrang.add(availablebus.get(2));
                } else if (k == 2 || k == 3 || k == 4 || k == 9 || k == 13) {
                    // Blank cells here use quota "1", as in the type 29 layout.
                    buy_Ticket = new Buy_Ticket();
                    buy_Ticket.setSEATS("");
                    buy_Ticket.set_Gender_Number(0);
                    buy_Ticket.setSEATQUOTA_SEAT("1");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 5) {
                    _buses_Arrang.add(availablebus.get(3));
                } else if (k == 6) {
                    _buses_Arrang.add(availablebus.get(4));
                } else if (k == 7) {
                    _buses_Arrang.add(availablebus.get(5));
                } else if (k == 8) {
                    _buses_Arrang.add(availablebus.get(6));
                } else if (k == 10) {
                    _buses_Arrang.add(availablebus.get(7));
                } else if (k == 11) {
                    _buses_Arrang.add(availablebus.get(8));
                } else if (k == 12) {
                    _buses_Arrang.add(availablebus.get(9));
                } else if (k == 14) {
                    _buses_Arrang.add(availablebus.get(10));
                } else if (k == 15) {
                    _buses_Arrang.add(availablebus.get(11));
                } else if (k == 16) {
                    _buses_Arrang.add(availablebus.get(12));
                } else if (k == 17) {
                    _buses_Arrang.add(availablebus.get(13));
                } else if (k == 18) {
                    _buses_Arrang.add(availablebus.get(14));
                } else if (k == 19) {
                    _buses_Arrang.add(availablebus.get(15));
                } else {
                    _buses_Arrang.add(availablebus.get(k));
                }

            }
            return _buses_Arrang;
        }
        //BUS 8
        else if (bustype == 8) {

            // For type 8, k = 0 takes input 0, blanks go at k = 1, 2, 3 and 6, k = 4 and 5 take
            // inputs 2 and 3, and k = 7 to 11 take inputs 4 to 8. The spacer at input index 1 is
            // not copied, and the output keeps the input length.
            ArrayList<Buy_Ticket> _buses_Arrang = new ArrayList<>();

            for (int k = 0; k < availablebus.size(); k++) {
                if (k == 0) {
                    _buses_Arrang.add(availablebus.get(k));
                } else if (k == 1 || k == 2 || k == 3 || k == 6) {
                    buy_Ticket = new Buy_Ticket();
                    buy_Ticket.setSEATS("");
                    buy_Ticket.set_Gender_Number(0);
                    buy_Ticket.setSEATQUOTA_SEAT("1");
                    _buses_Arrang.add(buy_Ticket);
                } else if (k == 4 || k == 5) {
                    _buses_Arrang.add(availablebus.get(k - 2));
                } else if (k == 7 || k == 8 || k == 9 || k == 10 || k == 11) {
                    _buses_Arrang.add(availablebus.get(k - 3));
                } else {
                    _buses_Arrang.add(availablebus.get(k));
                }
            }
            return _buses_Arrang;
        }
        else if (bustype == 45 && !StringUtils.isEmpty(bus_Layout_ID) &&  bus_Layout_ID.equalsIgnoreCase("DG-45")) {

            ArrayList<Buy_Ticket> _buses_Arrang = new ArrayList<>();

            for (int k = 0; k < availablebus.size(); k++) {

                // Each five-cell row r maps outputs 5r to 5r+4 to inputs 5r+3, 5r+4, 5r+2, 5r+1
                // and 5r, so row [a, b, aisle, c, d] becomes [c, d, aisle, b, a]. The middle cell
                // reaches the final else and keeps its index.
                if(k==0 || k==5 || k==10 || k==15 || k==20 || k==25 || k==30 || k==35 || k==40 || k==45 ||
                        k==1 || k==6 || k==11 || k==16 || k==21 || k==26 || k==31 || k==36 || k==41 || k==46)
                {
                    _buses_Arrang.add(availablebus.get(k+3));

                }
                else  if(k==3 || k==8|| k==13|| k==18|| k==23|| k==28|| k==33|| k==38|| k==43|| k==48 ||k==53)
                {
                    _buses_Arrang.add(availablebus.get(k-2));
                }
                else  if(k==4 || k==9|| k==14|| k==19|| k==24|| k==29|| k==34|| k==39|| k==44|| k==49 ||k==54)
                {
                    _buses_Arrang.add(availablebus.get(k-4));
                }
                else  if(k==50 || k==51 || k==52) {

                    // The last row, k = 50 to 54, holds five seats and no aisle; its outputs read
                    // inputs 52, 53, 54, 51 and 50.
                    _buses_Arrang.add(availablebus.get(k + 2));

                 }
                 else
                {
                    _buses_Arrang.add(availablebus.get(k));
                }

            }

            return _buses_Arrang;
        }
             else if (bustype == 49) {

            // Type 49 applies the same five-cell row swap for rows 0 to 10; its last row, k = 55
            // to 59, reads inputs 57, 58, 59, 56 and 55.
            ArrayList<Buy_Ticket> _buses_Arrang = new ArrayList<>();

            for (int k = 0; k < availablebus.size(); k++) {

                if(k==0 || k==5 || k==10 || k==15 || k==20 || k==25 || k==30 || k==35 || k==40 || k==45 || k==50 ||
                        k==1 || k==6 || k==11 || k==16 || k==21 || k==26 || k==31 || k==36 || k==41 || k==46 || k==51)
                {
                    _buses_Arrang.add(availablebus.get(k+3));

                }
                else  if(k==3 || k==8|| k==13|| k==18|| k==23|| k==28|| k==33|| k==38|| k==43|| k==48 || k==53 || k==58)
                {
                    _buses_Arrang.add(availablebus.get(k-2));
                }
                else  if(k==4 || k==9|| k==14|| k==19|| k==24|| k==29|| k==34|| k==39|| k==44|| k==49 ||k==54 ||k==59)
                {
                    _buses_Arrang.add(availablebus.get(k-4));
                }
                else  if(k==55 || k==56 || k==57) {

                    _buses_Arrang.add(availablebus.get(k + 2));

                }
                else
                {
                    _buses_Arrang.add(availablebus.get(k));
                }

            }

            return _buses_Arrang;
        }
        else if (bustype == 22) {

            // Type 22 uses the type 31 row permutation, extended through row 9 (k up to 39); later
            // cells are copied as they are.
            ArrayList<Buy_Ticket> _buses_Arrang = new ArrayList<>();

            for (int k = 0; k < availablebus.size(); k++) {

                if (k == 0 || k == 4 || k == 8 || k == 12 || k == 16 || k == 20 || k == 24 || k == 28 || k == 32 || k == 36) {
                    _buses_Arrang.add(availablebus.get(k + 3));
                } else if (k == 1 || k == 5 || k == 9 || k == 13 || k == 17 || k == 21 || k == 25 || k == 29 || k == 33 || k == 37) {
                    _buses_Arrang.add(availablebus.get(k));
                } else if (k == 2 || k == 6 || k == 10 || k == 14 || k == 18 || k == 22 || k == 26 || k == 30 || k == 34 || k == 38) {
                    _buses_Arrang.add(availablebus.get(k - 2));
                } else if (k == 3 || k == 7 || k == 11 || k == 15 || k == 19 || k == 23 || k == 27 || k == 31 || k == 35 || k == 39) {
                    _buses_Arrang.add(availablebus.get(k - 1));
                } else {
                    _buses_Arrang.add(availablebus.get(k));
                }

            }

            return _buses_Arrang;

        } else if (bustype == 34 || bustype == 33) {
            // Types 33 and 34 swap the first and last cell of each four-cell row and keep the
            // middle two. Outputs 4r to 4r+3 read 4r+3, 4r+1, 4r+2 and 4r, so [seat 1, aisle, seat
            // 2, seat 3] becomes [seat 3, aisle, seat 2, seat 1]. Rows through k = 39 are
            // permuted, and every cell from 40 on keeps its index.
            ArrayList<Buy_Ticket> _buses_Arrang = new ArrayList<>();

            for (int k = 0; k < availablebus.size(); k++) {

                if (k == 0 || k == 4 || k == 8 || k == 12 || k == 16 || k == 20 || k == 24 || k == 28
                        || k == 32 || k == 36) {
                    _buses_Arrang.add(availablebus.get(k + 3));
                } else if (k == 1 || k == 5 || k == 9 || k == 13 || k == 17 || k == 21 || k == 25 || k == 29
                        || k == 33 || k == 37 ) {
                    _buses_Arrang.add(availablebus.get(k));
                } else if (k == 2 || k == 6 || k == 10 || k == 14 || k == 18 || k == 22 || k == 26 || k == 30
                        || k == 34 || k == 38 ) {
                    _buses_Arrang.add(availablebus.get(k));
                } else if (k == 3 || k == 7 || k == 11 || k == 15 || k == 19 || k == 23 || k == 27 || k == 31
                        || k == 35 || k == 39 ) {
                    _buses_Arrang.add(availablebus.get(k - 3));
                }
                else if (k == 42) {
                    _buses_Arrang.add(availablebus.get(k));
                } else if (k == 43) {
                    _buses_Arrang.add(availablebus.get(k));
                } else {

                    _buses_Arrang.add(availablebus.get(k));
                }
            }


            return _buses_Arrang;
        }
        // Types with no case above, such as 41, 40, 23, 37, 5 and 45 with another layout ID, get
        // back the same list in insertion order.
        return availablebus;
    }
}
