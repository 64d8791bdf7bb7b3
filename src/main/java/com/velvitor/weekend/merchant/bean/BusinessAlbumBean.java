/*
 * Holds one album entry's media kind and its video-play flag as int codes. The constructor sets
 * both, and the setters can change them later; each field's note gives what its codes mean.
 */
package com.velvitor.weekend.merchant.bean;

public class BusinessAlbumBean {
    public BusinessAlbumBean(int type, int imRecore ) {

        this.type = type;
        this.imRecore = imRecore;
    }

    private int      type;//1图片)2视频
    private int imRecore;//播放视频参数1.视频可播放(2.视频不可播放)点开大图进行放大播放view
    public int getType() {
        return type;
    }


    /**
     * 描述: <1图片)2视频>
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getImRecore() {
        return imRecore;
    }

    /**
     * 描述: <播放视频参数1.视频可播放(2.视频不可播放)点开大图进行放大播放view>
     */
    public void setImRecore(int imRecore) {
        this.imRecore = imRecore;
    }


}
