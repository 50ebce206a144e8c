package com.dratazo.fast.cleanner.bean;

import java.util.List;

/**
 * Weather answer parsed by Gson; the field names are the JSON keys. data holds one entry per day,
 * today first.
 */
public class Weather {

    private String city;
    private List<Day> data;

    public String getCity() {
        return city;
    }

    /**
     * Index 0 is today; the list is null when the answer has no data key.
     */
    public List<Day> getData() {
        return data;
    }

    /**
     * Values stay text as sent, so callers parse tem, tem1 and tem2 themselves.
     */
    public static class Day {
        /**
         * Current temperature, tem1 the day's high and tem2 its low, in degrees without the sign.
         */
        private String tem;
        private String tem1;
        private String tem2;
        /**
         * Weather text, and the icon code: bingbao, wu, yu, lei, xue, yin, yun, shachen or qing.
         */
        private String wea;
        private String wea_img;
        /**
         * Air quality: 优, 良, 中 or 差.
         */
        private String air_level;

        public String getTem() {
            return tem;
        }

        public String getTem1() {
            return tem1;
        }

        public String getTem2() {
            return tem2;
        }

        public String getWea() {
            return wea;
        }

        public String getWea_img() {
            return wea_img;
        }

        public String getAir_level() {
            return air_level;
        }
    }
}
