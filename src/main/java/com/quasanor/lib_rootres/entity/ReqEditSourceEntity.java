package com.quasanor.lib_rootres.entity;

/**
 * JSON body for replacing a gallery resource: the upload fields plus the id of the resource being
 * replaced.
 */
public class ReqEditSourceEntity extends ReqUploadSourceEntity {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "ReqEditSourceEntity{" +
                "id=" + id +
                ", " + super.toString() +
                '}';
    }
}
