/*
 * Receives the form the editor page hands back when saving, read-only: every member is a getter,
 * so values arrive only by JSON mapping onto the field names. Its shape differs from
 * PublisShoppinglBean. image is an object with a url, type is the structured category with no
 * separate types field, and the child category holds only a name. Copying values across therefore
 * takes field-by-field conversion.
 */
package com.velvitor.weekend.merchant.bean;

import java.util.List;

/**
 * Form returned by the editor page's save call.
 */
public class PublisShoppinglSBean {

    /**
     * A primitive int, so a missing code reads as 0.
     */
    private int code;
    private String name;
    private String itinerary;
    private String usageNotice;
    private String description;
    private String remark;
    /**
     * An object with a url rather than a plain string. getImage() is null when the JSON lacks it,
     * so check it before calling getUrl().
     */
    private ImageDTO image;
    /**
     * Holds the category structure here; getChildren() is null when the JSON has no children
     * entry.
     */
    private TypeDTO type;
    private List<FilesDTO> files;
    private List<NormListDTO> normList;
    private List<AmountListDTO> amountList;
    private List<HotelAtrDTO> hotelAtr;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getItinerary() {
        return itinerary;
    }

    public String getUsageNotice() {
        return usageNotice;
    }

    public String getDescription() {
        return description;
    }

    public String getRemark() {
        return remark;
    }

    public ImageDTO getImage() {
        return image;
    }

    public TypeDTO getType() {
        return type;
    }

    public List<FilesDTO> getFiles() {
        return files;
    }

    public List<NormListDTO> getNormList() {
        return normList;
    }

    public List<AmountListDTO> getAmountList() {
        return amountList;
    }

    public List<HotelAtrDTO> getHotelAtr() {
        return hotelAtr;
    }

    public static class ImageDTO {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class TypeDTO {
        private String id;
        private String name;
        private ChildrenDTO children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ChildrenDTO getChildren() {
            return children;
        }

        /**
         * Only the sub category's name comes back; this form carries no id for it.
         */
        public static class ChildrenDTO {
            private String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class FilesDTO {
        private Integer type;
        private String url;

        public Integer getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Every spec-row value except the price list is a string, so stock, weight and amounts still
     * need parsing before use.
     */
    public static class NormListDTO {
        private String id;
        private String image;
        private String originalAmount;
        private String weight;
        private String status;
        private String totalStock;
        private String atrValId;
        /**
         * Resolves to the nested NormListDTO.AmountListDTO below, whose level and type are
         * Integer, not to the outer class with string level and type.
         */
        private List<AmountListDTO> amountList;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getOriginalAmount() {
            return originalAmount;
        }

        public String getWeight() {
            return weight;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalStock() {
            return totalStock;
        }

        public String getAtrValId() {
            return atrValId;
        }

        public List<AmountListDTO> getAmountList() {
            return amountList;
        }

        public static class AmountListDTO {
            private String id;
            private String name;
            private Integer level;
            private Integer type;
            private String amount;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Integer getLevel() {
                return level;
            }

            public Integer getType() {
                return type;
            }

            public String getAmount() {
                return amount;
            }
        }
    }

    /**
     * Product-level price entry with level and type as strings, matching
     * PublisShoppinglBean.AmountListDTO, so values copy across without conversion.
     */
    public static class AmountListDTO {
        private String id;
        private String name;
        private String level;
        private String type;
        private String amount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * require and value are strings exactly as the page sent them; nothing here interprets them.
     */
    public static class HotelAtrDTO {
        private String id;
        private String name;
        private String require;
        private String value;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRequire() {
            return require;
        }

        public String getValue() {
            return value;
        }
    }
}
