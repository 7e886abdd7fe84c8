/*
 * Carries version-upgrade details as plain strings. Only the nested DataBean does any work: it
 * turns its four fields into a Parcel and back, so an instance can travel in an Intent extra.
 */
package com.ixtatia.mall.ui.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 版本升级信息
 */
public class UpdateInfoEntity {

    /**
     * Parcelable, since it is handed to the web screen as the "update_info" extra. isForcedUpdate
     * is "1" for an update the user cannot skip.
     */
    public static class DataBean implements Parcelable {

        private String isForcedUpdate;
        private String versionName;
        private String updateContent;
        private String downloadUrl;

        public DataBean() {
        }

        /**
         * Reads the fields in the same order that writeToParcel writes them; swapping any two
         * lines here or there would put, say, the version name into isForcedUpdate.
         */
        protected DataBean(Parcel in) {
            isForcedUpdate = in.readString();
            versionName = in.readString();
            updateContent = in.readString();
            downloadUrl = in.readString();
        }

        public String getIsForcedUpdate() {
            return isForcedUpdate;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Null strings are allowed, since Parcel writes them and reads them back as null.
            dest.writeString(isForcedUpdate);
            dest.writeString(versionName);
            dest.writeString(updateContent);
            dest.writeString(downloadUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this field by the name CREATOR when unparcelling, so it must stay public,
         * static and named so.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
