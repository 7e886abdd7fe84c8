/*
 * Holds rate data for a loan period inside DataBean. Only the rate list setter does any work: it
 * strips backslashes before storing the text. Every other field is plain storage.
 */
package com.ixtatia.mall.ui.main.bean;

import com.ixtatia.mall.base.BaseEntity;

public class PeriodRateList extends BaseEntity {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String period;
        /**
         * Starts at 1 rather than 0, so a bean whose setter never runs reports one period.
         */
        private int periods = 1;


        private String dayInterestRate;
        private String vipRate;

        private String rateList;

        public int getPeriods() {
            return periods;
        }

        public void setPeriods(int periods) {
            this.periods = periods;
        }

        public String getVipRate() {
            return vipRate;
        }

        public void setVipRate(String vipRate) {
            this.vipRate = vipRate;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getDayInterestRate() {
            return dayInterestRate;
        }

        public void setDayInterestRate(String dayInterestRate) {
            this.dayInterestRate = dayInterestRate;
        }

        public String getRateList() {
            return rateList;
        }

        public void setRateList(String rateList) {
            // A null value skips the check and is stored as null. The regex "\\\\" matches one
            // literal backslash, so text such as [{\"a\":1}] is stored as [{"a":1}]. The indexOf
            // test only skips the replaceAll call when there is nothing to remove.
            if(rateList!=null&&rateList.indexOf("\\")>=0)
                rateList = rateList.replaceAll("\\\\","");
            this.rateList = rateList;
        }
    }
}
