package com.valdabex.zmkm.api.bean;

/**
 * Body of the project searches: a city code with either a name or a position (X longitude,
 * Y latitude).
 */
public class WeChatStaffProjectSearchRequest {
    private String City;
    private String ProName;
    /**
     * Unset positions stay 0.0, so a search by name alone still carries a position of 0, 0.
     */
    private double PositionX;
    private double PositionY;

    public void setCity(String city) {
        City = city;
    }

    public void setProName(String proName) {
        ProName = proName;
    }

    public void setPositionX(double positionX) {
        PositionX = positionX;
    }

    public void setPositionY(double positionY) {
        PositionY = positionY;
    }
}
