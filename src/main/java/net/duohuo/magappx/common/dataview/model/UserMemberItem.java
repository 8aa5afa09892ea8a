/*
 * A member-card module: card title and description, button text, background picture, font type and
 * the link it opens. It extends BaseModuleItem and holds each value as a string with plain getters
 * and setters; nothing is parsed or checked here.
 */
package net.duohuo.magappx.common.dataview.model;

public class UserMemberItem extends BaseModuleItem {
    private String membercardTitle;
    private String memberCarddesc;
    private String buttonText;
    private String backgroundPic;
    /**
     * fontType is stored as text and is not interpreted by this class.
     */
    private String fontType;
    private String link;

    public String getMembercardTitle() {
        return membercardTitle;
    }

    public void setMembercardTitle(String membercardTitle) {
        this.membercardTitle = membercardTitle;
    }

    public String getMemberCarddesc() {
        return memberCarddesc;
    }

    public void setMemberCarddesc(String memberCarddesc) {
        this.memberCarddesc = memberCarddesc;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public String getFontType() {
        return fontType;
    }

    public void setFontType(String fontType) {
        this.fontType = fontType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
