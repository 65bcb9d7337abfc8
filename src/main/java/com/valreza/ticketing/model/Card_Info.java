/*
 * Holds one stored payment card's values as mutable fields: string ids and codes, a card number, a
 * type string, and three separate default markers (two booleans and an int). No method keeps those
 * markers in agreement, so setting one leaves the others unchanged. Every String field starts as
 * null, and no setter validates its input.
 */
package com.valreza.ticketing.model;

public class Card_Info {

    private String _APPROVAL_CODE;
    private String _RECURRENCE_ID;
    private String _member_id;
    private String _Password;
    private String _Daewoo_id;
    /**
     * The explicit null is the same value an unset String field would have anyway.
     */
    private String _Card_Number=null;
    /**
     * Both boolean markers start false and change only through their own setters.
     */
    private boolean _Checked_Default=false;
    private boolean _IS_Default_Card_Or_Not = false;
    /**
     * An int default marker that starts at 0. Nothing in this class relates it to the two boolean
     * markers.
     */
    private int ISDEFAULT;
    private String CARDTYPE;
    private String PD_M_CARD;

    public String getPD_M_CARD() {
        return PD_M_CARD;
    }

    public void setPD_M_CARD(String PD_M_CARD) {
        this.PD_M_CARD = PD_M_CARD;
    }

    public String getCARDTYPE() {
        return CARDTYPE;
    }

    public void setCARDTYPE(String CARDTYPE) {
        this.CARDTYPE = CARDTYPE;
    }

    public boolean is_IS_Default_Card_Or_Not() {
        return _IS_Default_Card_Or_Not;
    }

    public void set_IS_Default_Card_Or_Not(boolean _IS_Default_Card_Or_Not) {
        this._IS_Default_Card_Or_Not = _IS_Default_Card_Or_Not;
    }

    public int getISDEFAULT() {
        return ISDEFAULT;
    }

    public void setISDEFAULT(int ISDEFAULT) {
        this.ISDEFAULT = ISDEFAULT;
    }

    public String get_Daewoo_id() {
        return _Daewoo_id;
    }

    public void set_Daewoo_id(String _Daewoo_id) {
        this._Daewoo_id = _Daewoo_id;
    }

    public String get_Password() {
        return _Password;
    }

    public void set_Password(String _Password) {
        this._Password = _Password;
    }

    public String get_member_id() {
        return _member_id;
    }

    public void set_member_id(String _member_id) {
        this._member_id = _member_id;
    }

    public String get_RECURRENCE_ID() {
        return _RECURRENCE_ID;
    }

    public void set_RECURRENCE_ID(String _RECURRENCE_ID) {
        this._RECURRENCE_ID = _RECURRENCE_ID;
    }

    public String get_APPROVAL_CODE() {
        return _APPROVAL_CODE;
    }

    public void set_APPROVAL_CODE(String _APPROVAL_CODE) {
        this._APPROVAL_CODE = _APPROVAL_CODE;
    }





    public boolean is_Checked_Default() {
        return _Checked_Default;
    }

    public void set_Checked_Default(boolean _Checked_Default) {
        this._Checked_Default = _Checked_Default;
    }

    public String get_Card_Number() {
        return _Card_Number;
    }

    public void set_Card_Number(String _Card_Number) {
        this._Card_Number = _Card_Number;
    }
}
