/*
 * Plain holder describing one member variable: its name, Java type name, cell position and
 * uniqueness flag.
 */
package com.data.storage;

public class FieldInfo {
    /**
     * 成员变量名
     */
    public String  name;
    /**
     * 成员变量类型
     */
    public String  javaType;
    /**
     * 成员变量序号
     */
    public int     cellIndex;
    /**
     * 成员变量是否唯一
     */
    public boolean isPrimaryKey;
}
