/*
 * Parses JSON array text with fastjson and copies each element object into its own LinkedHashMap,
 * giving a list the caller can change freely.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON 数组 → List<Map<String, Object>>
 */
public class JSONHelper {

    public static List<Map<String, Object>> getlistForJson(String json) {
        List<Map<String, Object>> list = new ArrayList<>();
        JSONArray array = JSON.parseArray(json);
        // A null parse result gives an empty list rather than null.
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            Map<String, Object> map = new LinkedHashMap<>();
            if (object != null) {
                // This is a shallow copy: nested objects and arrays stay fastjson values. A null
                // element becomes an empty map, so list positions still match the array.
                map.putAll(object);
            }
            list.add(map);
        }
        return list;
    }
}
