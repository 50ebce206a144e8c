package com.dratazo.fast.cleanner.bean;

/**
 * Promo entries for the home interaction icon.
 */
public class InteractionSwitchList {

    public static class DataBean {

        /**
         * Fields are only read through the getters; nothing in this class sets them.
         */
        public static class SwitchActiveLineDTOListBean {
            /**
             * Page opened in the web view, and the GIF shown on the icon.
             */
            private String linkUrl;
            private String imgUrl;

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
