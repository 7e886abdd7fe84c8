package com.ixtatia.mall.ui.order.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.util.List;

/**
 * 分期明细 of one order.
 */
public class PeriodsBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * periods is the number of instalments; records holds one entry per instalment.
     */
    public static class DataBean {

        private int periods;
        private List<RecordsBean> records;

        public int getPeriods() {
            return periods;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            /**
             * 1-based number of the instalment.
             */
            private int period;
            /**
             * 待还金额 of the instalment.
             */
            private String stayRepaymentAmount;

            public int getPeriod() {
                return period;
            }

            public String getStayRepaymentAmount() {
                return stayRepaymentAmount;
            }
        }
    }
}
