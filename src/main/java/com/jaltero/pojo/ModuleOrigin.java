/*
 * Holds a module's name, id and a check flag, filled in by its only constructor and changeable
 * afterwards through setters.
 */
package com.jaltero.pojo;

public class ModuleOrigin {
    private int isCheck;
    private String moduleId;
    private String moduleName;
    /**
     * Takes the name first and the id second, the reverse of field order; with no no-arg
     * constructor, every instance is built here.
     */
    public ModuleOrigin(String moduleName, String moduleId, int isCheck) {
        this.moduleName = moduleName;
        this.moduleId = moduleId;
        this.isCheck = isCheck;

    }

    public int getIsCheck() {
        return isCheck;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
