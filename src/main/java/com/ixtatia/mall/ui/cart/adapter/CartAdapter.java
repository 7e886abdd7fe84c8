/*
 * Feeds a RecyclerView cart screen with rows in a fixed order. The user's cart goods come first,
 * or a single placeholder row when the cart is empty. When recommendations exist, a title row, the
 * recommended goods and a bottom row follow. getItemViewType and getItemCount derive each row's
 * kind from the sizes of goodsList and recommendList; onCreateViewHolder inflates the matching
 * layout and onBindViewHolder fills it. Check states are read from two selection sets the caller
 * owns, and every user action is handed to one OnCartActionListener instead of changing data here;
 * none of the goods setters request a refresh.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.ui.cart.bean.CartGoodsListBean;
import com.ixtatia.mall.ui.cart.bean.CartRecommendBean;
import com.ixtatia.mall.utils.ColorUtils;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.ImageUtil;
import com.ixtatia.mall.widget.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_EMPTY = -1;
    private static final int TYPE_CART_GOODS = 1;
    private static final int TYPE_RECOMMEND_TITLE = 2;
    private static final int TYPE_RECOMMEND_ITEM = 3;
    private static final int TYPE_BOTTOM = -2;

    /**
     * Shared with the caller by reference. The adapter only reads them with contains to set each
     * row's check box: editSelectedGoods when editMode is -1, selectedGoods otherwise.
     */
    private Set<CartGoodsListBean.DataBean> selectedGoods;
    private Set<CartGoodsListBean.DataBean> editSelectedGoods;
    private List<CartGoodsListBean.DataBean> goodsList;
    /**
     * Only -1 has meaning in this adapter. It switches check state to editSelectedGoods and
     * changes how unavailable goods rows look; any other value, including the default 1, gives the
     * normal look.
     */
    private int editMode = 1;
    private boolean hideRecommend = false;
    private boolean selectAllMode = false;
    private Context context;
    private OnCartActionListener listener;
    private List<CartRecommendBean.DataBean> recommendList = new ArrayList<>();
    /**
     * Side length in pixels of each recommendation image, computed once when the adapter is
     * created as half of the screen width less 71dp. For a 1080px screen where dip2px(71) returns
     * 213, it is (1080 - 213) / 2 = 433.
     */
    private int imageSize = (DeviceUtils.getScreenWidth() - DeviceUtils.dip2px(71)) / 2;

    public CartAdapter(Context context, Set<CartGoodsListBean.DataBean> selectedGoods, Set<CartGoodsListBean.DataBean> editSelectedGoods) {
        this.context = context;
        this.selectedGoods = selectedGoods;
        this.editSelectedGoods = editSelectedGoods;
    }

    /**
     * Keeps the caller's list object itself and requests no refresh, so later appendGoods calls
     * add to this same list.
     */
    public void setGoodsList(List<CartGoodsListBean.DataBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setEditSelectedGoods(Set<CartGoodsListBean.DataBean> editSelectedGoods) {
        this.editSelectedGoods = editSelectedGoods;
    }

    /**
     * Throws if setGoodsList has not supplied a list yet. Like setGoodsList, it leaves the refresh
     * to the caller.
     */
    public void appendGoods(List<CartGoodsListBean.DataBean> goods) {
        goodsList.addAll(goods);
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }

    public void setSelectAllMode(boolean selectAllMode) {
        this.selectAllMode = selectAllMode;
    }

    /**
     * 添加为您推荐数据
     */
    public void setRecommendList(List<CartRecommendBean.DataBean> data) {
        // Clearing first makes repeated calls replace the recommendations. With null the list is
        // emptied but notifyDataSetChanged is not called, so the removal shows only at the next
        // refresh.
        recommendList.clear();
        if (data != null) {
            recommendList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Empty cart: position 0 is the placeholder, 1 the title and 2 + recommendList.size() the
        // bottom row, with recommendations between. With 4 recommendations that gives 0 empty, 1
        // title, 2 to 5 items and 6 bottom.
        if (goodsList.size() <= 0) {
            if (position == 0) {
                return TYPE_EMPTY;
            } else if (position == 1) {
                return TYPE_RECOMMEND_TITLE;
            } else if (position == 2 + recommendList.size()) {
                return TYPE_BOTTOM;
            } else {
                return TYPE_RECOMMEND_ITEM;
            }
        }
        // Same order shifted by the goods count n: rows below n are goods, n is the title and n +
        // 1 + recommendList.size() is the bottom. With 3 goods and 4 recommendations: 0 to 2
        // goods, 3 title, 4 to 7 items, 8 bottom. With no recommendations getItemCount stops at n,
        // so only goods rows are asked for.
        if (position < goodsList.size()) {
            return TYPE_GOODS;
        } else if (position == goodsList.size()) {
            return TYPE_RECOMMEND_TITLE;
        } else if (position == goodsList.size() + 1 + recommendList.size()) {
            return TYPE_BOTTOM;
        } else {
            return TYPE_RECOMMEND_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // A null goodsList shows nothing at all, not even the empty-cart placeholder.
        if (goodsList == null) {
            return 0;
        }
        int goodsSize = goodsList.size();
        //空购物车，空白item占位
        if (goodsSize == 0) {
            goodsSize = 1;
        }
        if (hideRecommend) {
            return goodsSize;
        }

        // Title and bottom rows exist only when there is at least one recommendation; otherwise
        // the count is the goods rows or the single placeholder.
        if (recommendList.size() > 0) {
            //商品size + 推荐title + 推荐商品size + 底部文本
            return goodsSize + 1 + recommendList.size() + 1;
        }
        return goodsSize;
    }

    /**
     * Handlers read this field at click time, so a replaced listener also receives clicks from
     * rows that were bound earlier.
     */
    public void setListener(OnCartActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type gets its own layout; TYPE_GOODS and any value not matched here fall
        // through to the item_cart goods row.
        if (TYPE_BOTTOM == viewType) {
            return new GoodsSortListAdapter.BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sort_list_bottom, parent, false));
        }
        if (TYPE_EMPTY == viewType) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart_no_data, parent, false));
        } else if (TYPE_RECOMMEND_TITLE == viewType) {
            return new RecommendTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_title, parent, false));
        } else if (TYPE_RECOMMEND_ITEM == viewType) {
            return new RecommendItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart_recommend, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager is adjusted. Recommendation items take one span each and every
        // other row takes two. In a two-column grid the recommendations therefore sit in pairs,
        // while goods, placeholder, title and bottom rows fill the width.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    return getItemViewType(i) == TYPE_RECOMMEND_ITEM ? 1 : 2;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the holder class rather than the view type; title and bottom holders match
        // no branch and keep their inflated content.
        if (viewHolder instanceof ViewHolder) {
            bindGoodsItem(viewHolder, position);
        } else if (viewHolder instanceof EmptyViewHolder) {
            EmptyViewHolder holder = (EmptyViewHolder) viewHolder;
            //自适应高度
            ViewGroup.LayoutParams params = holder.mRootLayout.getLayoutParams();
            // Without recommendations the placeholder fills the list's height; with them it is
            // held to 244dp so the title and recommended items can follow below it.
            if (recommendList.size() == 0) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.height = DeviceUtils.dip2px(244);
            }
            holder.mRootLayout.setLayoutParams(params);
            //去逛逛
            holder.mTextGoToMall.setOnClickListener(this::onGoToMallClick);
        } else if (viewHolder instanceof RecommendItemViewHolder) {
            bindRecommendItem(viewHolder, position);
        }
    }

    private void onGoToMallClick(View view) {
        if (listener != null) {
            listener.onGoToMall();
        }
    }

    /**
     * 绑定为您推荐数据
     */
    private void bindRecommendItem(RecyclerView.ViewHolder viewHolder, int position) {
        RecommendItemViewHolder holder = ((RecommendItemViewHolder) viewHolder);
        int goodsSize = goodsList.size();
        // Index into recommendList, skipping the goods rows (or the one placeholder when the cart
        // is empty) plus the title row. With 3 goods, position 4 gives 4 - 3 - 1 = 0; with an
        // empty cart, position 2 gives 2 - 1 - 1 = 0.
        int realPosition = position - (goodsSize == 0 ? 1 : goodsSize) - 1;
        // The title spans the full row, so index 0 starts a row; with two spans, even indexes fall
        // in the left column and odd ones in the right. Margins are set on every bind because a
        // recycled card can move between columns.
        if (realPosition % 2 == 0) {
            //双数item
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.mLayoutRoot.getLayoutParams();
            params.rightMargin = DeviceUtils.dip2px(7);
            params.leftMargin = DeviceUtils.dip2px(11);
            params.topMargin = DeviceUtils.dip2px(7);
            holder.mLayoutRoot.setLayoutParams(params);
        } else {
            //单数item
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.mLayoutRoot.getLayoutParams();
            params.rightMargin = params.leftMargin = DeviceUtils.dip2px(11);
            params.leftMargin = 0;
            params.topMargin = DeviceUtils.dip2px(7);
            holder.mLayoutRoot.setLayoutParams(params);
        }
        // Both branches are needed because a recycled card may arrive with the other visibility;
        // the instalment block shows only while AppApplication.isAudit is false.
        if (AppApplication.isAudit) {
            holder.mLayoutPeriods.setVisibility(View.GONE);
        } else {
            holder.mLayoutPeriods.setVisibility(View.VISIBLE);
        }
        CartRecommendBean.DataBean entity = recommendList.get(realPosition);
        ViewGroup.LayoutParams params = holder.mItemImageGoods.getLayoutParams();
        // Forces the image into an imageSize square so both cards of a pair get equal images
        // whatever the loaded picture's size.
        params.height = params.width = imageSize;
        holder.mItemImageGoods.setLayoutParams(params);
        ImageUtil.display(entity.getCoverSmallImage(), holder.mItemImageGoods, R.mipmap.icon_goods_error);
        holder.mItemGoodsTitle.setText(entity.getTitle());
        holder.mItemTextMoney.setText(String.format("¥%s", entity.getDiscountPrice()));
        holder.mTextMoneyOnePeriod.setText(String.format("¥%s", entity.getStagingPrice()));
        holder.mTextPeriods.setText(String.format(" × %s期", entity.getInstalmentPeriod()));
        // The lambda captures this bind's entity, replacing the previous listener, so a click
        // reports the item last bound to this card.
        holder.mLayoutRoot.setOnClickListener(view -> onRecommendItemClick(entity, view));
    }

    private void onRecommendItemClick(CartRecommendBean.DataBean entity, View view) {
        if (listener != null) {
            listener.onRecommendClick(entity.getNumber());
        }
    }

    /**
     * 绑定自己购物车列表
     */
    private void bindGoodsItem(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Goods holders get only positions below goodsList.size(), as getItemViewType ensures. A
        // null entry returns early and leaves the recycled row showing its previous content and
        // listeners.
        CartGoodsListBean.DataBean entity = goodsList.get(position);
        if (entity == null) {
            return;
        }
        //最后一个item隐藏分割线
        if (position == goodsList.size() - 1) {
            holder.mViewDivider.setVisibility(View.GONE);
        } else {
            holder.mViewDivider.setVisibility(View.VISIBLE);
        }
        //分期信息
        if (AppApplication.isAudit) {
            holder.mTextPeriods.setVisibility(View.GONE);
            holder.mTextMoneyOnePeriod.setVisibility(View.GONE);
        } else {
            holder.mTextPeriods.setVisibility(View.VISIBLE);
            holder.mTextMoneyOnePeriod.setVisibility(View.VISIBLE);
        }
        //商品信息
        holder.mItemGoodsTitle.setText(entity.getTitle());
        // Unlike the recommendation card, this calls toString() on getDiscountPrice(), so a null
        // price throws here.
        holder.mItemTextMoney.setText(String.format("¥%s", entity.getDiscountPrice().toString()));
        holder.mCartEditNum.setText(String.valueOf(entity.getQuantity()));
        ImageUtil.display(entity.getCoverSmallImage(), holder.mItemImageGoods);
        holder.mItemTextSpec.setText(entity.getGoodsPurchaseInfo());
        //分期信息
        holder.mTextMoneyOnePeriod.setText(String.format("¥%s", entity.getStagingPrice()));
        holder.mTextPeriods.setText(String.format(" × %s期", entity.getInstalmentPeriod()));
        // A row counts as available only when both getInventoryStatus() and getState() are 1. It
        // then shows the quantity controls and check box with normal text colours.
        if (1 == entity.getInventoryStatus()
                && 1 == entity.getState()) {
            //有货 有库存
            holder.mLayoutAddOrDelete.setVisibility(View.VISIBLE);
            holder.mLayoutClick.setVisibility(View.VISIBLE);
            holder.mItemCartCheck.setVisibility(View.VISIBLE);
            holder.mTextDisabled.setVisibility(View.GONE);
            holder.mTextMoneyOnePeriod.setTextColor(ColorUtils.getColor(R.color.color_DF3E46));
            holder.mItemGoodsTitle.setTextColor(ColorUtils.getColor(R.color.color_444444));
            holder.mItemTextMoney.setTextColor(ColorUtils.getColor(R.color.color_666666));
        } else {
            //无货 无库存
            holder.mLayoutAddOrDelete.setVisibility(View.GONE);
            holder.mLayoutClick.setVisibility(View.GONE);
            holder.mItemCartCheck.setVisibility(editMode == -1 ? View.VISIBLE : View.INVISIBLE);
            holder.mTextDisabled.setVisibility(editMode != -1 ? View.VISIBLE : View.GONE);
            holder.mTextMoneyOnePeriod.setTextColor(ColorUtils.getColor(R.color.color_999999));
            holder.mItemGoodsTitle.setTextColor(ColorUtils.getColor(R.color.color_999999));
            holder.mItemTextMoney.setTextColor(ColorUtils.getColor(R.color.color_999999));
        }
        // The minus and plus labels are only greyed at quantity 1 and 99; their click areas stay
        // active, and taps at these bounds are still forwarded to the listener.
        if (entity.getQuantity() <= 1) {
            holder.mTextDelete.setTextColor(ColorUtils.getColor(R.color.color_C1C1C1));
        } else {
            holder.mTextDelete.setTextColor(ColorUtils.getColor(R.color.color_444444));
        }
        if (entity.getQuantity() >= 99) {
            holder.mTextAdd.setTextColor(ColorUtils.getColor(R.color.color_C1C1C1));
        } else {
            holder.mTextAdd.setTextColor(ColorUtils.getColor(R.color.color_444444));
        }
        // A recycled holder's listener still refers to the entity bound earlier. Removing it
        // before setChecked stops that stale entity being reported to onGoodsChecked.
        holder.mItemCartCheck.setOnCheckedChangeListener(null);
        if (editMode == -1) {
            holder.mItemCartCheck.setChecked(editSelectedGoods.contains(entity));
        } else {
            holder.mItemCartCheck.setChecked(selectedGoods.contains(entity));
        }
        bindGoodsListeners(holder, entity);
    }

    /**
     * Rebinds every row callback on each bind so it refers to the current entity, and calls
     * setSwipeEnable(false) on the row's SwipeMenuLayout each time. Each callback only forwards
     * the entity to the listener; nothing here changes the list or the selection sets.
     */
    private void bindGoodsListeners(ViewHolder holder, CartGoodsListBean.DataBean entity) {
        //选取商品
        holder.mItemCartCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onGoodsCheckChanged(entity, buttonView, isChecked));
        //增加数量
        holder.mTextAddClick.setOnClickListener(view -> onGoodsAddClick(entity, view));
        //减少数量
        holder.mTextDeleteClick.setOnClickListener(view -> onGoodsReduceClick(entity, view));
        //删除商品
        holder.mTvDelete.setOnClickListener(view -> onGoodsDeleteClick(entity, view));
        //跳转详情
        holder.mLayoutRoot.setOnClickListener(view -> onGoodsItemClick(entity, view));
        //侧滑设置
        holder.mSwipeMenuLayout.setIos(false).setSwipeEnable(false).setinterceptTouchEvent(false);
    }

    //******************************************************************************************************
    //********************************************Listener方法************************************************
    //******************************************************************************************************

    private void onGoodsCheckChanged(CartGoodsListBean.DataBean entity, CompoundButton buttonView, boolean isChecked) {
        // Every handler below does nothing while no listener is set, so taps before setListener
        // are dropped.
        if (listener != null) {
            listener.onGoodsChecked(entity, isChecked);
        }
    }

    private void onGoodsAddClick(CartGoodsListBean.DataBean entity, View view) {
        if (listener != null) {
            listener.onGoodsAdd(entity);
        }
    }

    private void onGoodsReduceClick(CartGoodsListBean.DataBean entity, View view) {
        if (listener != null) {
            listener.onGoodsReduce(entity);
        }
    }

    private void onGoodsDeleteClick(CartGoodsListBean.DataBean entity, View view) {
        if (listener != null) {
            listener.onGoodsDelete(entity);
        }
    }

    /**
     * A goods row tap reuses onRecommendClick with getGoodsNumber(), so goods and recommendation
     * taps reach the listener through the same callback.
     */
    private void onGoodsItemClick(CartGoodsListBean.DataBean entity, View view) {
        if (listener != null) {
            listener.onRecommendClick(entity.getGoodsNumber());
        }
    }

    /**
     * Placeholder row for an empty cart; ButterKnife.bind fills its two fields through
     * CartAdapter$EmptyViewHolder_ViewBinding.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_root)
        LinearLayout mRootLayout;
        @BindView(R.id.text_cart_go_to_mall)
        TextView mTextGoToMall;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the inflated title layout only; nothing is bound into it.
     */
    static class RecommendTitleViewHolder extends RecyclerView.ViewHolder {

        RecommendTitleViewHolder(View view) {
            super(view);
        }
    }

    static class RecommendItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_image_goods)
        ImageView mItemImageGoods;
        @BindView(R.id.text_money_one_period)
        TextView mTextMoneyOnePeriod;
        @BindView(R.id.text_periods)
        TextView mTextPeriods;
        @BindView(R.id.item_goods_title)
        TextView mItemGoodsTitle;
        @BindView(R.id.item_text_money)
        TextView mItemTextMoney;
        @BindView(R.id.layout_root)
        ConstraintLayout mLayoutRoot;
        @BindView(R.id.layout_periods)
        ConstraintLayout mLayoutPeriods;

        RecommendItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    static class BottomViewHolder extends RecyclerView.ViewHolder {

        BottomViewHolder(View view) {
            super(view);
        }
    }


    public static final int TYPE_GOODS = 1;
    /**
     * Cart goods row; ButterKnife.bind fills these fields through
     * CartAdapter$ViewHolder_ViewBinding, so item_cart must contain every bound id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_root)
        LinearLayout mLayoutRoot;

        @BindView(R.id.item_cart_check)
        CheckBox mItemCartCheck;
        @BindView(R.id.text_disabled)
        TextView mTextDisabled;
        @BindView(R.id.item_image_goods)
        ImageView mItemImageGoods;
        @BindView(R.id.layout_goods_image)
        FrameLayout mLayoutGoodsImage;
        @BindView(R.id.item_goods_title)
        TextView mItemGoodsTitle;
        @BindView(R.id.item_text_spec)
        TextView mItemTextSpec;
        @BindView(R.id.item_text_money)
        TextView mItemTextMoney;
        @BindView(R.id.text_money_one_period)
        TextView mTextMoneyOnePeriod;
        @BindView(R.id.text_periods)
        TextView mTextPeriods;

        @BindView(R.id.text_delete)
        TextView mTextDelete;
        @BindView(R.id.cart_edit_num)
        TextView mCartEditNum;
        @BindView(R.id.text_add)
        TextView mTextAdd;

        @BindView(R.id.text_delete_click)
        TextView mTextDeleteClick;
        @BindView(R.id.text_add_click)
        TextView mTextAddClick;

        @BindView(R.id.layout_add_or_delete)
        LinearLayout mLayoutAddOrDelete;
        @BindView(R.id.layout_click)
        LinearLayout mLayoutClick;
        @BindView(R.id.view_divider)
        View mViewDivider;

        @BindView(R.id.swipe_layout)
        SwipeMenuLayout mSwipeMenuLayout;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives every user action from the adapter. Goods callbacks pass the bound entity,
     * onRecommendClick gets a goods number string from either row kind, and onGoToMall reports the
     * placeholder's button tap.
     */
    public interface OnCartActionListener {
        void onGoodsChecked(CartGoodsListBean.DataBean entity, boolean isChecked);

        void onGoodsAdd(CartGoodsListBean.DataBean entity);

        void onGoodsReduce(CartGoodsListBean.DataBean entity);

        void onGoodsDelete(CartGoodsListBean.DataBean entity);

        void onRecommendClick(String number);

        void onGoToMall();
    }
}
