// Stand-in for the address-selector library's CityInterface (not served): an entry that can name its city.
package com.mic.adressselectorlib;

public interface CityInterface {
    String getCityName();
}
