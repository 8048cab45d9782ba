package com.myapplication.models;

/**
 * One row of the navigation drawer: a title with an icon, or a separator line when isLineView is
 * true. itemType is what a click reports, so it stays the same when rows are reordered.
 */
public class NavigationDrawerItems {

    private String title;
    private int drawable;
    private boolean selected;
    private int itemType;
    private boolean isLineView;

    public NavigationDrawerItems(String title, int drawable, boolean selected, int itemType, boolean isLineView) {
        this.title = title;
        this.drawable = drawable;
        this.selected = selected;
        this.itemType = itemType;
        this.isLineView = isLineView;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isLineView() {
        return isLineView;
    }
}
