/*
 * Read-only holder with no setters, filled reflectively, whose data object nests the city, ISP and
 * address strings.
 */
package com.dratazo.fast.cleanner.bean;

/**
 * IP lookup answer parsed by Gson; code 0 means the lookup succeeded.
 */
public class IPBeanWrapper {

    private int code;
    /**
     * Stays null when the answer carries no data object, so check it before reading.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String city;
        private String isp;
        private String addr;

        public String getCity() {
            return city;
        }

        public String getIsp() {
            return isp;
        }

        public String getAddr() {
            return addr;
        }
    }
}
