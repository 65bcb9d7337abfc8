/*
 * Holds one priced extra item built from text arguments. Both constructors parse a Double price
 * and integer codes, and the setters let callers change quantity, description and box settings
 * afterwards.
 */
package com.valreza.ticketing.model;

public class Addon {
    private Boolean boxAllowed=false;
    private int code=0 ;
    private int quantity = 1 ;
    private int boxcode=0 ;
    private Double price ;
    private String description ;

    /**
     * code and boxcode both receive the integer parsed from Desc. boxAllowed keeps its false
     * default and description stays null. A non-numeric Desc or Price throws
     * NumberFormatException.
     */
    public Addon(String Desc , String Price , String CODE )
    {
        price = Double.parseDouble( Price );
        code  = Integer.parseInt(Desc);
        boxcode=Integer.parseInt(Desc);
    }
    /**
     * Unlike the three-argument form, boxcode is parsed from BoxCODE, so code and boxcode can
     * differ. boxAllowed is stored exactly as passed, including null.
     */
    public Addon(String Desc , String Price , String BoxCODE , Boolean boxAllowed)
    {
        price = Double.parseDouble( Price );
        code  = Integer.parseInt(Desc);
        boxcode=Integer.parseInt(BoxCODE);
        this.boxAllowed = boxAllowed ;
    }


    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Widens the whole-number amount to a Double, so 15 becomes 15.0.
     */
    public void setPrice(int price) {
        this.price = (double)price;
    }
    public void setPrice(Double price) {
        this.price = price ;
    }
    public int getBoxcode() {
        return boxcode;
    }

    public void setBoxcode(int boxcode) {
        this.boxcode = boxcode;
    }

    public Boolean getBoxAllowed() {
        return boxAllowed;
    }

    public void setBoxAllowed(Boolean boxAllowed) {
        this.boxAllowed = boxAllowed;
    }
}
