/*
 * Holds temporary storage credentials and an upload location: access key id and secret, security
 * token, expiration, directory, bucket name, domain and endpoint. All values are kept as plain
 * strings with no parsing or validation.
 */
package com.raldavel.shucang.bean;

public class STSTokenBean {
    /**
     * Field names start with uppercase letters, so a mapper that works from field names matches
     * JSON keys spelled exactly that way.
     */
    private String AccessKeyID;
    private String AccessKeySecret;
    /**
     * Expiration stays an unparsed string.
     */
    private String Expiration;
    private String SecurityToken;
    private String Directory;
    private String BucketName;
    private String Domain;
    private String Endpoint;

    public String getAccessKeyID() {
        return AccessKeyID;
    }

    public void setAccessKeyID(String AccessKeyID) {
        this.AccessKeyID = AccessKeyID;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String Expiration) {
        this.Expiration = Expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public String getBucketName() {
        return BucketName;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the field
     * without this.
     */
    public void setBucketName(String bucketName) {
        BucketName = bucketName;
    }

    public String getDirectory() {
        return Directory;
    }

    public void setDirectory(String Directory) {
        this.Directory = Directory;
    }

    public String getDomain() {
        return Domain;
    }

    public void setDomain(String Domain) {
        this.Domain = Domain;
    }

    public String getEndpoint() {
        return Endpoint;
    }

    public void setEndpoint(String Endpoint) {
        this.Endpoint = Endpoint;
    }
}
