/*
 * Reply for the shop info screen: one ResultDTO with contact details, destination, address,
 * opening hours, amount, logo, coordinates and album files. Every scalar value, including times,
 * amount and coordinates, is a String, so callers parse it wherever a number is needed. The files
 * list feeds the album preview, where each FilesDTO url is turned into a full image address before
 * loading.
 */
package com.velvitor.weekend.merchant.bean;

import java.util.List;

/**
 * Shop info: contact, opening hours, delivery amount, location and album files.
 */
public class BizInfoBean extends ResBean {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO {
        private String name;
        private String phone;
        private String destination;
        private String address;
        private String startTime;
        private String endTime;
        private String amount;
        private String logo;
        /**
         * Longitude and latitude arrive as text and must be parsed before they are used as
         * coordinates.
         */
        private String lng;
        private String lat;
        /**
         * The preview adapter compares this list's size with a total it is given separately, to
         * decide whether to show the count overlay on the last cell.
         */
        private List<FilesDTO> files;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getDestination() {
            return destination;
        }

        public String getAddress() {
            return address;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getAmount() {
            return amount;
        }

        public String getLogo() {
            return logo;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public List<FilesDTO> getFiles() {
            return files;
        }

        /**
         * type 1 image, 2 video; url is the stored name.
         */
        public static class FilesDTO {
            private int type;
            /**
             * Stored name only. UrlOperating.getImageUrl turns it into the address that is loaded.
             */
            private String url;

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
