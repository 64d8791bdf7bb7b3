/*
 * Holds a product being published as a tree: top-level product fields, a category with one chosen
 * sub category, and lists of files, member prices, spec rows and hotel attribute rows. It and
 * every nested class implement Serializable, so the whole tree can be put into an Intent or Bundle
 * as a Serializable extra. With no naming annotations, Gson's default mapping uses each field name
 * as its JSON key, so renaming a field changes what the page and the server receive. Several
 * members have only a setter or only a getter: some values are written here only for output, and
 * others are only read after the object is filled from JSON.
 */
package com.velvitor.weekend.merchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Product save form; passed between the publish screens and sent to the page and the server as
 * JSON.
 */
public class PublisShoppinglBean implements Serializable {

    /**
     * A primitive int, so it reads 0 whenever it was never set or the JSON lacked the key.
     */
    private int code;
    /**
     * Write-only on this class: it is set before sending and has no getter.
     */
    private String id;
    private String name;
    /**
     * type is a plain string, while types below carries the structured category; they are separate
     * fields, and setting one does not fill the other.
     */
    private String type;
    private TypeDTO types;
    private String originalAmount;
    /**
     * image is a single string on this form, whereas PublisShoppinglSBean models it as an object
     * with a url.
     */
    private String image;
    private String description;
    private String remark;
    /**
     * A boxed Integer with only a getter: it stays null unless filled from JSON, so unboxing it to
     * int without a null check throws.
     */
    private Integer salesStatus;
    private String itinerary;
    private String usageNotice;
    private String feeDes;
    /**
     * Start and end times are kept as text in whatever format the sender used; nothing here parses
     * or compares them.
     */
    private String startTime;
    private String endTime;
    private String normAtrName;
    private String roTypeId;
    /**
     * Setter only, so the caller chooses the value before the form is sent.
     */
    private String saveType;
    /**
     * The four lists start null, not empty, so a reader must check for null before iterating. Any
     * list stored here must itself be serializable, for example an ArrayList, for the object to
     * pass through Java serialization.
     */
    private List<FilesDTO> files;
    private List<AmountListDTO> amountList;
    private List<NormListDTO> normList;
    private List<HotelAtrDTO> hotelAtr;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TypeDTO getTypes() {
        return types;
    }

    public void setTypes(TypeDTO types) {
        this.types = types;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSalesStatus() {
        return salesStatus;
    }

    public String getItinerary() {
        return itinerary;
    }

    public void setItinerary(String itinerary) {
        this.itinerary = itinerary;
    }

    public String getUsageNotice() {
        return usageNotice;
    }

    public void setUsageNotice(String usageNotice) {
        this.usageNotice = usageNotice;
    }

    public String getFeeDes() {
        return feeDes;
    }

    public void setFeeDes(String feeDes) {
        this.feeDes = feeDes;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNormAtrName() {
        return normAtrName;
    }

    public String getRoTypeId() {
        return roTypeId;
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }

    public List<FilesDTO> getFiles() {
        return files;
    }

    public void setFiles(List<FilesDTO> files) {
        this.files = files;
    }

    public List<AmountListDTO> getAmountList() {
        return amountList;
    }

    public void setAmountList(List<AmountListDTO> amountList) {
        this.amountList = amountList;
    }

    public List<NormListDTO> getNormList() {
        return normList;
    }

    public void setNormList(List<NormListDTO> normList) {
        this.normList = normList;
    }

    public List<HotelAtrDTO> getHotelAtr() {
        return hotelAtr;
    }

    public void setHotelAtr(List<HotelAtrDTO> hotelAtr) {
        this.hotelAtr = hotelAtr;
    }

    /**
     * Top category with its chosen sub category.
     */
    public static class TypeDTO implements Serializable {
        private String id;
        private String name;
        /**
         * A single chosen child rather than a list, so one sub category at most is recorded per
         * product.
         */
        private ChildrenDTO children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ChildrenDTO getChildren() {
            return children;
        }

        public void setChildren(ChildrenDTO children) {
            this.children = children;
        }

        public static class ChildrenDTO implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Carousel or cover file; type 1 image, 2 video.
     */
    public static class FilesDTO implements Serializable {
        /**
         * Setters only: entries are built in code for sending, and nothing here checks the type
         * value.
         */
        private Integer type;
        private String url;

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Product level member price.
     */
    public static class AmountListDTO implements Serializable {
        /**
         * Unlike the spec row's own AmountListDTO, id, level and type here are strings, so the
         * Integer values from PublishListBean have to be turned into text when copied in.
         */
        private String id;
        private String name;
        private String level;
        private String type;
        private String amount;

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * Spec row with its own member prices.
     */
    public static class NormListDTO implements Serializable {
        private String id;
        private String name;
        private String image;
        /**
         * originalAmount, weight and totalStock are text, so any numeric check or sum happens in
         * the code that reads them.
         */
        private String originalAmount;
        private String weight;
        private String status;
        private String totalStock;
        private String atrValId;
        /**
         * Inside NormListDTO, the simple name AmountListDTO resolves to the nested
         * NormListDTO.AmountListDTO below and not to the outer class, so spec-row prices use
         * Integer level and type.
         */
        private List<AmountListDTO> amountList;

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getOriginalAmount() {
            return originalAmount;
        }

        public void setOriginalAmount(String originalAmount) {
            this.originalAmount = originalAmount;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTotalStock() {
            return totalStock;
        }

        public void setTotalStock(String totalStock) {
            this.totalStock = totalStock;
        }

        public void setAtrValId(String atrValId) {
            this.atrValId = atrValId;
        }

        public List<AmountListDTO> getAmountList() {
            return amountList;
        }

        public void setAmountList(List<AmountListDTO> amountList) {
            this.amountList = amountList;
        }

        /**
         * Spec-row price entry. Its level and type are Integer and are null when absent, unlike
         * the outer price class's strings.
         */
        public static class AmountListDTO implements Serializable {
            private String id;
            private String name;
            private Integer level;
            private Integer type;
            private String amount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getLevel() {
                return level;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }

    /**
     * Hotel attribute row.
     */
    public static class HotelAtrDTO implements Serializable {
        /**
         * All four fields are write-only here: each row is built by the caller and is read only in
         * serialized form.
         */
        private String id;
        private String name;
        private String require;
        private String value;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRequire(String require) {
            this.require = require;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
