/*
 * Holds four complaint identifiers, all as strings. Gson annotations map the snake_case JSON keys
 * onto camelCase fields, and being Serializable lets the object be put in an Intent or Bundle.
 */
package com.raldavel.shucang.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComplaintInfoBean implements Serializable {
    /**
     * The serialized name, not the field name, is the JSON key, so renaming a field leaves the key
     * unchanged, while editing an annotation changes it.
     */
    @SerializedName("complaint_collection_id")
    private String complaintCollectionId;
    @SerializedName("complaint_id")
    private String complaintId;
    @SerializedName("complaint_order_no")
    private String complaintOrderNo;
    @SerializedName("complaint_uid")
    private String complaintUid;

    public String getComplaintCollectionId() {
        return complaintCollectionId;
    }

    public void setComplaintCollectionId(String complaintCollectionId) {
        this.complaintCollectionId = complaintCollectionId;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getComplaintOrderNo() {
        return complaintOrderNo;
    }

    public void setComplaintOrderNo(String complaintOrderNo) {
        this.complaintOrderNo = complaintOrderNo;
    }

    public String getComplaintUid() {
        return complaintUid;
    }

    public void setComplaintUid(String complaintUid) {
        this.complaintUid = complaintUid;
    }
}
