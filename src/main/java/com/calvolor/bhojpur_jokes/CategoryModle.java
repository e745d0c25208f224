/*
 * Mutable holder for a record's id, title and description, filled through setters; only title and
 * desc can be read back through getters.
 */
package com.calvolor.bhojpur_jokes;

public class CategoryModle {
    private String id;
    private String title;
    private String desc;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
