/*
 * Container for one free-delivery option: label, type code, unit, input hint and the islselc
 * selection flag. The options are built in app code through the setters rather than parsed, and
 * the list reads the flag again on every bind.
 */
package com.velvitor.weekend.merchant.bean;

/**
 * Free-delivery options offered on the delivery fee screen.
 */
public class DlvrBean {

    public static class ResultDTO {
        private String name;
        private int type;
        private String unit;
        private String tip;
        /**
         * When true, the option list shows the checked mark. Nothing here keeps a single option
         * selected, so the caller must clear the others and redraw the list.
         */
        private boolean islselc;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public boolean isIslselc() {
            return islselc;
        }

        public void setIslselc(boolean islselc) {
            this.islselc = islselc;
        }
    }
}
