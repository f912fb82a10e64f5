package com.renbevia.sportsbookModule.controllers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The ISO countries, sorted by their names in the device's language; a position means the same
 * country in the name list and in returnCountryItemByPosition.
 */
public class CountryManager {

    private final List<CountryItem> countries = new ArrayList<>();

    private final List<String> countryNames = new ArrayList<>();

    public CountryManager() {
        for (String code : Locale.getISOCountries()) {
            countries.add(new CountryItem(code, new Locale("", code).getDisplayCountry()));
        }
        countries.sort(Comparator.comparing(item -> item.name));
        for (CountryItem item : countries) {
            countryNames.add(item.name);
        }
    }

    public List<String> getCountryNameList() {
        return countryNames;
    }

    public CountryItem returnCountryItemByPosition(int position) {
        return countries.get(position);
    }

    /**
     * @return the position of the country with this ISO code, or -1 for an unknown code.
     */
    public int getCountryPositionByCountryCode(String code) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).code.equals(code)) {
                return i;
            }
        }
        return -1;
    }

    public static class CountryItem {

        private final String code;

        private final String name;

        CountryItem(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCountryCode() {
            return code;
        }
    }
}
