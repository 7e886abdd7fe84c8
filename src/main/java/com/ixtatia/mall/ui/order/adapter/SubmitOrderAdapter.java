/*
 * Renders the order-submission list in a RecyclerView from one mixed list of row objects. Slot 0
 * holds either an address bean or a placeholder that asks the user to add one, followed by
 * owner-title, goods and total-sum entries. getItemViewType maps each object's class to a row
 * type, onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills it from
 * the same object. Tapping an address row posts an address-selection event on the event bus and
 * logs a click tagged with the page source given at construction. setItems supplies the list;
 * setAddress later replaces only its first slot.
 */
package com.ixtatia.mall.ui.order.adapter;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.DebouncedClickListener;
import com.ixtatia.mall.ui.address.bean.AddressData;
import com.ixtatia.mall.ui.cart.bean.CartGoodsListBean;
import com.ixtatia.mall.ui.order.model.OrderAddressHolder;
import com.ixtatia.mall.ui.order.bean.CreateAddressEntity;
import com.ixtatia.mall.ui.order.bean.DetailOwnerTitleEntity;
import com.ixtatia.mall.ui.order.bean.TotalSumEntity;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.ImageUtil;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SubmitOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row objects in display order, stored as passed without copying, so setAddress also edits the
     * caller's list.
     */
    private List<Object> items;
    /**
     * Held only for callers through the getter; no row is built from it here.
     */
    private List<CartGoodsListBean.DataBean> goodsList;
    /**
     * Row type constants returned by getItemViewType; TYPE_EMPTY is reported only when there are
     * no items at all.
     */
    public final static int TYPE_EMPTY = -1;
    public final static int TYPE_CREATE_ADDRESS = 1;
    public final static int TYPE_ADDRESS = 2;
    public final static int TYPE_OWNER_TITLE = 3;
    public final static int TYPE_GOODS = 4;
    public final static int TYPE_TOTAL_SUM = 5;
    /**
     * Page identifier sent with each click statistic from the address rows.
     */
    private String pageSource;

    public SubmitOrderAdapter(String pageSource) {
        this.pageSource = pageSource;
    }

    /**
     * A null list is allowed and shows no rows, since getItemCount treats it as empty.
     */
    public void setItems(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setGoodsList(List<CartGoodsListBean.DataBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<CartGoodsListBean.DataBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Replaces slot 0 with the address, or with a CreateAddressEntity placeholder when address is
     * null. An empty list first gets the address appended so that the remove below has something
     * to take out. For example, an empty list with bean B becomes [B], then [], then [B]. With [A,
     * title, goods] and a null address, the result is [placeholder, title, goods].
     */
    public void setAddress(AddressData.DataBean address) {
        if (items == null) {
            items = new ArrayList<>();
        }
        if (items.size() <= 0) {
            items.add(address);
        }
        // remove(Object) takes the first element equal to slot 0, which is slot 0 itself, since no
        // earlier element can match.
        items.remove(items.get(0));
        items.add(0, address == null ? new CreateAddressEntity() : address);
        notifyDataSetChanged();
    }


    /**
     * Never returns null: when the list is empty or slot 0 is the placeholder, a fresh empty
     * DataBean comes back, so callers must check its fields rather than test for null.
     */
    public AddressData.DataBean getAddress() {
        AddressData.DataBean data = new AddressData.DataBean();
        if (items == null || items.size() == 0) {
            return data;
        }
        Object object = items.get(0);
        return (object instanceof AddressData.DataBean) ? (AddressData.DataBean) object : data;
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null || items.size() == 0) {
            return TYPE_EMPTY;
        }
        // Dispatch is by the object's class; an object of any other class falls through to the
        // base adapter's default type.
        Object object = items.get(position);
        if (object instanceof CartGoodsListBean.DataBean) {
            return TYPE_GOODS;
        } else if (object instanceof CreateAddressEntity) {
            return TYPE_CREATE_ADDRESS;
        } else if (object instanceof DetailOwnerTitleEntity) {
            return TYPE_OWNER_TITLE;
        } else if (object instanceof TotalSumEntity) {
            return TYPE_TOTAL_SUM;
        } else if (object instanceof AddressData.DataBean) {
            return TYPE_ADDRESS;
        }

        return super.getItemViewType(position);
    }

    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row type has its own layout, inflated without attaching to parent because
        // RecyclerView adds the view itself.
        if (viewType == TYPE_GOODS) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_goods_list, parent, false);

            return new OrderViewHolder(view);

        } else if (viewType == TYPE_CREATE_ADDRESS) {//!--------------------------------------添加地址
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_detail_create_address, parent, false);

            return new CreateAddressViewHolder(view);
        } else if (viewType == TYPE_ADDRESS) {//!--------------------------------------地址信息
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_receiving_address, parent, false);

            return new AddressViewHolder(view);
        } else if (viewType == TYPE_OWNER_TITLE) {//!--------------------------------------自营标题
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_detail_owner_title, parent, false);
            return new OwnerViewHolder(view);
        } else if (viewType == TYPE_TOTAL_SUM) {//!--------------------------------------合计
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_detail_total_sum, parent, false);
            return new TotalSumViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the same object, so the casts below match the holder created
        // for it.
        int type = getItemViewType(position);
        final Object object = items.get(position);
        if (type == TYPE_GOODS) {
            final OrderViewHolder viewHolder = (OrderViewHolder) holder;
            final CartGoodsListBean.DataBean goods = (CartGoodsListBean.DataBean) object;
            ImageUtil.display(goods.getCoverSmallImage(), viewHolder.mImgGoodsPic);
            // Holders are recycled, so the background and price colour are set on every bind
            // rather than once.
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.white));
            viewHolder.mTvGoodsName.setText(goods.getTitle());
            viewHolder.mTvSpec.setText(goods.getGoodsPurchaseInfo());
            viewHolder.mTvPrice.setTextColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_EA2E00));
            // The discount price is shown through BigDecimal.toString without rescaling, unlike
            // the totals below.
            viewHolder.mTvPrice.setText(String.format("¥%s", goods.getDiscountPrice().toString()));
            viewHolder.mTvCount.setText(String.format("x%s", goods.getQuantity() + ""));

        } else if (type == TYPE_TOTAL_SUM) {
            TotalSumViewHolder sumHolder = (TotalSumViewHolder) holder;
            TotalSumEntity totalSumEntity = (TotalSumEntity) object;
            // Amounts are truncated, not rounded, to two places: 12.349 shows as ¥12.34, and 5
            // shows as ¥5.00.
            sumHolder.carriageMoney.setText(String.format("¥%s", totalSumEntity.getTotalCarriage().setScale(2, BigDecimal.ROUND_DOWN).toString()));
            sumHolder.orderTotalMoney.setText(String.format("¥%s", totalSumEntity.getTotalOrderTotal().setScale(2, BigDecimal.ROUND_DOWN).toString()));
        } else if (type == TYPE_CREATE_ADDRESS) {
            // The placeholder row only reacts to taps; the handler posts the select-address route
            // with no current address attached.
            holder.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    StatisticsUtils.trackClick(ClickEventNames.clickAddress, pageSource, "product_list_details_order"); //点击添加收货地址
                    EventBusUtils.post(new OrderAddressHolder("/address/SelectAddress"));
                }
            });
        } else if (type == TYPE_ADDRESS) {
            AddressViewHolder mHolder = (AddressViewHolder) holder;
            final AddressData.DataBean data = (AddressData.DataBean) object;
            mHolder.mName.setText(data.getReceiverName());
            mHolder.mPhone.setText(data.getReceiverPhone());
            // The default marker shows only when receiverDefault equals 1; any other value hides
            // it.
            mHolder.isDefault.setVisibility(1 == data.getReceiverDefault() ? View.VISIBLE : View.GONE);
            // Empty or null parts become empty strings, so a missing part leaves two adjacent
            // spaces; for example, province P, no city, district D and street S gives "P  D S".
            mHolder.mAddress.setText(StringUtils.format("%s %s %s %s",
                    TextUtils.isEmpty(data.getProvince()) ? "" : data.getProvince(),
                    TextUtils.isEmpty(data.getCity()) ? "" : data.getCity(),
                    TextUtils.isEmpty(data.getDistrict()) ? "" : data.getDistrict(),
                    TextUtils.isEmpty(data.getReceiverAddress()) ? "" : data.getReceiverAddress()
            ));
            // The listener captures this bind's data, so the posted event carries the address
            // shown in this row.
            mHolder.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    StatisticsUtils.trackClick(ClickEventNames.clickChgAddr, pageSource, "product_list_details_order"); //点击变更地址
                    OrderAddressHolder address = new OrderAddressHolder("/address/SelectAddress");
                    address.address = data;
                    EventBusUtils.post(address);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0, so no bind runs against a missing list.
        return items == null || items.size() == 0 ? 0 : items.size();
    }


    /**
     * Goods row holder; ButterKnife.bind fills the annotated fields from the row view through the
     * matching _ViewBinding class.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_goods_pic)
        ImageView mImgGoodsPic;
        @BindView(R.id.layout_goods_pic)
        FrameLayout mLayoutGoodsPic;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_spec)
        TextView mTvSpec;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.layout_root)
        ConstraintLayout mLayoutRoot;

        OrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class OwnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;

        public OwnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Unlike the other holders, this one is an inner, non-static class, so each instance keeps a
     * reference to the adapter.
     */
    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.phone)
        TextView mPhone;
        @BindView(R.id.address)
        TextView mAddress;
        @BindView(R.id.isDefault)
        View isDefault;

        public AddressViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has no bound fields; the row's only behaviour is the click listener set in onBindViewHolder.
     */
    static class CreateAddressViewHolder extends RecyclerView.ViewHolder {

        public CreateAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    static class TotalSumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carriage_money)
        TextView carriageMoney;
        @BindView(R.id.order_total_money)
        TextView orderTotalMoney;
        public TotalSumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
