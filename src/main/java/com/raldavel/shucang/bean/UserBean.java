/*
 * Maps the login answer: snake_case keys are bound by @SerializedName, uid and phone by their own
 * names, and account_detail becomes the nested AccountDetail. AccountDetail is null when the key
 * is absent, so read it only after a null check.
 */
package com.raldavel.shucang.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The session a login returns.
 */
public class UserBean {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("account_id")
    private int accountId;
    private String uid;
    /**
     * An int flag, not a boolean; a JSON true or false here makes Gson throw JsonSyntaxException.
     */
    @SerializedName("is_real")
    private int isReal;
    /**
     * A String, so a leading 0 or a + sign is kept.
     */
    private String phone;
    @SerializedName("account_detail")
    private AccountDetail accountDetail;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getIsReal() {
        return isReal;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public AccountDetail getAccountDetail() {
        return accountDetail;
    }

    public void setAccountDetail(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
    }

    /**
     * The profile shown on the Mine tab.
     */
    public static class AccountDetail {
        /**
         * head_img_url is bound to headImgUrl, while nickname keeps its own key.
         */
        @SerializedName("head_img_url")
        private String headImgUrl;
        private String nickname;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
