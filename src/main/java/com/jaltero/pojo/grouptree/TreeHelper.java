/*
 * Turns a list of annotated data items into a flat list of Nodes ordered depth-first, and filters
 * that list down to the rows a tree list should show. convetData2Node reads each item's annotated
 * fields by reflection, creates the Nodes and links parents and children. getSortedNodes then
 * walks from each root to fix the display order and initial expansion. filterVisibleNode is called
 * again whenever expansion changes. Icons are refreshed from each node's children and expanded
 * flag every time nodes are converted or filtered.
 */
package com.jaltero.pojo.grouptree;

import com.xd.publicopinion.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 树形结构绑定数据时，每一项数据所代表的
 * 含义。只处理每一项pojo的具体含义，具体的关键原项属性
 * 的含义需要进行注解
 */
public class TreeHelper {
    // 先转换成Node之后再对Node设置Icon

    /**
     * 递归地把节点及其子节点按树的顺序加入集合
     */
    private static void addNode(List<Node> nodes, Node node, int defaultExpandLevel, int currentLevel) {
        // Adding the node before recursing gives pre-order, so each parent sits directly above its
        // subtree in the list.
        nodes.add(node);
        // 当前级别不超过默认展开级别时展开
        if (defaultExpandLevel >= currentLevel) {
            node.setExpand(true);
        }
        if (node.isLeaf()) {
            return;
        }

        // 遍历子节点
        for (int i = 0; i < node.getChildren().size(); i++) {
            // Children are visited in the order the linking pass added them, which follows the
            // input order.
            addNode(nodes, node.getChildren().get(i), defaultExpandLevel, currentLevel + 1);
        }
    }

    // 通过反射读取每一项数据中带注解的属性，转换成Node集合
    private static <T> List<Node> convetData2Node(List<T> head) throws IllegalArgumentException,
            IllegalAccessException {
        List<Node> nodes = new ArrayList<>();
        // 1. 首先遍历head中的数据，形成Node的集合（注意是把数据中每一项中的每一个属性赋值给Node）
        for (int i = 0; i < head.size(); i++) {
            T t = head.get(i);
            Node node = null;
            // A value of -1 remains when the item has no field with that annotation.
            int id = -1;
            int pId = -1;
            int property = -1;
            String name = null;
            boolean isChecked = false;

            // 类属性遍历
            Class<? extends Object> classInfo = t.getClass();
            // getDeclaredFields returns only the runtime class's own fields, so annotated fields
            // inherited from a superclass are not read.
            Field[] fields = classInfo.getDeclaredFields();
            for (int j = 0, length = fields.length; j < length; j++) {
                Field f = fields[j];
                // 对当前属性的判断能够强制访问权限
                if (f.getAnnotation(GroupId.class) != null) {
                    f.setAccessible(true);
                    // getInt throws IllegalArgumentException unless the field is an int or a
                    // primitive that widens to int.
                    id = f.getInt(t);
                }

                if (f.getAnnotation(ParentId.class) != null) {
                    f.setAccessible(true);
                    pId = f.getInt(t);
                }

                if (f.getAnnotation(GroupName.class) != null) {
                    f.setAccessible(true);
                    name = (String) f.get(t);
                }

                if (f.getAnnotation(GroupIsChecked.class) != null) {
                    f.setAccessible(true);
                    // The cast unboxes, so the annotated field must be a boolean or a non-null
                    // Boolean.
                    isChecked = (boolean) f.get(t);
                }

                if (f.getAnnotation(Property.class) != null) {
                    f.setAccessible(true);
                    property = f.getInt(t);
                }

                // Stops scanning fields once the four values are found; the checked flag is not
                // part of this test.
                if (id != -1 && pId != -1 && name != null && property != -1) {
                    break;
                }
            }

            // The node gets no parent or children yet; the pass below links them.
            node = new Node(id, pId, name, isChecked, property);
            nodes.add(node);
        }

        // 2. 根据这些集合中元素（实则节点）之间的关系重建树形结构
        for (int i = 0; i < nodes.size(); i++) {
            Node n = nodes.get(i);
            // 遍历集合中所有节点
            for (int j = i + 1; j < nodes.size(); j++) {
                Node m = nodes.get(j);
                if (m.getpId() == n.getId()) {
                    n.getChildren().add(m);
                    m.setParent(n);
                } else if (m.getId() == n.getpId()) {
                    m.getChildren().add(n);
                    n.setParent(m);
                }
            }
        }

        // Icons are set only after linking, since the icon depends on whether a node has children.
        for (Node node : nodes) {
            setNodeIcon(node);
        }

        return nodes;
    }

    /**
     * 过滤出可见节点
     */
    public static List<Node> filterAndCheckVisibleNode(List<Node> list, Node targetNode, boolean isManual) {
        // Keeps each node that is a root or whose parent is expanded, refreshing its icon first.
        // targetNode and isManual do not change the result.
        List<Node> result = new ArrayList<Node>();
        for (Node node : list) {
            // 并没有对分组下面的子项进行checked
            if (node.isRoot() || node.isParentExpand()) {
                setNodeIcon(node);
                result.add(node);
            }
        }
        return result;
    }

    /**
     * 筛选出用户需要展现的节点
     */
    public static List<Node> filterVisibleNode(List<Node> nodes) {
        List<Node> result = new ArrayList<Node>();
        // Checking only the direct parent is enough because collapsing a node also collapses every
        // descendant. The input order is kept, so parents still precede their children.
        for (Node node : nodes) {
            // 如果为根节点，或者上层目录为展开状态
            if (node.isRoot() || node.isParentExpand()) {
                // Icons are refreshed here because expansion may have changed since the last pass.
                setNodeIcon(node);
                result.add(node);
            }
        }
        return result;
    }

    /**
     * 返回所有根节点的集合
     */
    private static List<Node> getRootNodes(List<Node> nodes) {
        // Roots are nodes without a parent after linking, not nodes whose pId is 0.
        List<Node> root = new ArrayList<Node>();
        for (Node node : nodes) {
            if (node.isRoot()) {
                root.add(node);
            }
        }
        return root;
    }

    /*
     * 获得一个绑定成节点集合并且排好序的集合（重建树形结构）
     */
    public static <T> List<Node> getSortedNodes(List<T> head, int defaultExpandLevel) throws IllegalArgumentException,
            IllegalAccessException {
        List<Node> result = new ArrayList<>();
        // Reflection exceptions from reading annotated fields propagate to the caller.
        List<Node> nodes = convetData2Node(head);
        // 获取所有的根节点
        List<Node> rootNodes = getRootNodes(nodes);
        // 过滤排序
        for (Node node : rootNodes) {
            // Each root is walked in turn, so every root's subtree stays together in the result.
            addNode(result, node, defaultExpandLevel, 1);
        }
        return result;
    }

    /**
     * 设置节点对应的图标
     */
    private static void setNodeIcon(Node node) {
        // Expanded parents get group_fold_ and collapsed parents get group_fold. Leaves get -1,
        // which the adapter reads as no fold icon.
        if (node.getChildren().size() > 0 && node.isExpand()) {
            node.setIcon(R.drawable.group_fold_);
        } else if (node.getChildren().size() > 0 && !node.isExpand()) {
            node.setIcon(R.drawable.group_fold);
        } else {
            node.setIcon(-1);
        }
    }
}
