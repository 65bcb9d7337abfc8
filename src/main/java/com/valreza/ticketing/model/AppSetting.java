/*
 * Holds one named setting with an integer value, a message string and a Bktime string. It is
 * filled either field by field or all at once through the five-argument constructor.
 */
package com.valreza.ticketing.model;

public class AppSetting {
    private int SettingId;
    /**
     * Starts at 1, so an instance made with the empty constructor reports a value of 1 until it is
     * set.
     */
    private int SettingValue=1;
    private String SettingName;
    private String SettingMassage="";
    private String Bktime;

    public AppSetting() {
    }

    public AppSetting(int settingId, int settingValue, String settingName, String settingMessage, String bktime) {
        SettingId = settingId;
        SettingValue = settingValue;
        SettingName = settingName;
        SettingMassage = settingMessage;
        Bktime = bktime;
    }

    public int getSettingId() {
        return SettingId;
    }

    public void setSettingId(int settingId) {
        SettingId = settingId;
    }

    public int getSettingValue() {
        return SettingValue;
    }

    public void setSettingValue(int settingValue) {
        SettingValue = settingValue;
    }

    public String getSettingName() {
        return SettingName;
    }

    public void setSettingName(String settingName) {
        SettingName = settingName;
    }

    /**
     * Reads the SettingMassage field, whose setter is setSettingMassage. The field starts as an
     * empty string rather than null, so this getter returns "" until a message is stored.
     */
    public String getSettingMessage() {
        return SettingMassage;
    }

    public void setSettingMassage(String settingMassage) {
        SettingMassage = settingMassage;
    }

    public String getBktime() {
        return Bktime;
    }

    public void setBktime(String bktime) {
        Bktime = bktime;
    }
}
