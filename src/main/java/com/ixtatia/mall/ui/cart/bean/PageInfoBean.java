/*
 * Pairs the current page index with the total page count so a caller can ask whether another page
 * may be loaded.
 */
package com.ixtatia.mall.ui.cart.bean;

/**
 * @Title 分页信息
 */

public class PageInfoBean {
    private Integer currentIndex;//当前页
    private Integer totalPageSize;//总页数

    public PageInfoBean(Integer currentIndex, Integer totalPageSize) {
        this.currentIndex = currentIndex;
        this.totalPageSize = totalPageSize;
    }

    public Integer getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(Integer currentIndex) {
        this.currentIndex = currentIndex;
    }

    public Integer getTotalPageSize() {
        return totalPageSize;
    }

    public void setTotalPageSize(Integer totalPageSize) {
        this.totalPageSize = totalPageSize;
    }

    /**
     * 是否可以加载
     * @return
     */
    public boolean isCanLoad() {
        // Both Integers are unboxed, so a null field throws. With index 3 of 3 this returns false.
        return currentIndex < totalPageSize;
    }
}
