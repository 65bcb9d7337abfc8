/*
 * Holds one account's details: identity numbers, contact and personal data, points and their
 * expiry date, two integer counters, network registration, login and success flags, and profile
 * text such as education and interest. Most fields are plain values with getters and setters. The
 * login and success flags can only be switched on. PDNUMBER_FOR_LOGIN, PD_Number, ID_DEC and
 * USER_TYPE are also public, so other code can change them without going through the setters.
 */
package com.valreza.ticketing.model;

/**
 * simple model for user
 */
public class User {

    /**
     * Public as well as reachable through its setter. Nothing here ties it to PD_Number, so the
     * two can hold different values.
     */
    public String PDNUMBER_FOR_LOGIN;
    public String PD_Number;
    public String ID_DEC;
    private String Active;
    /**
     * Points are held as text, not a number, so any sum or comparison needs parsing by the caller.
     */
    private String _points;
    /**
     * Starts at "0" rather than null, unlike the other string fields, and IsNetworkRegistered
     * starts false.
     */
    private String NetworkCode = "0";
    public String USER_TYPE;
    private String daewoo_no;
    /**
     * Separate from _User_Password below. Each has its own getter and setter, and neither updates
     * the other.
     */
    private String password;
    /**
     * Both counters default to 0 until set, and nothing here keeps them from going negative.
     */
    private int _Card_Count;
    private int _Jazz_Count;
    private boolean IsNetworkRegistered = false;
    private String _User_Name;
    private String _Cnic;
    private String _Cell_Number;
    private String _User_Email;
    private String _User_Password;
    private String _Gender;
    private String _Dob;
    private String address;
    /**
     * Held as text; no date format is parsed or checked here.
     */
    private String  pointsExpiryDate;


    /**
     * Defaults to 0 when never set, so this class alone cannot tell 0 apart from an unset id.
     */
    private int _User_Id;
    private String _Info;
    /**
     * Both flags start false and can only move to true. set_Success and set_Login take no argument
     * and there is no setter to clear them, so resetting needs a fresh User.
     */
    private boolean _Success = false;
    private boolean _Login = false;

    //Profile Data
    private String education;
    private String profession;
    private String residence;
    private String interest;

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setUSER_TYPE(String USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }

    public String getPDNUMBER_FOR_LOGIN() {
        return PDNUMBER_FOR_LOGIN;
    }

    public void setPDNUMBER_FOR_LOGIN(String PDNUMBER_FOR_LOGIN) {
        this.PDNUMBER_FOR_LOGIN = PDNUMBER_FOR_LOGIN;
    }

    public String getPD_Number() {
        return PD_Number;
    }

    public void setPD_Number(String PD_Number) {
        this.PD_Number = PD_Number;
    }

    public int get_Card_Count() {
        return _Card_Count;
    }

    public void set_Card_Count(int _Card_Count) {
        this._Card_Count = _Card_Count;
    }

    public int get_Jazz_Count() {
        return _Jazz_Count;
    }

    public void set_Jazz_Count(int _Jazz_Count) {
        this._Jazz_Count = _Jazz_Count;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDaewoo_no() {
        return daewoo_no;
    }

    public void setDaewoo_no(String daewoo_no) {
        this.daewoo_no = daewoo_no;
    }

    public String getActive() {
        return Active;
    }

    public void setActive(String active) {
        Active = active;
    }

    public String get_points() {
        return _points;
    }

    public void set_points(String _points) {
        this._points = _points;
    }

    public boolean is_Login() {
        return _Login;
    }

    /**
     * One-way: calling it twice still leaves _Login true, and is_Login stays true for the life of
     * this object.
     */
    public void set_Login() {
        this._Login = true;
    }

    public String get_Info() {
        return _Info;
    }

    public void set_Info(String _Info) {
        this._Info = _Info;
    }

    public String get_Gender() {
        return _Gender;
    }

    public void set_Gender(String _Gender) {
        this._Gender = _Gender;
    }

    public String get_Dob() {
        return _Dob;
    }

    public void set_Dob(String _Dob) {
        this._Dob = _Dob;
    }

    public String get_Cnic() {
        return _Cnic;
    }

    public void set_Cnic(String _Cnic) {
        this._Cnic = _Cnic;
    }

    public String get_Cell_Number() {
        return _Cell_Number;
    }

    public void set_Cell_Number(String _Cell_Number) {
        this._Cell_Number = _Cell_Number;
    }

    public String get_User_Name() {
        return _User_Name;
    }

    public void set_User_Name(String _User_Name) {
        this._User_Name = _User_Name;
    }

    public int get_User_Id() {
        return _User_Id;
    }

    public void set_User_Id(int _User_Id) {
        this._User_Id = _User_Id;
    }

    public boolean is_Success() {
        return _Success;
    }

    public void set_Success() {
        this._Success = true;
    }

    public String get_User_Email() {
        return _User_Email;
    }

    public void set_User_Email(String _User_Email) {
        this._User_Email = _User_Email;
    }

    public String get_User_Password() {
        return _User_Password;
    }

    public void set_User_Password(String _User_Password) {
        this._User_Password = _User_Password;
    }

    public String getNetworkCode() {
        return NetworkCode;
    }

    public void setNetworkCode(String networkCode) {
        NetworkCode = networkCode;
    }

    public boolean isNetworkRegistered() {
        return IsNetworkRegistered;
    }

    public void setNetworkRegistered(boolean networkRegistered) {
        IsNetworkRegistered = networkRegistered;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getID_DEC() {
        return ID_DEC;
    }

    public void setID_DEC(String ID_DEC) {
        this.ID_DEC = ID_DEC;
    }

    public String getPointsExpiryDate() {
        return pointsExpiryDate;
    }

    public void setPointsExpiryDate(String pointsExpiryDate) {
        this.pointsExpiryDate = pointsExpiryDate;
    }
}
