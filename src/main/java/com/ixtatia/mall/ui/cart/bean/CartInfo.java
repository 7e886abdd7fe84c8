/*
 * Holds the cart's running state. It keeps a list of cart entries and an insertion-ordered set
 * filled through addAvailableData. It also keeps counters for quantity, a separate total and a
 * money sum. Callers build up the figures with addPrice, addCount and addTotal and read them back,
 * and getTotalMoney formats the sum to two decimals. reset clears the counters and the set but
 * leaves the cart list as it is, so that list changes only through its own add, set and remove
 * methods.
 */
package com.ixtatia.mall.ui.cart.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * @Title 购物车统计信息
 */

public class CartInfo implements Serializable {
    String val;
    private int totalQty;
    private BigDecimal totalMoney = new BigDecimal(0);
    /**
     * LinkedHashSet keeps entries in the order they were added and ignores an entry equal to one
     * already held, so getAvailableSize counts distinct entries.
     */
    private Set<CartGoodsListBean.DataBean> mData=new LinkedHashSet<>();
    private List<CartGoodsListBean.DataBean> mCartData=new LinkedList<>();
    private int total;
    public void setCartData(List<CartGoodsListBean.DataBean> cartData) {
        mCartData = cartData;
    }

    public List<CartGoodsListBean.DataBean> getCartData() {
        return mCartData;
    }

    public void removeCartData(CartGoodsListBean.DataBean cartData) {
        mCartData.remove(cartData);
    }
    public void removeAll() {
        // mCartData is a List, so this call resolves to removeAll(Collection) below. Every element
        // is found in the list itself, so the list ends up empty.
        removeAll(mCartData);
    }

    public void removeAll(Set<CartGoodsListBean.DataBean> data) {
        mCartData.removeAll(data);
    }

    public void addCartData(CartGoodsListBean.DataBean cartData) {
        mCartData.add(cartData);
    }
    /**
     * 购物车数据
     *
     * @param availableData
     */
    public void addAvailableData(CartGoodsListBean.DataBean availableData) {
        mData.add(availableData);
    }

    public void removeAvailableData(CartGoodsListBean.DataBean availableData) {
        mData.remove(availableData);
    }
    /**
     * Throws NullPointerException for a null argument. Returns true only if at least one entry was
     * removed, and removes through the iterator while walking the list.
     */
    public boolean removeAll(Collection<?> collection) {
        if (collection == null)
            throw new NullPointerException();
        boolean modified = false;
        for (Iterator<CartGoodsListBean.DataBean> e = mCartData.iterator(); e.hasNext();) {
            if (collection.contains(e.next())) {
                e.remove();
                modified = true;
            }
        }

        return modified;
    }
    public Set<CartGoodsListBean.DataBean> getData() {
        return mData;
    }

    public int getAvailableSize() {
        return mData.size();
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void addTotal(int delta){
        this.total+=delta;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    public String getTotalMoney() {
        // ROUND_DOWN truncates toward zero, so a sum of 12.349 gives "12.34" and a sum of 5 gives
        // "5.00".
        return totalMoney.setScale(2, BigDecimal.ROUND_DOWN).toString();
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void addPrice(BigDecimal goodsPrice, int qty) {
        // Adds price times quantity to the sum: a price of 9.90 with qty 3 adds 29.70.
        this.totalMoney = this.totalMoney.add(goodsPrice.multiply(new BigDecimal(qty)));
    }

    public void addCount(int goodsStockQty) {
        this.totalQty += goodsStockQty;
    }

    public void reset() {
        this.totalQty=0;
        this.totalMoney=new BigDecimal(0);
        mData.clear();
        total=0;
    }
}
