package com.dratazo.fast.cleanner.scheme.utils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The query parameters of a link, in the order they appear.
 */
public class Parameters {

    /**
     * Insertion order is kept. A repeated name replaces its value but keeps its first position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    /**
     * Package-private, so only code in this package, such as UrlUtils, fills it.
     */
    void put(String name, String value) {
        params.put(name, value);
    }

    /**
     * keySet returns a view of the map, not a copy.
     */
    public Set<String> getParameterNames() {
        return params.keySet();
    }

    /**
     * Null when the link has no such parameter.
     */
    public String getParameter(String name) {
        return params.get(name);
    }
}
