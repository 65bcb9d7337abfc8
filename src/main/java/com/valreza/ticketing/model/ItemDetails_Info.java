/*
 * Holds one item's barcode, name, packing, quantity, unit and weight, all as strings, and
 * implements Parcelable so it can travel between Android components. writeToParcel writes the six
 * strings in a fixed order. The protected Parcel constructor reads them back in that same order,
 * and CREATOR calls that constructor when the framework rebuilds the object. Quantity and weight
 * are kept as text, and nothing in this class parses or checks them.
 */
package com.valreza.ticketing.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemDetails_Info implements Parcelable {

    private String bar_code;
    private String item_name;
    private String packing_name;
    private String quantity;
    private String unit;
    private String weight;


    public ItemDetails_Info() {
    }

    public String getBar_code() {
        return bar_code;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getPacking_name() {
        return packing_name;
    }

    public void setPacking_name(String packing_name) {
        this.packing_name = packing_name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * The reads must match the write order exactly. Because all six values are strings, a swap
     * such as reading weight before unit would not fail; it would just put each value in the other
     * field.
     */
    protected ItemDetails_Info(Parcel in) {
        bar_code = in.readString();
        item_name = in.readString();
        packing_name = in.readString();
        quantity = in.readString();
        unit = in.readString();
        weight = in.readString();
    }

    /**
     * The framework looks up this public static final field by the name CREATOR. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<ItemDetails_Info> CREATOR = new Creator<ItemDetails_Info>() {
        @Override
        public ItemDetails_Info createFromParcel(Parcel in) {
            return new ItemDetails_Info(in);
        }

        @Override
        public ItemDetails_Info[] newArray(int size) {
            return new ItemDetails_Info[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the format the Parcel constructor reads, so change both together.
        parcel.writeString(bar_code);
        parcel.writeString(item_name);
        parcel.writeString(packing_name);
        parcel.writeString(quantity);
        parcel.writeString(unit);
        parcel.writeString(weight);

    }


}
