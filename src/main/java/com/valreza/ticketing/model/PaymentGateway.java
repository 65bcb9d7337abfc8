/*
 * Describes one payment gateway choice with an id, a name, an image value, loading text and a URL,
 * all strings. The only constructor takes all five, so every instance starts with each value
 * supplied, null or not. Setters then replace single values without any check.
 */
package com.valreza.ticketing.model;

public class PaymentGateway {

    private String GatewayId;
    private String GatewayName;
    private String GatewayImage;
    private String GatewayLoadingText;
    private String GatewayURL;


    /**
     * Five String parameters in a row, so arguments passed in the wrong order still compile. For
     * example, a URL given in the image position is simply stored as the image.
     */
    public PaymentGateway(String gatewayId, String gatewayName, String gatewayImage, String gatewayLoadingText, String gatewayURL) {
        GatewayId = gatewayId;
        GatewayName = gatewayName;
        GatewayImage = gatewayImage;
        GatewayLoadingText = gatewayLoadingText;
        GatewayURL = gatewayURL;
    }

    public String getGatewayId() {
        return GatewayId;
    }

    public void setGatewayId(String gatewayId) {
        GatewayId = gatewayId;
    }

    public String getGatewayName() {
        return GatewayName;
    }

    public void setGatewayName(String gatewayName) {
        GatewayName = gatewayName;
    }

    public String getGatewayImage() {
        return GatewayImage;
    }

    public void setGatewayImage(String gatewayImage) {
        GatewayImage = gatewayImage;
    }

    public String getGatewayLoadingText() {
        return GatewayLoadingText;
    }

    public void setGatewayLoadingText(String gatewayLoadingText) {
        GatewayLoadingText = gatewayLoadingText;
    }

    public String getGatewayURL() {
        return GatewayURL;
    }

    public void setGatewayURL(String gatewayURL) {
        GatewayURL = gatewayURL;
    }
}
