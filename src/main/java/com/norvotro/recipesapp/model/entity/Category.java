package com.norvotro.recipesapp.model.entity;

/**
 * One food category as categories.php returns it.
 */
public class Category {
    /**
     * Gson fills these by field name from the JSON keys, so renaming breaks parsing.
     */
    private String strCategory;
    private String strCategoryThumb;

    public String getStrCategory() {
        return strCategory;
    }

    public String getStrCategoryThumb() {
        return strCategoryThumb;
    }
}
