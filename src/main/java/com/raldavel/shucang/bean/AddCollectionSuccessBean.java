/*
 * Holds one boxed collection id, which stays null until set.
 */
package com.raldavel.shucang.bean;

public class AddCollectionSuccessBean {
    private Long collection_id;

    public Long getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(Long collection_id) {
        this.collection_id = collection_id;
    }
}
