/*
 * Loads the province, city and area tree from a JSON asset and parses it with Gson into
 * ProvinceCityAreaEntity objects, using one lazily created shared instance. getCityList reuses the
 * Context stored by the last getProvinceList call, so getProvinceList must be called first.
 */
package com.quasanor.alsadex.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.quasanor.lib_rootres.entity.ProvinceCityAreaEntity;
import com.quasanor.lib_rootres.utils.GsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ProvinceCityDBUtils {

    private Context context;

    private ProvinceCityDBUtils() {

    }

    public static ProvinceCityDBUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }


    public List<ProvinceCityAreaEntity> getProvinceList(Context context) {
        this.context = context;
        try {
            // The asset is read and parsed again on every call, with nothing cached. An
            // IOException yields an empty list.
            InputStream is = context.getAssets().open("db_province_city_area.json");
            String jsonResult = convertStreamToString(is);
            return GsonUtils.getInstance().fromJson(jsonResult, new TypeToken<List<ProvinceCityAreaEntity>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

    }

    public List<ProvinceCityAreaEntity.CityBean> getCityList(int position) {
        // Re-parses the whole file. position indexes the province list, so an out-of-range value
        // throws IndexOutOfBoundsException.
        return getProvinceList(this.context).get(position).getChildren();
    }

    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            // readLine strips line breaks, so the lines are joined back without them. A read error
            // returns whatever text was read so far.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }


    private static class SingletonHolder {
        private static final ProvinceCityDBUtils INSTANCE = new ProvinceCityDBUtils();
    }
}
