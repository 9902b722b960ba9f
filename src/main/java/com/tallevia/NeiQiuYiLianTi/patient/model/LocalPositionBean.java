/*
 * Wraps a list of cities whose entries plug into the index-bar library through
 * BaseIndexPinyinBean. The list is null until set, and the getter returns the stored list itself.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * A group of cities in the city picker.
 */
public class LocalPositionBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A city; the index bar sorts and groups the cities by the pinyin of the name.
     */
    public static class DataBean extends BaseIndexPinyinBean {
        private String cityId;
        private String cityName;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        /**
         * getTarget is the string the library turns into pinyin. Because it returns cityName,
         * renaming a city can move it to a different letter group and position.
         */
        @Override
        public String getTarget() {
            return cityName;
        }
    }
}
