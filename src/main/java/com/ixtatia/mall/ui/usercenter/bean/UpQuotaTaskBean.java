package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.util.List;

/**
 * 提额任务; data stays null until set.
 */
public class UpQuotaTaskBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TaskListBean> taskList;

        public List<TaskListBean> getTaskList() {
            return taskList;
        }

        /**
         * finished: 0 未认证 (to do), 1 已认证, 2 认证中. credit is the quota text shown while to do.
         */
        public static class TaskListBean {

            private String iconUrl;
            private String title;
            private String credit;
            private int finished;

            public String getIconUrl() {
                return iconUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getCredit() {
                return credit;
            }

            public int getFinished() {
                return finished;
            }
        }
    }
}
