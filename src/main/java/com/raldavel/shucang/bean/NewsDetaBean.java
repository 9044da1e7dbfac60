package com.raldavel.shucang.bean;

/**
 * A news article; details is HTML.
 */
public class NewsDetaBean {
    /**
     * details is HTML. Render it as markup, not as plain text.
     */
    private String details;

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
