/*
 * Collects device, network, SIM and screen facts into private fields through setters only; nothing
 * in this class reads them back. Each setter stores its argument as given, with no checks,
 * trimming or conversion.
 */
package com.ixtatia.mall.ui.main.bean;

/**
 * 设备信息, filled by DevicesInfo. Storage sizes are display text as SDCardUtils gives them.
 */
public class EquipmentBean {

    /**
     * Every String field stays null, and every int or boolean keeps its Java default of 0 or
     * false, until its setter is called, so an unset value cannot be told apart from a real 0 or
     * false.
     */
    private String baseStationInfo;
    /**
     * sumRomStorage and availableRomStorage hold text, so comparing or adding them needs parsing
     * first.
     */
    private String sumRomStorage;
    private String availableRomStorage;
    private String phoneNum;
    private String wifiIp;
    private String imei;
    private String basebandEdition;
    private String language;
    private String timeZone;
    private String sdkEdition;
    private String networkProviderCode;
    private String isoCountryCode;
    private String simSerialNum;
    private String cpuHardware;
    /**
     * root is a plain flag, so a device that was never checked reads as false, the same as one
     * found not rooted.
     */
    private boolean root;
    private String availableRamStorage;
    private String equipmentSerialNum;
    private String deviceId;
    private String brand;
    private String carrier;
    /**
     * mcc and mnc are kept as text, which keeps any leading zero in a network code (for example
     * "01") that an int would lose.
     */
    private String mcc;
    private String mnc;
    private String hardware;
    private String model;
    private String phoneModel;
    private String realIp;
    private String moveNetworkCode;
    private String moveCountryCode;
    /**
     * screenWide and screenLong are plain ints with no unit recorded here, and they stay 0 if
     * never set.
     */
    private int screenWide;
    private int screenLong;

    /**
     * Setters accept null as a legal value and simply store it.
     */
    public void setBaseStationInfo(String baseStationInfo) {
        this.baseStationInfo = baseStationInfo;
    }

    public void setSumRomStorage(String sumRomStorage) {
        this.sumRomStorage = sumRomStorage;
    }

    public void setAvailableRomStorage(String availableRomStorage) {
        this.availableRomStorage = availableRomStorage;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setWifiIp(String wifiIp) {
        this.wifiIp = wifiIp;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setBasebandEdition(String basebandEdition) {
        this.basebandEdition = basebandEdition;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setSdkEdition(String sdkEdition) {
        this.sdkEdition = sdkEdition;
    }

    public void setNetworkProviderCode(String networkProviderCode) {
        this.networkProviderCode = networkProviderCode;
    }

    public void setIsoCountryCode(String isoCountryCode) {
        this.isoCountryCode = isoCountryCode;
    }

    public void setSimSerialNum(String simSerialNum) {
        this.simSerialNum = simSerialNum;
    }

    public void setCpuHardware(String cpuHardware) {
        this.cpuHardware = cpuHardware;
    }

    /**
     * Unlike the text fields, root cannot be set back to an unknown state; once set it is only
     * true or false.
     */
    public void setRoot(boolean root) {
        this.root = root;
    }

    public void setAvailableRamStorage(String availableRamStorage) {
        this.availableRamStorage = availableRamStorage;
    }

    public void setEquipmentSerialNum(String equipmentSerialNum) {
        this.equipmentSerialNum = equipmentSerialNum;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setRealIp(String realIp) {
        this.realIp = realIp;
    }

    public void setMoveNetworkCode(String moveNetworkCode) {
        this.moveNetworkCode = moveNetworkCode;
    }

    public void setMoveCountryCode(String moveCountryCode) {
        this.moveCountryCode = moveCountryCode;
    }

    /**
     * Negative values are accepted as is, because nothing checks the range.
     */
    public void setScreenWide(int screenWide) {
        this.screenWide = screenWide;
    }

    public void setScreenLong(int screenLong) {
        this.screenLong = screenLong;
    }
}
