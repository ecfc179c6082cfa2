/*
 * Data holder for one TV channel: three stream URLs, a title, a logo, a group, a numeric id and a
 * favourite flag. DBConnect builds these from database rows. The natural order compares titles, so
 * Collections.sort puts lists of channels in title order.
 */
package com.belrovan.Journ110.Model;

public class tvChannel implements Comparable<tvChannel>  {


    private String tvUrl;
    private String tvTitle;
    private String logoUrl;
    private String tvUrl1;
    private String tvUrl2;

    private String tvGroup;

    private int id;

    private boolean isFav;


    public boolean isFav(){
        return this.isFav;
    }

    public void setFav(boolean isFave){
        this.isFav=isFave;
    }



    public int getId() {
        return id;
    }

    public void setId(int channelId) {
        this.id = channelId;
    }


    /**
     * Arguments come in a different order from the fields: url, title, logo, group, id, then the
     * two extra URLs. isFav stays false until setFav is called.
     */
    public tvChannel(String tvUrl, String tvTitle, String logoUrl, String tvGroup, int id,
                     String tvUrl1, String tvUrl2) {
        this.tvUrl = tvUrl;
        this.tvUrl1=tvUrl1;
        this.tvUrl2=tvUrl2;
        this.tvTitle = tvTitle;
        this.logoUrl = logoUrl;
        this.tvGroup = tvGroup;
        this.id = id;
    }

    public tvChannel() {
    }

    public String getTvUrl() {
        return tvUrl;
    }

    public void setTvUrl(String tvUrl) {
        this.tvUrl = tvUrl;
    }

    public String getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(String tvTitle) {
        this.tvTitle = tvTitle;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getTvUrl1() {
        return tvUrl1;
    }

    public void setTvUrl1(String tvUrl1) {
        this.tvUrl1 = tvUrl1;
    }
    public String getTvUrl2() {
        return tvUrl2;
    }

    public void setTvUrl2(String tvUrl2) {
        this.tvUrl2 = tvUrl2;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getTvGroup() {
        return tvGroup;
    }

    public void setTvGroup(String tvGroup) {
        this.tvGroup = tvGroup;
    }

    @Override
    public int compareTo(tvChannel other) {
        // Case-sensitive String comparison, so "Zeta" sorts before "alpha"; a null title on either
        // side throws NullPointerException.
        return this.getTvTitle().compareTo(other.getTvTitle());
    }
}
