/*
 * Describes one consignment: sender and receiver, source and destination terminals, booking time,
 * number, customer group, and a list of further Consignment_Info objects. The class is
 * Serializable, so writing an instance also writes every nested entry in that list. The terminal
 * fields are reachable under two sets of names. setDepart_terminal writes the same field as
 * setSourceTerminal. The arrival accessors read and write the same field as the destination ones.
 * Either name therefore changes the one stored value.
 */
package com.valreza.ticketing.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Consignment_Info implements Serializable {
    /**
     * Starts as an empty list. The three-argument constructor replaces it with the caller's own
     * list object, so later changes made through either reference show up in both.
     */
    ArrayList<Consignment_Info> materInformation = new ArrayList<>();
    private String ReceiverName;
    private String SenderName;
    private String SourceTerminal;
    private String DestinationTerminal;
    private String BookingDateTime;
    private String ConsignmentNumber;
    private String CustomerGroup;

    /**
     * Writes SourceTerminal. The value is read back through getSourceTerminal.
     */
    public void setDepart_terminal(String depart_terminal) {
        SourceTerminal = depart_terminal;
    }

    public String getArrival_terminal() {
        return DestinationTerminal;
    }

    public void setArrival_terminal(String arrival_terminal) {
        DestinationTerminal = arrival_terminal;
    }

    /**
     * Leaves every String field null and the nested list empty.
     */
    public Consignment_Info() {


    }


    /**
     * Sets only the number, booking time and nested list. Sender, receiver, terminals and customer
     * group stay null until their setters run.
     */
    public Consignment_Info(String ConsignmentNumber, String BookingDateTime, ArrayList<Consignment_Info> materInformation) {
        this.BookingDateTime=BookingDateTime;
        this.ConsignmentNumber=ConsignmentNumber;
        this.materInformation=materInformation;
    }

    public String getConsignmentNumber() {

        return ConsignmentNumber;
    }

    public void setConsignmentNumber(String consignment_number) {
        this.ConsignmentNumber = consignment_number;
    }

    public String getBookingDateTime() {
        return BookingDateTime;
    }

    public void setBookingDateTime(String BookingDateTime) {
        this.BookingDateTime = BookingDateTime;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String SenderName) {
        this.SenderName = SenderName;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String ReceiverName) {
        this.ReceiverName = ReceiverName;
    }

    public String getSourceTerminal() {
        return SourceTerminal;
    }

    public void setSourceTerminal(String SourceTerminal) {
        this.SourceTerminal = SourceTerminal;
    }

    public String getDestinationTerminal() {
        return DestinationTerminal;
    }

    public void setDestinationTerminal(String DestinationTerminal) {
        this.DestinationTerminal = DestinationTerminal;
    }

    public ArrayList<Consignment_Info> getMaterInformation() {
        return materInformation;
    }

    public void setMaterInformation(ArrayList<Consignment_Info> materInformation) {
        this.materInformation = materInformation;
    }

    public String getCustomerGroup() {
        return CustomerGroup;
    }

    public void setCustomerGroup(String CustomerGroup) {
        this.CustomerGroup = CustomerGroup;
    }

}
