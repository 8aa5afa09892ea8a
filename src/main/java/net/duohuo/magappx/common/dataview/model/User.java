/*
 * Display data for one user: id, name, avatar, certification, level, VIP state, name colours,
 * group icons, medal, head pendant and two flags. It is a plain holder with getters and setters,
 * and nothing is checked or derived.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

public class User {
    /**
     * id is an int, so 0 is both its default and what an unset id reads as.
     */
    private int id;
    private String name;
    private String head;
    private String certPicUrl;
    private String certDes;
    private String showCertInfo;
    private String level;
    /**
     * Its accessors are named getIsVip and setIsVip, and by bean naming rules that gives the
     * property the name isVip, the same as the field.
     */
    private boolean isVip;
    /**
     * vipNameColor and defaultNameColor are kept as strings. This class neither parses them nor
     * chooses between them.
     */
    private String vipNameColor;
    private String defaultNameColor;
    /**
     * This is null until set, and getMemberGroupIco returns the stored list itself.
     */
    private List<String> memberGroupIco;
    private String medalPicUrl;
    private String headPendantUrl;
    private boolean houser;
    /**
     * This defaults to true, so a user built without calling setJumpToUserHome keeps it on. Every
     * other field starts at its type's default of 0, false or null.
     */
    private boolean jumpToUserHome = true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getCertDes() {
        return certDes;
    }

    public void setCertDes(String certDes) {
        this.certDes = certDes;
    }

    public String getShowCertInfo() {
        return showCertInfo;
    }

    public void setShowCertInfo(String showCertInfo) {
        this.showCertInfo = showCertInfo;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean getIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public String getVipNameColor() {
        return vipNameColor;
    }

    public void setVipNameColor(String vipNameColor) {
        this.vipNameColor = vipNameColor;
    }

    public String getDefaultNameColor() {
        return defaultNameColor;
    }

    public void setDefaultNameColor(String defaultNameColor) {
        this.defaultNameColor = defaultNameColor;
    }

    public List<String> getMemberGroupIco() {
        return memberGroupIco;
    }

    public void setMemberGroupIco(List<String> memberGroupIco) {
        this.memberGroupIco = memberGroupIco;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public String getHeadPendantUrl() {
        return headPendantUrl;
    }

    public void setHeadPendantUrl(String headPendantUrl) {
        this.headPendantUrl = headPendantUrl;
    }

    public boolean isHouser() {
        return houser;
    }

    public void setHouser(boolean houser) {
        this.houser = houser;
    }

    public boolean isJumpToUserHome() {
        return jumpToUserHome;
    }

    public void setJumpToUserHome(boolean jumpToUserHome) {
        this.jumpToUserHome = jumpToUserHome;
    }
}
