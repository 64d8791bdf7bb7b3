/*
 * Holder for one category choice: a top category in Data with one chosen child in chidrenDTO, each
 * with a string id and name. Unlike the reply beans, it has setters at every level, so app code
 * can build it before passing it on as well as read it back after parsing. Its ids are Strings,
 * while CategoriesMertchEntity uses Integer ids, so values must be converted between them.
 */
package com.velvitor.weekend.merchant.bean;

/**
 * Category choice exchanged with the editor page: {"data":{"id","name","children":{"id","name"}}}.
 */
public class DateEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String id;
        private String name;
        /**
         * A single child, not a list, so one choice holds only one sub category.
         */
        private chidrenDTO children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public chidrenDTO getChildren() {
            return children;
        }

        public void setChildren(chidrenDTO children) {
            this.children = children;
        }

        public static class chidrenDTO {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
