// Stand-in for AMap's location fix: a position with its address parts, or an error code and text.
package com.amap.api.location;

/**
 * Holds a single fix: either a position with its address parts, or an error code with its text.
 * Both public constructors pass through the private one, which turns every null text into an empty
 * string, so no getter returns null.
 */
public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;
    private final String address;
    private final String country;
    private final String province;
    private final String city;
    private final String district;
    private final String cityCode;
    private final String aoiName;

    /** A successful fix (error code 0); null texts become "". */
    public AMapLocation(double latitude, double longitude, String address, String country, String province,
                        String city, String district, String cityCode, String aoiName) {
        this(0, "success", latitude, longitude, address, country, province, city, district, cityCode, aoiName);
    }

    /** A failed fix. */
    public AMapLocation(int errorCode, String errorInfo) {
        this(errorCode, errorInfo, 0.0, 0.0, "", "", "", "", "", "", "");
    }

    private AMapLocation(int errorCode, String errorInfo, double latitude, double longitude, String address,
                         String country, String province, String city, String district, String cityCode,
                         String aoiName) {
        this.errorCode = errorCode;
        this.errorInfo = text(errorInfo);
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = text(address);
        this.country = text(country);
        this.province = text(province);
        this.city = text(city);
        this.district = text(district);
        this.cityCode = text(cityCode);
        this.aoiName = text(aoiName);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getAddress() { return address; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getAoiName() { return aoiName; }

    public String toStr() {
        if (errorCode != 0) {
            return "errorCode=" + errorCode + "#errorInfo=" + errorInfo;
        }
        return "latitude=" + latitude + "#longitude=" + longitude + "#address=" + address + "#country=" + country
                + "#province=" + province + "#city=" + city + "#district=" + district + "#cityCode=" + cityCode
                + "#aoiName=" + aoiName;
    }
}
