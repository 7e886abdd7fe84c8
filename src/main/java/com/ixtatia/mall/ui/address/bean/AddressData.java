/*
 * Holds one receiving address as DataBean, with plain getters and setters, and turns it into a
 * request map with toMap. toMap writes nine keys named like the fields. receiverDefault is boxed
 * as an Integer, so it is always present, while the string fields may be null. clone gives a
 * shallow copy, which is enough because every field is a String or an int.
 */
package com.ixtatia.mall.ui.address.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Answer of queryAddressById; only its code is read.
 */
public class AddressData extends BaseEntity {

    /**
     * The bean's fields under their JSON names, in a new mutable map the caller adds to. Gson
     * leaves null values out of the request body.
     */
    public static Map<String, Object> toMap(DataBean bean) {
        // bean must be non-null. Its private fields are read directly, which the outer class may
        // do for its nested class.
        Map<String, Object> map = new HashMap<>();
        map.put("addressId", bean.addressId);
        map.put("receiverName", bean.receiverName);
        map.put("receiverPhone", bean.receiverPhone);
        map.put("province", bean.province);
        map.put("city", bean.city);
        map.put("district", bean.district);
        map.put("receiverAddress", bean.receiverAddress);
        map.put("receiverPostnum", bean.receiverPostnum);
        // An int, so a bean whose default flag was never set still sends 0.
        map.put("receiverDefault", bean.receiverDefault);
        return map;
    }

    /**
     * receiverDefault is 1 for the default address, 0 otherwise. Serializable so it can travel in
     * intent extras.
     */
    public static class DataBean implements Serializable, Cloneable {

        private String addressId;
        private String receiverName;
        private String receiverPhone;
        private String province;
        private String city;
        private String district;
        private String receiverAddress;
        private String receiverPostnum;
        private int receiverDefault;

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public String getReceiverPostnum() {
            return receiverPostnum;
        }

        public void setReceiverPostnum(String receiverPostnum) {
            this.receiverPostnum = receiverPostnum;
        }

        public int getReceiverDefault() {
            return receiverDefault;
        }

        public void setReceiverDefault(int receiverDefault) {
            this.receiverDefault = receiverDefault;
        }

        /**
         * Any value other than 1, including 0 and an unset field, reads as not default.
         */
        public boolean isReceiverDefault() {
            return receiverDefault == 1;
        }

        /**
         * A field-by-field copy, so changing the copy leaves the listed address as it is.
         */
        @Override
        public DataBean clone() {
            try {
                // Object.clone copies each field. Strings are immutable, so the copy and the
                // source sharing them cannot affect each other.
                return (DataBean) super.clone();
            } catch (CloneNotSupportedException e) {
                // Cannot happen, since the class implements Cloneable. The AssertionError keeps
                // clone free of a checked exception.
                throw new AssertionError(e);
            }
        }
    }
}
