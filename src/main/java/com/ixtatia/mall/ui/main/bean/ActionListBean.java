/*
 * Holds a list of activity records, nested as ActionListBean, then DataBean, then a list of
 * ActivitysBean entries. The nested types only store and return values: no method checks, converts
 * or derives anything. Until set, object fields are null and int fields are 0, so a caller must
 * null-check data and activitys before reading or iterating.
 */
package com.ixtatia.mall.ui.main.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.util.List;

public class ActionListBean extends BaseEntity {

    /**
     * Null until setData is called, so getData().getActivitys() throws a NullPointerException on a
     * bean that was never filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ActivitysBean> activitys;

        public List<ActivitysBean> getActivitys() {
            // Returns the stored list reference itself, so changes made to the returned list show
            // up in this bean.
            return activitys;
        }

        public void setActivitys(List<ActivitysBean> activitys) {
            this.activitys = activitys;
        }

        /**
         * One activity entry whose text fields are kept exactly as given, with no trimming or
         * format checks on the link or picture values.
         */
        public static class ActivitysBean{
            private String activityId;
            private String title;
            private String depict;
            private String linkAddress;
            private String activityPic;
            /**
             * 活动状态
             */
            private int activityState;
            /**
             * Plain int with no range check, so any value set is kept, and an unset bean reads 0.
             */
            private int isParticipate;

            public String getActivityPic() {
                return activityPic;
            }

            public void setActivityPic(String activityPic) {
                this.activityPic = activityPic;
            }

            public String getLinkAddress() {
                return linkAddress;
            }

            public void setLinkAddress(String linkAddress) {
                this.linkAddress = linkAddress;
            }

            public String getDepict() {
                return depict;
            }

            public void setDepict(String depict) {
                this.depict = depict;
            }

            public int getActivityState() {
                return activityState;
            }

            public void setActivityState(int activityState) {
                this.activityState = activityState;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public int getIsParticipate() {
                return isParticipate;
            }

            public void setIsParticipate(int isParticipate) {
                this.isParticipate = isParticipate;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
