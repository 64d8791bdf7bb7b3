/*
 * Holds one commodity record, with its prices, counts, statuses and cart data, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order. Each boxed number is preceded by a
 * presence byte of 0 or 1, and its value follows only when that byte is 1, so null values survive
 * the round trip. The nested ResponsePage and Response classes wrap a paged list of these records
 * inside BaseBean responses.
 */
package com.velvitor.weekend.merchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvitor.netbasic.entity.BaseBean;

import java.util.List;

public class CommodityEntity implements Parcelable {
    /**
     * amount is kept as a String, while originalAmount and subAmount are Doubles, so the two kinds
     * are parcelled with different calls.
     */
    private String amount;
    private Integer collectStatus;
    private Integer id;
    private String image;
    private String name;
    private Integer num;
    private Integer numDay;
    private Double originalAmount;
    private Integer soldNum;
    private Integer txnNum;
    /**
     * A primitive, so it defaults to false and, unlike the boxed fields, can never be null.
     */
    private boolean selected;
    private Integer commId;
    private Double subAmount;
    private Integer salesStatus;
    private Integer commentStatus;
    private Integer showOver;
    private Integer cartId;
    private Integer size;
    private Integer businessId;
    private Integer cartNum;
    private Integer originNum;

    public Integer getShowOver() {
        return showOver;
    }

    public void setShowOver(Integer showOver) {
        this.showOver = showOver;
    }

    public Integer getTxnNum() {
        return txnNum;
    }

