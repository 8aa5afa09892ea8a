/*
 * Holds the purchase and access state of an item: eight boolean flags about free access, trials,
 * joining, ordering and viewing, plus the texts and links for the order and join actions. It
 * extends no base type and only passes values through. It never combines the flags, so readers
 * decide how, for example, canView relates to hasOrder.
 */
package net.duohuo.magappx.common.dataview.model;

public class PurchaseItem {
    /**
     * This flag's accessors are getIsOpenTrySee and setIsOpenTrySee, so its property name keeps
     * the 'is' prefix, unlike the other flags, which use isX getters.
     */
    private boolean isOpenTrySee;
    /**
     * Every flag is a primitive boolean, so a flag that is never set reads false.
     */
    private boolean free;
    private boolean hasTry;
    private boolean openJoin;
    private boolean needOrder;
    private boolean canView;
    private boolean hasOrder;
    private boolean join;
    private String orderStr;
    private String joinStr;
    private String orderLink;
    private String orderJoinLink;

    public boolean getIsOpenTrySee() {
        return isOpenTrySee;
    }

    public void setIsOpenTrySee(boolean isOpenTrySee) {
        this.isOpenTrySee = isOpenTrySee;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isHasTry() {
        return hasTry;
    }

    public void setHasTry(boolean hasTry) {
        this.hasTry = hasTry;
    }

    public boolean isOpenJoin() {
        return openJoin;
    }

    public void setOpenJoin(boolean openJoin) {
        this.openJoin = openJoin;
    }

    public boolean isNeedOrder() {
        return needOrder;
    }

    public void setNeedOrder(boolean needOrder) {
        this.needOrder = needOrder;
    }

    public boolean isCanView() {
        return canView;
    }

    public void setCanView(boolean canView) {
        this.canView = canView;
    }

    public boolean isHasOrder() {
        return hasOrder;
    }

    public void setHasOrder(boolean hasOrder) {
        this.hasOrder = hasOrder;
    }

    public boolean isJoin() {
        return join;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public String getJoinStr() {
        return joinStr;
    }

    public void setJoinStr(String joinStr) {
        this.joinStr = joinStr;
    }

    public String getOrderLink() {
        return orderLink;
    }

    public void setOrderLink(String orderLink) {
        this.orderLink = orderLink;
    }

    public String getOrderJoinLink() {
        return orderJoinLink;
    }

    public void setOrderJoinLink(String orderJoinLink) {
        this.orderJoinLink = orderJoinLink;
    }
}
