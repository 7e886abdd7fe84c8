/*
 * Walks a three-level region tree one list at a time, reusing one ListView and one title. The
 * province and city fields record how deep the user is, and null means that level is still to be
 * chosen. The tree is parsed from assets once per dialog instance and kept in provinces, while
 * onCreateView resets both fields each time the view is built.
 */
package com.ixtatia.mall.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtatia.mall.R;
import com.ixtatia.mall.ui.address.bean.City;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择所在地区: province, then city, then district, from the region tree in assets/region.json.
 * Picking a district hands the three to the listener and closes the dialog; each show starts
 * again at the provinces.
 */
public class SelectAddressDialog extends DialogFragment {

    private static final String REGION_FILE = "region.json";

    private OnAddressSelectedListener listener;
    private List<City> provinces;
    private City province;
    private City city;

    private TextView mTvTitle;
    private ListView mListView;

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_select_address, container, false);
        mTvTitle = view.findViewById(R.id.tv_title);
        mListView = view.findViewById(R.id.list_view);
        mListView.setOnItemClickListener(this::onItemClick);
        if (provinces == null) {
            provinces = loadRegions();
        }
        province = null;
        city = null;
        showLevel(provinces, getString(R.string.select_province));
        return view;
    }

    private List<City> loadRegions() {
        // Read as UTF-8 and parsed by Gson into City objects. A file that cannot be read, or JSON
        // null, yields an empty list, so the dialog shows no rows.
        try (Reader reader = new InputStreamReader(getActivity().getAssets().open(REGION_FILE), "UTF-8")) {
            List<City> list = new Gson().fromJson(reader, new TypeToken<List<City>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Rebuilds the adapter from the names of the given level; a null level shows an empty list.
     */
    private void showLevel(List<City> cities, String title) {
        List<String> names = new ArrayList<>();
        if (cities != null) {
            for (City item : cities) {
                names.add(item.getCityName());
            }
        }
        mTvTitle.setText(title);
        mListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
    }

    /**
     * The click position indexes the list on screen: provinces, then province.list, then
     * city.list, chosen by which of province and city is still null. For example, taps 3, 0 and 5
     * pick provinces[3], then its list[0], then that city's list[5].
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (province == null) {
            province = provinces.get(position);
            showLevel(province.list, getString(R.string.select_city));
        } else if (city == null) {
            city = province.list.get(position);
            showLevel(city.list, getString(R.string.select_district));
        } else {
            City district = city.list.get(position);
            if (listener != null) {
                listener.onAddressSelected(province, city, district);
            }
            // The dialog is dismissed whether or not a listener is set.
            dismiss();
        }
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(City province, City city, City district);
    }
}
