/*
 * Lists bound bank cards for reordering. Each row shows the bank logo, the name and the card type
 * with the last four digits, and touching the drag handle hands the row's holder to a
 * StartDragListener to start the drag. setBanks replaces the list and redraws, while
 * onCreateViewHolder and onBindViewHolder delegate to the public createItemHolder and bindItem.
 */
package com.ixtatia.mall.ui.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtatia.mall.R;
import com.ixtatia.mall.callback.StartDragListener;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.utils.ImageUtil;

import java.util.List;

public class BankSortAdapter extends RecyclerView.Adapter {

    /**
     * Must be set before any drag handle is touched, since the touch handler calls it without a
     * null check.
     */
    private StartDragListener dragListener;

    public void setDragListener(StartDragListener dragListener) {
        this.dragListener = dragListener;
    }

    private Context context;

    public BankSortAdapter(Context context) {
        this.context = context;
    }

    /**
     * Held as given; getItemCount treats null as empty.
     */
    private List<BindInfoEntity.DataBean> banks;

    public void setBanks(List<BindInfoEntity.DataBean> banks) {
        this.banks = banks;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return banks == null ? 0 : banks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bank_sort, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {

        BindInfoEntity.DataBean bank = banks.get(position);

        ImageUtil.display(bank.getBankImage() + "3x.png",
                holder.mIconBank, R.mipmap.zg_logo);
        holder.mTextBankName.setText(bank.getBankName());
        String cardNum = bank.getCardNum();
        // Builds the label from the card type and the last four characters, e.g. type 'Debit' with
        // a number ending 4321 gives 'Debit(4321)'. Numbers shorter than four characters make
        // substring throw.
        String num = cardNum.substring(cardNum.length() - 4);
        holder.mTextBankType.setText(bank.getCardType() + "(" + num + ")");

        // Any touch event on the handle, not just a press, starts the drag. Returning true
        // consumes the event, so the handle gets no other touch handling.
        holder.mIconDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dragListener.onStartDrag(holder);
                return true;
            }
        });


    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.icon_bank)
        ImageView mIconBank;
        @BindView(R.id.text_bank_name)
        TextView mTextBankName;
        @BindView(R.id.text_bank_type)
        TextView mTextBankType;
        @BindView(R.id.icon_drag)
        ImageView mIconDrag;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
