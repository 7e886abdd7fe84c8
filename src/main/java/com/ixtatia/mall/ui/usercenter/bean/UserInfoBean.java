/*
 * Personal-info response split into three parts under data: home address, personal status codes
 * and employer. Every nested part implements Serializable. Serializing DataBean also serializes
 * the part objects, and it would fail with NotSerializableException on any part that did not
 * implement Serializable. All fields are read through getters only.
 */
package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.io.Serializable;

/**
 * 个人信息; data stays null until set. The codes are 1-based indexes into the option arrays of
 * the personal-info screen (education, marital status, residence time).
 */
public class UserInfoBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable, since it is handed to the personal-info screen as the "userData" argument.
     */
    public static class DataBean implements Serializable {

        /**
         * Any of the three parts can be null if the response left it unset, so check each one
         * before use.
         */
        private CustomerAddressVOBean customerAddressVO;
        private CustomerInfoVOBean customerInfoVO;
        private CustomerCompanyVOBean customerCompanyVO;

        public CustomerAddressVOBean getCustomerAddressVO() {
            return customerAddressVO;
        }

        public CustomerInfoVOBean getCustomerInfoVO() {
            return customerInfoVO;
        }

        public CustomerCompanyVOBean getCustomerCompanyVO() {
            return customerCompanyVO;
        }

        public static class CustomerAddressVOBean implements Serializable {

            private String provinceName;
            private String cityName;
            private String cityAreaName;
            private String address;
            /**
             * The coordinate is kept as one String; nothing here splits or checks it.
             */
            private String mapCoordinate;
            /**
             * Like the other codes it is 1-based, so code 2 is option index 1; an unset value
             * stays 0, which points to no option.
             */
            private int liveTime;

            public String getProvinceName() {
                return provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCityAreaName() {
                return cityAreaName;
            }

            public String getAddress() {
                return address;
            }

            public String getMapCoordinate() {
                return mapCoordinate;
            }

            public int getLiveTime() {
                return liveTime;
            }
        }

        public static class CustomerInfoVOBean implements Serializable {

            /**
             * educationCode and ifMarriage follow the same 1-based rule; ifMarriage is an int
             * code, not a boolean.
             */
            private int educationCode;
            private int ifMarriage;

            public int getEducationCode() {
                return educationCode;
            }

            public int getIfMarriage() {
                return ifMarriage;
            }
        }

        public static class CustomerCompanyVOBean implements Serializable {

            private String companyName;
            /**
             * The industry code and its display name are stored as separate strings, and nothing
             * here keeps them in step.
             */
            private String companyIndustry;
            private String companyIndustryName;
            private String professionId;

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyIndustry() {
                return companyIndustry;
            }

            public String getCompanyIndustryName() {
                return companyIndustryName;
            }

            public String getProfessionId() {
                return professionId;
            }
        }
    }
}
