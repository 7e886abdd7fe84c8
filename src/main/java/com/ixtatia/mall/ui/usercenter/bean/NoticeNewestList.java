/*
 * Message list response nested two levels deep: data holds rows, and each row is one message with
 * its type, creation time and text.
 */
package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.util.List;

/**
 * 消息列表; data stays null until set.
 */
public class NoticeNewestList extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * messageType: 1 系统公告, 2 个人消息, 3 活动消息. createTime is "yyyy-MM-dd HH:mm:ss".
         */
        public static class RowsBean {

            /**
             * The type is an int, so an unset type stays 0, which is none of the listed message
             * types.
             */
            private int messageType;
            private String createTime;
            private String content;

            public int getMessageType() {
                return messageType;
            }

            /**
             * The only setter in the bean, so the type is the one row field callers can change
             * after parsing.
             */
            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