    public void setTxnNum(Integer txnNum) {
        this.txnNum = txnNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Integer getCartNum() {
        return cartNum;
    }

    public void setCartNum(Integer cartNum) {
        this.cartNum = cartNum;
    }

    public Integer getCommStatus() {
        return commStatus;
    }

    public void setCommStatus(Integer commStatus) {
        this.commStatus = commStatus;
    }

    /**
     * Declared after its accessors but parcelled last, after originNum.
     */
    private Integer commStatus;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Integer getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(Integer collectStatus) {
        this.collectStatus = collectStatus;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getOriginNum() {
        return originNum;
    }

    public void setOriginNum(Integer originNum) {
        this.originNum = originNum;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getNumDay() {
        return numDay;
    }

    public void setNumDay(Integer numDay) {
        this.numDay = numDay;
    }

    public Double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(Double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public Integer getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(Integer soldNum) {
        this.soldNum = soldNum;
    }

    public Integer getCartId() {
        return cartId;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Integer businessId) {
        this.businessId = businessId;
    }

    public Integer getCommId() {
        return commId;
    }

    public void setCommId(Integer commId) {
        this.commId = commId;
    }

    public Double getSubAmount() {
        return subAmount;
    }

    public void setSubAmount(Double subAmount) {
        this.subAmount = subAmount;
    }

    public Integer getSalesStatus() {
        return salesStatus;
    }

    public void setSalesStatus(Integer salesStatus) {
        this.salesStatus = salesStatus;
    }

    public Integer getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(Integer commentStatus) {
        this.commentStatus = commentStatus;
    }

    /**
     * Leaves every boxed field null and selected false until the setters are called.
     */
    public CommodityEntity() {
    }

    /**
     * Android looks up this factory by the exact name CREATOR to rebuild instances from a Parcel;
     * newArray only allocates the array and leaves every slot null.
     */
    public static final Creator<CommodityEntity> CREATOR = new Creator<CommodityEntity>() {
        @Override
        public CommodityEntity createFromParcel(Parcel source) {
            return new CommodityEntity(source);
        }

        @Override
        public CommodityEntity[] newArray(int size) {
            return new CommodityEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // amount, image and name go through writeString, which accepts null itself, so these
        // fields need no presence byte.
        dest.writeString(this.amount);
        // Presence byte pattern: a collectStatus of 3 writes byte 1 and then int 3, while null
        // writes only byte 0, and the reader checks the byte before it reads any int.
        if (this.collectStatus == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.collectStatus);
        }
        if (this.id == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.id);
        }
        dest.writeString(this.image);
        dest.writeString(this.name);
        if (this.num == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.num);
        }
        if (this.numDay == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.numDay);
        }
        // Doubles use the same presence byte but writeDouble, so the reader must use readDouble at
        // this position, or the following bytes shift.
        if (this.originalAmount == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeDouble(this.originalAmount);
        }
        if (this.soldNum == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.soldNum);
        }
        if (this.txnNum == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.txnNum);
        }
        // Because selected cannot be null, it takes a single byte, 1 for true and 0 for false,
        // with no separate presence marker.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        if (this.commId == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.commId);
        }
        if (this.subAmount == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeDouble(this.subAmount);
        }
        if (this.salesStatus == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.salesStatus);
        }
        if (this.commentStatus == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.commentStatus);
        }
        if (this.showOver == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.showOver);
        }
        if (this.cartId == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.cartId);
        }
        if (this.size == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.size);
        }
        if (this.businessId == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.businessId);
        }
        if (this.cartNum == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.cartNum);
        }
        if (this.originNum == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.originNum);
        }
        // commStatus is written last and the constructor reads it last; a new field has to be
        // added at the same position in both methods.
        if (this.commStatus == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.commStatus);
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; if the two orders differ, every
     * later value shifts and bytes are read as parts of ints or doubles.
     */
    protected CommodityEntity(Parcel in) {
        this.amount = in.readString();
        // A zero byte means the writer had null and wrote no int, so nothing more is read for this
        // field. For example, bytes 1 then int 7 give collectStatus 7.
        if (in.readByte() == 0) {
            this.collectStatus = null;
        } else {
            this.collectStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.image = in.readString();
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.num = null;
        } else {
            this.num = in.readInt();
        }
        if (in.readByte() == 0) {
            this.numDay = null;
        } else {
            this.numDay = in.readInt();
        }
        if (in.readByte() == 0) {
            this.originalAmount = null;
        } else {
            // This position always holds a double, eight bytes, because writeToParcel used
            // writeDouble for originalAmount.
            this.originalAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.soldNum = null;
        } else {
            this.soldNum = in.readInt();
        }
        if (in.readByte() == 0) {
            this.txnNum = null;
        } else {
            this.txnNum = in.readInt();
        }
        // Any non-zero byte counts as true, which matches the 1 written for true.
        this.selected = in.readByte() != 0;
        if (in.readByte() == 0) {
            this.commId = null;
        } else {
            this.commId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.subAmount = null;
        } else {
            this.subAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.salesStatus = null;
        } else {
            this.salesStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            this.commentStatus = null;
        } else {
            this.commentStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            this.showOver = null;
        } else {
            this.showOver = in.readInt();
        }
        if (in.readByte() == 0) {
            this.cartId = null;
        } else {
            this.cartId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.size = null;
        } else {
            this.size = in.readInt();
        }
        if (in.readByte() == 0) {
            this.businessId = null;
        } else {
            this.businessId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.cartNum = null;
        } else {
            this.cartNum = in.readInt();
        }
        if (in.readByte() == 0) {
            this.originNum = null;
        } else {
            this.originNum = in.readInt();
        }
        if (in.readByte() == 0) {
            this.commStatus = null;
        } else {
            this.commStatus = in.readInt();
        }
    }

    /**
     * One page of results: the paging counters and the records on that page. Every field stays
     * null until it is set.
     */
    public static class ResponsePage extends BaseBean {
        private Integer totalCount;
        private Integer pageSize;
        private Integer totalPage;
        private Integer currPage;
        /**
         * Holds only the records of the current page, not all totalCount records.
         */
        private List<CommodityEntity> list;

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        public Integer getCurrPage() {
            return currPage;
        }

        public void setCurrPage(Integer currPage) {
            this.currPage = currPage;
        }

        public List<CommodityEntity> getList() {
            return list;
        }

        public void setList(List<CommodityEntity> list) {
            this.list = list;
        }
    }

    /**
     * Adds a single result field, holding one ResponsePage, to whatever BaseBean already carries.
     */
    public static class Response extends BaseBean {
        private ResponsePage result;

        public ResponsePage getResult() {
            return result;
        }

        public void setResult(ResponsePage result) {
            this.result = result;
        }
    }
}
