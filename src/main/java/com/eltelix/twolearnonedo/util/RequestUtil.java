/*
 * Splits a URL's query string into an ordered map of raw name and value pairs.
 */
package com.eltelix.twolearnonedo.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the query parameters of a URL.
 */
public class RequestUtil {

    /** The name=value pairs after the URL's "?" (empty when it has none), in their order. */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        if (url == null) {
            return params;
        }
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        String query = url.substring(start + 1);
        // Drops the fragment, so "a?x=1#top" gives only x=1.
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        // Values are not URL-decoded; empty pieces from "&&" or a trailing "&" are skipped.
        for (String pair : query.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            // Splits at the first =, so "k=a=b" maps k to "a=b", and a name without = maps to "".
            int eq = pair.indexOf('=');
            if (eq < 0) {
                params.put(pair, "");
            } else {
                // A repeated name keeps its last value but stays at the position where it first
                // appeared.
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }
}
