package com.blankj.utilcode.util;

import com.google.gson.Gson;

/**
 * Stand-in for the utilcode library's JSON helper, under the name the app calls: Gson's JSON of an
 * object.
 */
public final class ae {
    private static final Gson GSON = new Gson();

    public static String a(Object object) {
        return GSON.toJson(object);
    }
}
