package com.dratazo.fast.cleanner.scheme.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class UrlUtils {

    /**
     * Reads the query of url into Parameters, decoding each name and value. Never returns null: a
     * url without a query gives empty Parameters. For a repeated name the last value is kept.
     */
    public static Parameters getParamsFromUrl(String url) {
        Parameters parameters = new Parameters();
        if (url == null) {
            return parameters;
        }
        int start = url.indexOf('?');
        if (start < 0) {
            return parameters;
        }
        String query = url.substring(start + 1);
        // Text after '#' is cut so it does not end up in the last value.
        int fragment = query.indexOf('#');
        if (fragment >= 0) {
            query = query.substring(0, fragment);
        }
        for (String pair : query.split("&")) {
            // Empty pieces from "&&" or a trailing "&" are skipped.
            if (pair.isEmpty()) {
                continue;
            }
            // Only the first '=' splits: "a=b=c" gives a → "b=c", and "flag" gives flag → "".
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            parameters.put(decode(name), decode(value));
        }
        return parameters;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed escape such as "%zz" leaves the piece undecoded. Note that '+' decodes
            // to a space.
            return s;
        }
    }
}
