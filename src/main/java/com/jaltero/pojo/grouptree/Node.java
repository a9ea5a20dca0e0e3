/*
 * Holds one row of the group tree: the item's own id, name, checked flag and property, tree links
 * (parent reference, children list, parent id) and display state (expanded flag, icon). TreeHelper
 * creates these from annotated data and links them by matching pId to id. It then reads isRoot,
 * isParentExpand and the expanded flag to decide which rows show. The adapter toggles expansion
 * and checked state on these same shared objects. Level is derived on each call by walking the
 * parent chain.
 */
package com.jaltero.pojo.grouptree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 节点类
 */
public class Node implements Serializable {
    // 节点本身属性
    private int id;
    private String name;
    private boolean isChecked;
    // 节点级别属性
    private int level;
    /**
     * A new node starts collapsed, so its children stay hidden until something expands it.
     */
    private boolean isExpand = false;
    /**
     * TreeHelper stores a drawable id here, or -1 for a node without children.
     */
    private int icon;
    // 小组属性
    private int property;
    // 树形结构属性
    private int pId = 0;
    /**
     * Null for a root; getLevel, isRoot and isParentExpand all depend on it.
     */
    private Node parent;
    // 节点的子集
    private List<Node> children = new ArrayList<>();

    public Node() {
    }

    /**
     * 根据父节点的展开状态判断当前节点是否可见
     */
    public boolean isParentExpand() {
        // A root has no parent to expand, so callers test isRoot separately to keep roots visible.
        if (parent == null) {// 根节点的逻辑判断
            return false;
        }
        return parent.isExpand();
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
        // Only collapsing recurses. Expanding a node leaves its children collapsed, so exactly one
        // more level appears. Collapsing clears every descendant, so no hidden node keeps an
        // expanded parent that would later reveal its subtree.
        if (!isExpand) {// 如果当前组折叠，则所有子组都折叠（递归）
            for (Node node : children) {
                node.setExpand(isExpand);// 将父组的折叠状态传递给子组
            }
        }
    }

    public Node(int id, int pId, String name, boolean isChecked, int property) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.isChecked = isChecked;
        this.property = property;
    }

    public List<Node> getChildren() {
        return children;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    // 判断当前节点级别
    public int getLevel() {
        // Computed from the parent chain on every call, so setLevel does not affect it; a root
        // gives 0, its child 1 and a grandchild 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public String getName() {
        return name;
    }

    public Node getParent() {
        return parent;
    }

    public int getProperty() {
        return property;
    }

    public int getpId() {
        return pId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isExpand() {
        return isExpand;
    }

    // 判断是否是叶子节点
    public boolean isLeaf() {
        // True until TreeHelper links children, so a node with no matching child ids stays a leaf.
        return children.size() == 0;
    }

    // 判断是否是根节点
    public boolean isRoot() {
        return parent == null;
    }

    public void setChildren(List<Node> children) {
        this.children = children;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }
}
