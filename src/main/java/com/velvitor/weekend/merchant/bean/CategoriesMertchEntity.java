/*
 * Reply carrying the category tree. Each ResultDTO node has an Integer id, a name and children of
 * the same type, so the tree nests as deep as the reply goes.
 */
package com.velvitor.weekend.merchant.bean;

import java.util.List;

/**
 * Category tree: top categories with their sub categories.
 */
public class CategoriesMertchEntity extends ResBean {

    private List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return result;
    }

    public static class ResultDTO {
        private Integer id;
        private String name;
        private List<ResultDTO> children;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ResultDTO> getChildren() {
            return children;
        }
    }
}
