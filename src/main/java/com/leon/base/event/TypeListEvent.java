/*
 * Bundles a success flag with a TypeData value into one event object; the constructor sets both
 * and the setters let either be replaced afterwards.
 */
package com.leon.base.event;

import com.leon.base.model.gaokao.TypeData;

public class TypeListEvent {
    private boolean success;
    private TypeData typeData;

    public TypeListEvent(boolean success, TypeData typeData) {
        this.success = success;
        this.typeData = typeData;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public TypeData getTypeData() {
        return typeData;
    }

    public void setTypeData(TypeData typeData) {
        this.typeData = typeData;
    }
}
