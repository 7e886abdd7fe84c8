/*
 * Adapter for the saved-address list with the default address kept first. Data comes in through
 * setData. The action views in each row hand off to SelectAddressActivity to change the default or
 * delete, or start EditAddressActivity to edit. In select mode a tap on the row returns that
 * address to the caller. Each list change is reported through an optional change listener.
 */
package com.ixtatia.mall.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtatia.mall.R;
import com.ixtatia.mall.ui.address.bean.AddressData;
import com.ixtatia.mall.utils.DialogUtils;
import com.ixtatia.mall.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceivingAddressAdapter extends RecyclerView.Adapter<ReceivingAddressAdapter.AddressViewHolder> {

    private LayoutInflater inflater;
    /**
     * Null until the first setData with non-null data; getItemCount reports 0 in that state.
     */
    private List<AddressData.DataBean> addresses;
    private OnChangeListener changeListener;
    /**
     * When true, a tap on a row returns that address as the activity result.
     */
    private boolean selectMode;
    private SelectAddressActivity activity;

    public ReceivingAddressAdapter(SelectAddressActivity activity, boolean selectMode) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.selectMode = selectMode;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.changeListener = listener;
    }

    public void removeAt(int i) {
        addresses.remove(i);
        notifyItemRemoved(i);
        // Rows after the removed one are rebound because each holder caches its bind position;
        // removing index 1 from four items leaves three and refreshes positions 1 and 2.
        notifyItemRangeChanged(i, getItemCount() - i);
        if (changeListener != null) {
            changeListener.onChange();
        }
    }

    /**
     * Null input is ignored; isClear replaces the list, otherwise the data is appended.
     */
    public void setData(List<AddressData.DataBean> data, boolean isClear) {
        if (data == null) {
            return;
        }
        if (addresses == null) {
            addresses = new ArrayList<>();
        }
        if (isClear) {
            addresses.clear();
        }
        addresses.addAll(data);
        // The default address is always shown first
        int index = -1;
        // Only the first address whose flag is 1 is moved, so [A, B(default), C] becomes [B, A,
        // C].
        int s = addresses.size();
        for (int i = 0; i < s; i++) {
            if (1 == addresses.get(i).getReceiverDefault()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            addresses.add(0, addresses.remove(index));
        }
        notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.onChange();
        }
    }

    /**
     * Expects the current default at index 0, as setData and this method keep it; that entry is
     * cleared, the chosen one is marked, and if needed it is moved to the front.
     */
    public void setDefaultAddress(int index) {
        if (index < getItemCount()) {
            addresses.get(0).setReceiverDefault(0);
            addresses.get(index).setReceiverDefault(1);
            if (index != 0) {
                AddressData.DataBean address = addresses.remove(index);
                notifyItemRemoved(index);
                addresses.add(0, address);
                notifyItemInserted(0);
            }
            // Rows 0 through index are refreshed because the move shifted their positions; for
            // index 2, [A, B, C] becomes [C, A, B] and rows 0 to 2 rebind.
            notifyItemRangeChanged(0, index + 1);
            if (changeListener != null) {
                changeListener.onChange();
            }
        }
    }

    public List<AddressData.DataBean> getAddresses() {
        // Hands back the adapter's own list, so changes made to it by the caller bypass the notify
        // calls.
        return addresses;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_receiving_address, viewGroup, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder addressViewHolder, int i) {
        AddressData.DataBean address = addresses.get(i);
        // The holder's click handlers use this cached position to look up their address.
        addressViewHolder.position = i;
        addressViewHolder.mName.setText(address.getReceiverName());
        addressViewHolder.mPhone.setText(address.getReceiverPhone());
        // Joins province, city, district and street, with empty parts shown as empty strings.
        addressViewHolder.mAddress.setText(StringUtils.format("%s %s %s %s", TextUtils.isEmpty(address.getProvince()) ? "" : address.getProvince(),
                TextUtils.isEmpty(address.getCity()) ? "" : address.getCity(), TextUtils.isEmpty(address.getDistrict()) ? "" : address.getDistrict(),
                TextUtils.isEmpty(address.getReceiverAddress()) ? "" : address.getReceiverAddress()));
        // The check box shows whether this row is the default.
        addressViewHolder.check_box.setSelected(address.getReceiverDefault() == 1);
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }


    public interface OnChangeListener {
        void onChange();
    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_box)
        ImageView check_box;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.phone)
        TextView mPhone;
        @BindView(R.id.address)
        TextView mAddress;
        @BindView(R.id.isDefault)
        TextView isDefault;
        public int position;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            // Taps on the row itself reach the default branch of onClick, because the row view is
            // not one of the ids listed there.
            itemView.setOnClickListener(this::onClick);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.isDefault, R.id.check_box, R.id.editAddress, R.id.delAddress})
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.delAddress:
                    DialogUtils.showDelAddressConfirm(activity, this::onDeleteConfirmed);
                    break;
                case R.id.check_box:
                case R.id.isDefault:
                    // Only a non-default address starts a change; a clone goes to the activity, so
                    // this list is not touched until the activity updates it.
                    if (addresses.get(position).getReceiverDefault() == 0) {
                        activity.setDefaultAddress(position, addresses.get(position).clone());
                    }
                    break;
                case R.id.editAddress:
                    // Opens the editor with request code 100, using the row's context as the
                    // launching activity.
                    EditAddressActivity.start((Activity)v.getContext(), "account_addr", addresses.get(position));
                    break;
                default:
                    // Tapping the item itself returns it to the caller when picking an address
                    if (selectMode) {
                        Intent intent = activity.getIntent();
                        intent.putExtra("SELECT_ADDRESS", addresses.get(position));
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                    break;
            }
        }

        private void onDeleteConfirmed() {
            // Reads the position when the dialog is confirmed, not when delete was tapped.
            activity.deleteAddress(position, addresses.get(position));
        }

    }
}
