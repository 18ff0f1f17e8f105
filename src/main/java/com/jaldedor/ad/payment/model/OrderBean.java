/*
 * Mutable holder for one order's fields and its role info, built by the payment handler and read
 * field by field when the pay info and its signature are made.
 */
package com.jaldedor.ad.payment.model;

public class OrderBean {
    private String cpOrderNumber;
    private String extInfo;
    private String notifyUrl;
    /**
     * Kept as a string and passed on to the SDK as is; the handler sets "1".
     */
    private String orderAmount;
    private String productName;
    private String productDesc;
    private RoleInfo roleInfo;

    /**
     * Six positional strings of the same type: swapping two, such as extInfo and notifyUrl, still
     * compiles but puts the wrong values into both the pay info and the signature.
     */
    public OrderBean(String cpOrderNumber, String extInfo, String notifyUrl, String orderAmount, String productName, String productDesc, RoleInfo roleInfo) {
        this.cpOrderNumber = cpOrderNumber;
        this.extInfo = extInfo;
        this.notifyUrl = notifyUrl;
        this.orderAmount = orderAmount;
        this.productName = productName;
        this.productDesc = productDesc;
        this.roleInfo = roleInfo;
    }

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    /**
     * Replacing the role info after construction changes what both signing and the builder read
     * next.
     */
    public void setRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void setCpOrderNumber(String cpOrderNumber) {
        this.cpOrderNumber = cpOrderNumber;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public RoleInfo getRoleInfo() {
        return roleInfo;
    }

    @Override
    public String toString() {
        // The role info appears under the label roleInfoBean, using RoleInfo's own toString.
        return "OrderBean{" +
                "cpOrderNumber='" + cpOrderNumber + '\'' +
                ", extInfo='" + extInfo + '\'' +
                ", notifyUrl='" + notifyUrl + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", productName='" + productName + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", roleInfoBean=" + roleInfo +
                '}';
    }
}
