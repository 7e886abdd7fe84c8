/*
 * Shows a list of banks in which some entries act as section titles and the rest are tappable bank
 * rows that report their name and id to an OnBankSelectListener. setBanks stores the list together
 * with the index of a second title. getItemViewType makes index 0 and that index titles,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills each row by its
 * holder class. Title entries are BankBean objects in the same list and show their bank name as
 * the heading.
 */
package com.ixtatia.mall.ui.usercenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtatia.mall.R;
import com.ixtatia.mall.callback.OnBankSelectListener;
import com.ixtatia.mall.ui.usercenter.bean.BankBean;

import java.util.List;

public class SelectBankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_TITLE = 0x01;
    public static final int TYPE_ITEM = 0x02;

    private List<BankBean> banks;
    private OnBankSelectListener listener;

    public void setListener(OnBankSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Index of the second title row. A value of 0 means only the first row is a title, since index
     * 0 always is one.
     */
    private int titlePosition = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder holder;

        // Any view type other than TYPE_TITLE gets the bank row layout.
        if (TYPE_TITLE == viewType) {
            View titleView = inflater.inflate(R.layout.item_bind_title, parent, false);
            holder = new TitleViewHolder(titleView);
        } else {
            View itemView = inflater.inflate(R.layout.item_bind_content, parent, false);
            holder = new ItemViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BankBean bank = banks.get(position);

        // Dispatches on the holder class, which follows the view type getItemViewType chose for
        // this position.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).mTextItemTitle.setText(bank.getBankName());
        } else {

            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.mTextItemTitle.setText(bank.getBankName());

            // The click reports the bank captured at bind time. With no listener set, taps do
            // nothing.
            itemHolder.mLayoutItemBank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemClick(bank.getBankName(), bank.getBankId());
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return banks == null ? 0 : banks.size();
    }

    /**
     * Sets titlePosition before redrawing so getItemViewType uses the new index, e.g.
     * titlePosition 5 makes rows 0 and 5 titles and all others bank rows.
     */
    public void setBanks(List<BankBean> banks, int titlePosition) {
        this.titlePosition = titlePosition;
        this.banks = banks;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0 || position == titlePosition) {
            return TYPE_TITLE;
        } else {
            return TYPE_ITEM;
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_bank)
        ImageView mIconBank;
        @BindView(R.id.text_item_title)
        TextView mTextItemTitle;
        @BindView(R.id.layout_item_bank)
        LinearLayout mLayoutItemBank;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item_title)
        TextView mTextItemTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
