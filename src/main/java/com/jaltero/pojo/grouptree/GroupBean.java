/*
 * Plain data item for one group that TreeHelper turns into a Node; the annotation on each field
 * marks which value becomes the node's id, parent id, name, checked flag or property. Field types
 * must match how TreeHelper reads them: the three ints through Field.getInt, the name cast to
 * String, and the flag unboxed to boolean.
 */
package com.jaltero.pojo.grouptree;

/**
 * Description: 字段为private，TreeHelper通过field.setAccessible(true)读取带注解字段的值
 */
public class GroupBean implements Cloneable {
    @GroupId
    private int groupId;
    @GroupName
    private String groupName;
    @ParentId
    private int parentId;
    @GroupIsChecked
    private boolean isChecked;
    @Property
    private int property;

    /**
     * Leaves both ids and property at 0, the name null and the flag false.
     */
    public GroupBean() {
    }

    public GroupBean(int groupId, int parentId, String groupName, boolean isChecked, int property) {
        this.groupId = groupId;
        this.parentId = parentId;
        this.groupName = groupName;
        this.isChecked = isChecked;
        this.property = property;
    }


    /**
     * Shallow copy through Object.clone, which succeeds because the class implements Cloneable;
     * every field is a primitive or an immutable String, so the copy shares no mutable state.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getParentId() {
        return parentId;
    }

    public int getProperty() {
        return property;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setProperty(int property) {
        this.property = property;
    }
}
