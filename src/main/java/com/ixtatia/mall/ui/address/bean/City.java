/*
 * Gson maps a region node whose "children" key fills the nested list; getCityName returns value,
 * not label, to the selector library.
 */
package com.ixtatia.mall.ui.address.bean;

import com.google.gson.annotations.SerializedName;
import com.mic.adressselectorlib.CityInterface;

import java.util.ArrayList;

public class City implements CityInterface {
    public String value;
    public String label;
    @SerializedName(value = "children")
    public ArrayList<City> list;

    @Override
    public String getCityName() {
        return value;
    }
}
