package com.dratazo.fast.cleanner.bean;

/**
 * Local push settings; each DataBean is one timed check, stored by PreferenceUtil keyed by codeX.
 */
public class PushSettingList {

    public static class DataBean {
        /**
         * push_1 garbage, push_2 network speed, push_3 battery, push_4 temperature.
         */
        private String codeX;
        /**
         * Minutes between two checks.
         */
        private int interValTime;
        /**
         * Level at which a check sends a notification.
         */
        private int thresholdNum;
        /**
         * Time of the last check in ms; 0 before the first one.
         */
        private long lastTime;

        /**
         * The key PreferenceUtil stores this entry under, so each code must be unique.
         */
        public String getCodeX() {
            return codeX;
        }

        /**
         * Example: 60 means one check an hour, 60 * 60000 = 3600000 ms.
         */
        public int getInterValTime() {
            return interValTime;
        }

        public int getThresholdNum() {
            return thresholdNum;
        }

        public long getLastTime() {
            return lastTime;
        }

        /**
         * lastTime is the only field with a setter; the other fields are read-only here.
         */
        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }
    }
}
