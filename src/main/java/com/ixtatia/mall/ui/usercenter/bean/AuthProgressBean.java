/*
 * Holds an authentication-progress response: a request id, a timestamp and a DataBean payload of
 * per-step flags, image URLs and a list of type/status pairs. Most DataBean getters return their
 * field as stored. Six of them (contacts, Zhimacredit, operator, face, IdFont, IdBack) scan the
 * statuses list for one fixed type code and copy the matching status into their own field before
 * returning it, so reading one of these getters changes the object. All three classes here are
 * Serializable, so a value cached this way is included when the object is serialized.
 */
package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AuthProgressBean extends BaseEntity implements Serializable {

    private String requestId;
    private long timestamp;
    /**
     * Null until setData runs, so callers must check it before reading any step flag.
     */
    private DataBean data;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flags are plain ints with no range check: an int that was never set reads 0, and a String or
     * list that was never set reads null.
     */
    public static class DataBean implements Serializable{

        private int status;
        private int isCertificationCompleted;
        private int isPersonalInfo;
        private String backUrl;
        private String faceUrl;
        private String frontUrl;
        private int isIdentityAuth;
        /**
         * Feeds the six derived getters below. Element order matters, because the last entry of a
         * given type wins.
         */
        private List<StatusesBean> statuses;
        private int sesameCertificationSwitch;
        /**
         * The six fields from here to isIdBack have no setters. Their derived getters are the only
         * methods here that write them, so each one holds 0 until its getter finds an entry of its
         * type.
         */
        private int isContacts;
        private int isZhimacredit;
        private int isOperator;
        private int isFace;
        private int isIdFont;
        private int isIdBack;
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        // The step states come from the statuses list, keyed by type
        public int getIsContacts() {
            // Scans every element without stopping. With [{type 4, status 1}, {type 4, status 2}]
            // it stores and returns 2. With statuses null, or with no type 4 entry, it returns the
            // field unchanged, which is 0 on a fresh object. Each element must be non-null, since
            // getType is called on it.
            if (statuses != null) {
                for (StatusesBean statuses1 : statuses) {
                    if (statuses1.getType() == 4) {
                        // The result is kept in the field. If setStatuses later supplies a list
                        // with no type 4 entry, the next call still returns this value.
                        isContacts = statuses1.getStatus();
                    }
                }
            }
            return isContacts;
        }

        public int getIsZhimacredit() {
            // Same scan as getIsContacts, keyed on type 5, with the same last-match and
            // keep-old-value behaviour.
            if (statuses != null){
                for(StatusesBean statuses1:statuses){
                    if (statuses1.getType() == 5){
                        isZhimacredit = statuses1.getStatus();
                    }
                }
            }
            return isZhimacredit;
        }

        public int getIsOperator() {
            // Same scan keyed on type 6.
            if (statuses != null) {
                for (StatusesBean statuses1 : statuses) {
                    if (statuses1.getType() == 6) {
                        isOperator = statuses1.getStatus();
                    }
                }
            }
            return isOperator;
        }

        public int getIsFace() {
            // Same scan keyed on type 1. It copies the entry's own status, not the outer DataBean
            // status.
            if (statuses != null) {
                for (StatusesBean statuses1 : statuses) {
                    if (statuses1.getType() == 1) {
                        isFace = statuses1.getStatus();
                    }
                }
            }
            return isFace;
        }

        public int getIsIdFont() {
            // Same scan keyed on type 2.
            if (statuses != null) {
                for (StatusesBean statuses1 : statuses) {
                    if (statuses1.getType() == 2) {
                        isIdFont = statuses1.getStatus();
                    }
                }
            }
            return isIdFont;
        }

        public int getIsIdBack() {
            // Same scan keyed on type 3.
            if (statuses != null) {
                for (StatusesBean statuses1 : statuses) {
                    if (statuses1.getType() == 3) {
                        isIdBack = statuses1.getStatus();
                    }
                }
            }
            return isIdBack;
        }

        public int getSesameCertificationSwitch() {
            // Returned as stored; it is not derived from statuses.
            return sesameCertificationSwitch;
        }

        public void setSesameCertificationSwitch(int sesameCertificationSwitch) {
            this.sesameCertificationSwitch = sesameCertificationSwitch;
        }

        public int getIsPersonalInfo() {
            return isPersonalInfo;
        }

        public void setIsPersonalInfo(int isPersonalInfo) {
            this.isPersonalInfo = isPersonalInfo;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public int getIsIdentityAuth() {
            return isIdentityAuth;
        }

        public void setIsIdentityAuth(int isIdentityAuth) {
            this.isIdentityAuth = isIdentityAuth;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public int getIsCertificationCompleted() {
            return isCertificationCompleted;
        }

        public void setIsCertificationCompleted(int isCertificationCompleted) {
            this.isCertificationCompleted = isCertificationCompleted;
        }

        public String getFrontUrl() {
            return frontUrl;
        }

        public void setFrontUrl(String frontUrl) {
            this.frontUrl = frontUrl;
        }

        public List<StatusesBean> getStatuses() {
            // Returns the field's own list, so changes made through it are seen by the next call
            // to any derived getter.
            return statuses;
        }

        public void setStatuses(List<StatusesBean> statuses) {
            this.statuses = statuses;
        }

        /**
         * One type/status pair: the derived getters match on type and return status.
         */
        public static class StatusesBean implements Serializable {

            private int status;
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
