/*
 * Shows a user's bound bank cards in a RecyclerView and opens a card's detail page when a card is
 * tapped. setBanks replaces the list and redraws. setMode picks whether the marker icon follows
 * each card's default flag or marks only the first card as priority, and onBindViewHolder reads
 * both on every bind. Every view type is inflated as the card layout and bound as an
 * ItemViewHolder. The tap handler packs the card, the mode and, for the first card in priority
 * mode, a priority flag into a Bundle for the router.
 */
package com.ixtatia.mall.ui.usercenter.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.utils.ImageUtil;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 默认银行卡样式
     */
    public static final int TYPE_DEFAULT = 0x01;
    /**
     * 优先银行卡样式
     */
    public static final int TYPE_PRIORITY = 0x02;
    /**
     * Defaults to TYPE_DEFAULT. onBindViewHolder and the tap handler both read the current value,
     * and setMode takes effect only on the next bind.
     */
    private int mode = TYPE_DEFAULT;
    private List<BindInfoEntity.DataBean> banks;
    private Context context;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public BankListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference itself, so later changes to it show only after another notify
     * call. A null list gives zero rows.
     */
    public void setBanks(List<BindInfoEntity.DataBean> banks) {
        this.banks = banks;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bank_detail, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder == null) {
            return;
        }

        BindInfoEntity.DataBean bank = banks.get(position);

        ItemViewHolder bankHolder = (ItemViewHolder) holder;
        // Image addresses are built by appending a fixed suffix to the stored base path, e.g. a
        // base ending in 'card_' becomes 'card_3x.png'. A bundled mipmap resource is passed along
        // with each one.
        ImageUtil.displayBackground(bank.getBackGroundImage() + "3x.png",
                bankHolder.mLayoutBank, R.mipmap.moren_bk);
        ImageUtil.display(bank.getBankImage() + "3x.png",
                bankHolder.mIconBank, R.mipmap.zg_logo);
        bankHolder.mTextBankName.setText(bank.getBankName());
        bankHolder.mTextBankType.setText("储蓄卡");

        //取后四位数
        String cardNum = bank.getCardNum();
        // Shows only the last four characters, e.g. '6222021234567890' gives '7890'. The number
        // needs at least four characters or substring throws.
        String num = cardNum.substring(cardNum.length() - 4);
        bankHolder.mTextBankNum.setText(num);
        // In default mode the marker follows the card's own flag: 1 shows it, and any other value
        // hides it.
        if (this.mode == TYPE_DEFAULT) {
            //设为默认
            if (bank.getDefaulCard() == 1) {
                bankHolder.mIconDefault.setVisibility(View.VISIBLE);
            } else {
                bankHolder.mIconDefault.setVisibility(View.GONE);
            }
        }
        // In priority mode only the first row shows the marker, with the priority label image, so
        // the list order decides which card counts as first.
        if (this.mode == TYPE_PRIORITY) {
            if (position == 0) {
                bankHolder.mIconDefault.setVisibility(View.VISIBLE);
                bankHolder.mIconDefault.setImageResource(R.mipmap.youxian_label);
            } else {
                bankHolder.mIconDefault.setVisibility(View.GONE);
            }
        }

        bankHolder.mLayoutBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (banks == null || banks.get(position) == null) {
                    return;
                }
                //银行详情
                Bundle bundle = new Bundle();
                // DataBean implements Serializable, so it goes in as it is.
                bundle.putSerializable("bankDetail", banks.get(position));
                // The priority flag is added only for the first card in priority mode; otherwise
                // the key is absent rather than false.
                if (position == 0 && mode == TYPE_PRIORITY) {
                    //首选卡标识
                    bundle.putBoolean("isPriority", true);
                }
                // The mode is always sent under 'type', whichever mode is set.
                bundle.putInt("type", mode);

                ARouter.getInstance()
                        .build("/usercenter/BankDetailActivity")
                        .with(bundle)
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list reports zero rows, so RecyclerView asks for no binds before setBanks
        // supplies data.
        return banks == null ? 0 : banks.size();
    }


    /**
     * Holds the card row views, which ButterKnife.bind fills from the item view in the
     * constructor.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_bank)
        RelativeLayout mLayoutBank;
        @BindView(R.id.icon_default)
        ImageView mIconDefault;
        @BindView(R.id.icon_bank)
        ImageView mIconBank;
        @BindView(R.id.text_bank_name)
        TextView mTextBankName;
        @BindView(R.id.text_bank_type)
        TextView mTextBankType;
        @BindView(R.id.text_bank_num)
        TextView mTextBankNum;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the add-bank row view, bound the same way as the card row.
     */
    static class AddItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_add_bank)
        LinearLayout mTextAddBank;

        AddItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
